package ch.srg.srgplayer.common.analytics.userconsent

import android.content.Context
import android.os.Handler
import android.os.Looper

import ch.srg.srgplayer.common.analytics.Tracker

import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsServiceConsent

/**
 * Consent of the user to the services the app embeds. The platform subclass shows the consent
 * layers; every answer goes through applyConsent, which passes it on to analytics.
 */
abstract class ConsentManager(private val tracker: Tracker) {

    /**
     * Services asked about, by their template id in the consent platform.
     */
    enum class UCService(val id: String) {
        /**
         * Each id is passed to Usercentrics as a service template id in setup. Changing an id
         * changes which service is asked about.
         */
        Airship("airship"),
        Comscore("comscore")
    }

    /**
     * Language the consent layers fall back to when the device language is not offered; null
     * leaves it to the consent platform.
     */
    protected var defaultLanguage: String? = null
        /**
         * Set only through setup.
         */
        private set

    /**
     * Called once at start: declares the services and, once the application has started, applies
     * the consent given earlier, so analytics and push run with it.
     */
    fun setup(context: Context, defaultLanguage: String?) {
        this.defaultLanguage = defaultLanguage
        val usercentrics = Usercentrics.getInstance()
        // Replaces the whole id list with every UCService entry, so a new enum constant is
        // declared without further changes.
        usercentrics.serviceTemplateIds = UCService.values().map { it.id }
        // Posted like the consent platform's ready callback, so the push service the consent
        // applies to is set up by then.
        Handler(Looper.getMainLooper()).post {
            applyConsent(context, usercentrics.consents)
        }
    }

    abstract fun showFirstLayer(context: Context)

    abstract fun showSecondLayer(context: Context)

    /**
     * An override that does not call super stops the consent from reaching analytics.
     */
    open fun applyConsent(context: Context, consents: List<UsercentricsServiceConsent>) {
        tracker.applyConsent(consents)
    }
}
