/*
 * Sends app analytics through one SRGAnalytics instance: page views for screens and overlays,
 * hidden events with fixed event names and labels for user actions, and consent labels. The
 * constructor builds the analytics object and makes this tracker the listener of its lifecycle
 * manager; start() and stop() then register and unregister that manager and the library's
 * application and player events. Page views are deduplicated by the hash of the last data sent, in
 * two separate slots for screens and overlays. Going to the background clears both slots so the
 * same screen is reported again on return.
 */
package ch.srg.srgplayer.common.analytics

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import ch.srg.analytics.AnalyticsConfig
import ch.srg.analytics.AnalyticsLabel
import ch.srg.analytics.HiddenEventLabels
import ch.srg.analytics.SRGAnalytics
import ch.srg.analytics.UserIdProvider
import ch.srg.analytics.comscore.ComscoreLabel
import ch.srg.analytics.tagcommander.TagCommanderConfig
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.usercentrics.sdk.UsercentricsServiceConsent

/**
 * The media hit is installed as the analytics delegate in setup, and the preferences are written
 * only by applyConsent.
 */
class Tracker(
    private val application: Application,
    private val analyticsConfig: AnalyticsConfig,
    private val tagCommanderConfig: TagCommanderConfig,
    private val userIdProvider: UserIdProvider,
    private val playUserPreferences: PlayPreferences,
    private val mediaHit: PlayMediaHit
): ApplicationLifeCycleManager.Listener {

    /**
     * Assigned in init, so the non-null assertions below hold for any built Tracker; a call that
     * reaches one while it is null throws.
     */
    private var analytics: SRGAnalytics? = null
    /**
     * Passed to the Application as both component and activity callbacks in start(), and reports
     * background changes to onBackgroundStateChanged.
     */
    private val applicationLifeCycleManager: ApplicationLifeCycleManager = ApplicationLifeCycleManager()


    /**
     * Created on first read with this tracker, so the getter never returns null; the private
     * setter keeps callers from replacing it.
     */
    var continuousPlaybackAnalytics: ContinuousPlaybackAnalytics? = null
        get() {
            if (field == null) {
                field = ContinuousPlaybackAnalytics(this)
            }
            return field
        }
        private set

    init {
        setup()
    }

    /**
     * The analytics object must exist before the listener is set, because a background callback
     * touches state that the send methods read.
     */
    private fun setup() {
        analytics = SRGAnalytics(application, analyticsConfig, tagCommanderConfig, userIdProvider, false).apply {
            setDelegate(mediaHit)
        }
        applicationLifeCycleManager!!.setListener(this)
    }

    /**
     * Hash of the last overlay sent; 0 means none, so the next overlay always goes out.
     */
    private var lastOverlayViewEventHash = 0

    /**
     * Null closes the overlay and clears the hash, so reopening the same overlay sends again. Two
     * equal PageViewData in a row send only once. Custom labels are never passed for overlays.
     */
    fun sendOverlayEvent(pageViewData: PageViewData?) {
        if (pageViewData == null) {
            lastOverlayViewEventHash = 0
        } else {
            FirebaseCrashlytics.getInstance().log("Tracker $pageViewData")
            val hash = pageViewData.hashCode()
            if (lastOverlayViewEventHash != hash) {
                lastOverlayViewEventHash = hash
                trackPageView(pageViewData.title, pageViewData.type, null, *pageViewData.levels)
            }
        }
    }

    /**
     * Kept apart from the overlay hash, so an overlay does not make the screen below it count as
     * new.
     */
    private var lastViewEventHash = 0

    /**
     * The Crashlytics log runs before the duplicate check, so skipped views are still logged.
     * forceSend sends an unchanged view and still records its hash.
     */
    fun sendViewEvent(pageViewData: PageViewData, forceSend: Boolean = false) {
        FirebaseCrashlytics.getInstance().log("Tracker $pageViewData")
        val hash = pageViewData.hashCode()
        if (lastViewEventHash != hash || forceSend) {
            lastViewEventHash = hash
            trackPageView(
                pageViewData.title,
                pageViewData.type,
                pageViewData.customLabels,
                *pageViewData.levels
            )
        }
    }

    /**
     * isPush is passed on as forceSend, so a view opened from a push is sent even if it matches
     * the last one.
     */
    fun sendViewEvent(title: String, type: String, isPush: Boolean, vararg levels: String) {
        sendViewEvent(title, type, null, isPush, *levels)
    }

    fun sendViewEvent(title: String, type: String, customLabels: Map<String, String>?, isPush: Boolean, vararg levels: String) {
        // The varargs arrive as an array and become the levels of the new PageViewData.
        val pageViewData = PageViewData(title, type, levels, customLabels)
        sendViewEvent(pageViewData, isPush)
    }

    /**
     * All hidden events go through here; a null label object is passed straight to the library.
     */
    fun sendHiddenEvent(name: String, hiddenEventLabels: HiddenEventLabels?) {
        analytics!!.trackHidden(name, hiddenEventLabels)
    }

    /**
     * The label map may hold null values, unlike the public overloads' Map<String, String>.
     */
    private fun trackPageView(title: String, type: String?, customLabels: Map<String, String?>?, vararg levels: String) {
        analytics!!.trackPageView(title, type, customLabels, *levels)
    }

    /**
     * Call once after construction; stop() undoes these three registrations.
     */
    fun start() {
        application.registerComponentCallbacks(applicationLifeCycleManager)
        application.registerActivityLifecycleCallbacks(applicationLifeCycleManager)
        analytics!!.registerApplicationAndPlayerEvents(application)
    }

    /**
     * Unregisters in reverse order of start(); the null check is the one place that does not
     * assert analytics.
     */
    fun stop() {
        application.unregisterActivityLifecycleCallbacks(applicationLifeCycleManager)
        application.unregisterComponentCallbacks(applicationLifeCycleManager)
        if (analytics != null) {
            analytics!!.unregisterApplicationAndPlayerEvents(application)
        }
    }

    fun getTagCommanderUniqueId(): String? {
        return analytics!!.tagCommanderUniqueId
    }

    /**
     * The third label argument is null here, while the show and item events below put the origin
     * there.
     */
    fun trackPictureInPicture(mediaUrn: String?) {
        sendHiddenEvent("picture_in_picture", HiddenEventLabels(null, mediaUrn, null))
    }

    /**
     * The origin's enum name, such as "button", becomes the label text.
     */
    fun trackSubscribe(showUrn: String, eventOrigin: EventOrigin) {
        sendHiddenEvent("subscription_add", HiddenEventLabels(null, showUrn, eventOrigin.name))
    }

    fun trackUnsubscribe(showUrn: String?, eventOrigin: EventOrigin) {
        sendHiddenEvent("subscription_remove", HiddenEventLabels(null, showUrn, eventOrigin.name))
    }

    fun trackFavoriteAdd(showUrn: String, eventOrigin: EventOrigin) {
        sendHiddenEvent("favorite_add", HiddenEventLabels(null, showUrn, eventOrigin.name))
    }

    fun trackFavoriteRemove(showUrn: String?, eventOrigin: EventOrigin) {
        sendHiddenEvent("favorite_remove", HiddenEventLabels(null, showUrn, eventOrigin.name))
    }

    fun trackFavoriteOpen(showUrn: String, eventOrigin: EventOrigin) {
        sendHiddenEvent("favorite_open", HiddenEventLabels(null, showUrn, eventOrigin.name))
    }

        /**
         * For this enum toString() gives the same text as name, and a null origin leaves that
         * label null.
         */
        fun trackDownloadAdd(urn: String, eventOrigin: EventOrigin?) {
        sendHiddenEvent("download_add", HiddenEventLabels(null, urn, eventOrigin?.toString()))
    }

    fun trackDownloadRemove(urn: String?, eventOrigin: EventOrigin?) {
        sendHiddenEvent("download_remove", HiddenEventLabels(null, urn, eventOrigin?.toString()))
    }

    fun trackDownloadOpen(urn: String, eventOrigin: EventOrigin?) {
        sendHiddenEvent("download_open", HiddenEventLabels(null, urn, eventOrigin?.toString()))
    }

    fun trackWatchItLaterOpen(urn: String?, eventOrigin: EventOrigin) {
        sendHiddenEvent("watch_later_open", HiddenEventLabels(null, urn, eventOrigin.name))
    }

    fun trackWatchItLaterAdd(urn: String?, eventOrigin: EventOrigin) {
        sendHiddenEvent("watch_later_add", HiddenEventLabels(null, urn, eventOrigin.name))
    }

    fun trackWatchItLaterRemove(urn: String?, eventOrigin: EventOrigin) {
        sendHiddenEvent("watch_later_remove", HiddenEventLabels(null, urn, eventOrigin.name))
    }

    fun trackUserHistoryOpen(urn: String?, eventOrigin: EventOrigin) {
        sendHiddenEvent("history_open", HiddenEventLabels(null, urn, eventOrigin.name))
    }

    fun trackUserHistoryRemove(urn: String?, eventOrigin: EventOrigin) {
        sendHiddenEvent("history_remove", HiddenEventLabels(null, urn, eventOrigin.name))
    }

    fun trackUserNotificationRemoved(urn: String?, eventOrigin: EventOrigin) {
        sendHiddenEvent("notification_remove", HiddenEventLabels(null, urn, eventOrigin.name))
    }

    fun trackNotificationMediaOpen(mediaUrn: String?, showUrn: String?, type: String?) {
        val hiddenEventLabels = HiddenEventLabels()
        // A null or empty showUrn falls back to "push_notification" as source; e.g. showUrn "" and
        // type null give source "push_notification" and type "play_media".
        hiddenEventLabels.source = if (TextUtils.isEmpty(showUrn)) "push_notification" else showUrn
        hiddenEventLabels.value = mediaUrn
        hiddenEventLabels.type = if (TextUtils.isEmpty(type)) "play_media" else type

        sendHiddenEvent("notification_open", hiddenEventLabels)
    }

    /**
     * The value stays showUrn even when it is null or empty and the source has fallen back.
     */
    fun trackNotificationShowOpen(showUrn: String?, type: String?) {
        val hiddenEventLabels = HiddenEventLabels()
        hiddenEventLabels.source = if (TextUtils.isEmpty(showUrn)) "push_notification" else showUrn
        hiddenEventLabels.value = showUrn
        hiddenEventLabels.type = if (TextUtils.isEmpty(type)) "display_show" else type

        sendHiddenEvent("notification_open", hiddenEventLabels)
    }

    /**
     * Same labels as trackNotificationMediaOpen; only the event name differs.
     */
    fun trackPushNotificationMediaOpen(mediaUrn: String?, showUrn: String?, type: String?) {
        val hiddenEventLabels = HiddenEventLabels()
        hiddenEventLabels.source = if (TextUtils.isEmpty(showUrn)) "push_notification" else showUrn
        hiddenEventLabels.value = mediaUrn
        hiddenEventLabels.type = if (TextUtils.isEmpty(type)) "play_media" else type

        sendHiddenEvent("push_notification_open", hiddenEventLabels)
    }

    /**
     * These four help events carry only the fixed origin "button".
     */
    fun trackFaqOpen() {
        sendHiddenEvent("faq_open", HiddenEventLabels(null, null, "button"))
    }

    fun trackTechnicalIssueOpen() {
        sendHiddenEvent("technical_issue_open", HiddenEventLabels(null, null, "button"))
    }

    fun trackFeedbackAppOpen() {
        sendHiddenEvent("feedback_app_open", HiddenEventLabels(null, null, "button"))
    }

    fun trackEvaluateAppOpen() {
        sendHiddenEvent("evaluate_app_open", HiddenEventLabels(null, null, "button"))
    }

    fun trackPushNotificationShowOpen(showUrn: String?, type: String?) {
        val hiddenEventLabels = HiddenEventLabels()
        hiddenEventLabels.source = if (TextUtils.isEmpty(showUrn)) "push_notification" else showUrn
        hiddenEventLabels.value = showUrn
        hiddenEventLabels.type = if (TextUtils.isEmpty(type)) "display_show" else type

        sendHiddenEvent("push_notification_open", hiddenEventLabels)
    }

    /**
     * The flag picks the source, so scheme URLs and deep links share the event name "open_url" and
     * differ only by source.
     */
    private fun trackDeeplink(type: String?, value: String?, isSchemeUrl: Boolean) {
        val hiddenEventLabels = HiddenEventLabels()
        var source = if (isSchemeUrl) "scheme_url" else "deep_link"
        hiddenEventLabels.source = source
        hiddenEventLabels.value = value
        hiddenEventLabels.type = type
        sendHiddenEvent("open_url", hiddenEventLabels)
    }

    fun trackMediaDeeplink(mediaUrn: String?, isSchemeUrl: Boolean) {
        trackDeeplink("play_media", mediaUrn, isSchemeUrl)
    }

    fun trackShowDeeplink(showUrn: String?, isSchemeUrl: Boolean) {
        trackDeeplink("display_show", showUrn, isSchemeUrl)
    }

    /**
     * Only the URI host is reported; path and query are dropped, and a URI without a host sends a
     * null value.
     */
    fun trackPageDeeplink(uri: Uri, isSchemeUrl: Boolean) {
        trackDeeplink("display_page", uri.host, isSchemeUrl)
    }

    fun trackShortCutDownload() {
        trackShortCut("opendownloads")
    }

    fun trackShortCutFavorites() {
        trackShortCut("openfavorites")
    }

    fun trackShortCutHistory() {
        trackShortCut("openhistory")
    }

    fun trackShortCutSearch() {
        trackShortCut("opensearch")
    }

    /**
     * Only the type is set, so source and value keep whatever the default HiddenEventLabels holds.
     */
    private fun trackShortCut(type: String?) {
        val hiddenEventLabels = HiddenEventLabels()

        hiddenEventLabels.type = type

        sendHiddenEvent("quick_actions", hiddenEventLabels)
    }

    /**
     * kCRAHiddenEventTypeDisplayLogin -> display_login
     * kCRAHiddenEventTypeLogin -> login
     * kCRAHiddenEventTypeLogout -> logout
     * kCRAHiddenEventTypeCancelLogin -> cancel_login
     */
    private fun trackIdentity(type: String?) {
        val hiddenEventLabels = HiddenEventLabels()

        hiddenEventLabels.type = type

        sendHiddenEvent("identity", hiddenEventLabels)
    }

    fun trackIdentityLogin() {
        trackIdentity("login")
    }

    fun trackIdentityDisplayLogin() {
        trackIdentity("display_login")
    }

    fun trackIdentityLogout() {
        trackIdentity("logout")
    }

    fun trackIdentityCancelLogin() {
        trackIdentity("cancel_login")
    }

    /**
     * Entering the foreground does nothing; clearing on background is what lets the first view
     * after return be sent though unchanged.
     */
    override fun onBackgroundStateChanged(isBackground: Boolean) {
        Log.d(TAG, "Application move to isBackground = $isBackground")
        if (isBackground) {
            lastViewEventHash = 0
            lastOverlayViewEventHash = 0
        }
    }

    /**
     * Keeps consents whose status is true and joins their template ids with commas, no spaces;
     * e.g. A true, B false, C true give "A,C", and none gives "".
     */
    private fun extractConsentServicesFrom(consents: List<UsercentricsServiceConsent>): String {
        val servicesApproved = consents
            .filter { it.status }
            .joinToString(",") { it.templateId }

        return  servicesApproved
    }

    /**
     * Saves both values in preferences and hands them to analytics as persistent labels; if
     * analytics were null only the preferences would change.
     */
    fun applyConsent(consents: List<UsercentricsServiceConsent>) {
        val analyticsLabel = AnalyticsLabel()
        val analyticsServices = extractConsentServicesFrom(consents)

        val comScoreTemplateId: String = ConsentManager.UCService.Comscore.id
        // The last entry with the Comscore template id wins: "1" when granted, "0" when refused,
        // "" when absent.
        val userConsentValue = consents
            .lastOrNull { it.templateId == comScoreTemplateId }
            ?.let { if (it.status) "1" else "0" } ?: ""

        playUserPreferences.analyticsConsentServices = analyticsServices
        playUserPreferences.comScoreConsent = userConsentValue
        analyticsLabel.comScore.put(ComscoreLabel.USER_CONSENT.label, userConsentValue)
        analyticsLabel.tagCommander.put(TAG_COMMANDER_CONSENT_SERVICE_KEY, analyticsServices)

        analytics?.putPersistentLabels(analyticsLabel)
    }

    /**
     * The constant names are sent as label text, so renaming one changes the reported value.
     */
    enum class EventOrigin {
        automatic,
        button,
        context_menu,
        close,
        handoff,
        long_click,
        notification,
        push_notification,
        selection,
        swipe,
        delete_button
    }

    /**
     * Same as calling with forceSend false.
     */
    fun sendViewEvent(pageViewData: PageViewData) {
        this.sendViewEvent(pageViewData, false)
    }


    companion object {
        private const val TAG = "Tracker"

        /**
         * Label key under which the comma list of approved service ids is sent to TagCommander.
         */
        const val TAG_COMMANDER_CONSENT_SERVICE_KEY = "consent_services"
    }
}
