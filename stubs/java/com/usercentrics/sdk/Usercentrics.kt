// Stand-in for the Usercentrics consent SDK (not served here): only the members the app calls.
package com.usercentrics.sdk

/** Entry point: one SDK instance for the process, ready at once (nothing is downloaded). */
object Usercentrics {
    /**
     * Ready without Usercentrics.initialize here; the SDK must be initialized before its instance
     * is used.
     */
    private val instance = UsercentricsSDK()

    @JvmStatic
    fun getInstance(): UsercentricsSDK = instance
}

/**
 * Holds the CMP data and the services the banner asks about. Both are set by a test or caller;
 * by default both layers show the Deny button and there are no services.
 */
class UsercentricsSDK internal constructor() {
    @Volatile
    private var cmpData = UsercentricsCMPData(
        UsercentricsSettings(firstLayer = FirstLayer(hideButtonDeny = false), secondLayer = SecondLayer(hideButtonDeny = false))
    )

    /** Template ids of the services the banner answers for. */
    @Volatile
    var serviceTemplateIds: List<String> = emptyList()

    /** The last answer given through a banner; it seeds the second layer's toggles. */
    @Volatile
    var consents: List<UsercentricsServiceConsent> = emptyList()
        internal set

    fun getCMPData(): UsercentricsCMPData = cmpData

    fun setCMPData(data: UsercentricsCMPData) {
        cmpData = data
    }
}

class UsercentricsCMPData(val settings: UsercentricsSettings)

class UsercentricsSettings(val firstLayer: FirstLayer?, val secondLayer: SecondLayer)

class FirstLayer(val hideButtonDeny: Boolean?)

class SecondLayer(val hideButtonDeny: Boolean?)

data class UsercentricsServiceConsent(val templateId: String, val status: Boolean)

data class UsercentricsConsentUserResponse(val consents: List<UsercentricsServiceConsent>)
