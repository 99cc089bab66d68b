package ch.srg.srgplayer.common.utils.preferences

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo

import androidx.preference.PreferenceManager

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig

/**
 * User settings and remembered choices, kept in the default shared preferences, which the
 * settings screen edits too. Every read goes to the preferences, so two instances always agree.
 */
class PlayPreferences(context: Context, private val config: PlaySRGConfig) {

    /**
     * The application context keeps no activity alive. The deprecated call is kept so the same
     * default file as the settings screen is read.
     */
    @Suppress("DEPRECATION")
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    /**
     * "1" when the user accepted comScore measurement, "0" when refused, "" when never asked.
     */
    var comScoreConsent: String
        get() = preferences.getString(KEY_COMSCORE_CONSENT, null) ?: ""
        set(value) = preferences.edit().putString(KEY_COMSCORE_CONSENT, value).apply()

    /**
     * Comma-separated template ids of the consented analytics services.
     */
    var analyticsConsentServices: String
        get() = preferences.getString(KEY_ANALYTICS_CONSENT_SERVICES, null) ?: ""
        set(value) = preferences.edit().putString(KEY_ANALYTICS_CONSENT_SERVICES, value).apply()

    /**
     * Landscape side last used in full screen, as an ActivityInfo screen orientation.
     */
    var preferredLandscapeFullScreenOrientation: Int
        get() = preferences.getInt(KEY_LANDSCAPE_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        set(value) = preferences.edit().putInt(KEY_LANDSCAPE_ORIENTATION, value).apply()

    /**
     * False only when the settings ask for unpublished PAC pages and sections as well.
     */
    val isPacPublished: Boolean
        get() = preferences.getBoolean(KEY_PAC_PUBLISHED, true)

    /**
     * Until the user sets a value, the configuration default applies.
     */
    val userShowSubtitles: Boolean
        get() = preferences.getBoolean(KEY_SHOW_SUBTITLES, config.isSubtitleAvailabilityDisplayed)

    /**
     * Same rule as for subtitles: the configuration default applies until the user chooses.
     */
    val userShowAudioDescription: Boolean
        get() = preferences.getBoolean(KEY_SHOW_AUDIO_DESCRIPTION, config.isAudioDescriptionAvailabilityDisplayed)

    /**
     * PAC page id replacing the video home page, or null to keep the product's page.
     */
    fun getPacVideoHomePage(): String? = preferences.getString(KEY_PAC_VIDEO_HOME_PAGE, null)

    /**
     * URN of the regional stream chosen for the radio channel, or null when none was chosen.
     */
    fun getRadioRegional(channelId: String): String? =
        preferences.getString(KEY_RADIO_REGIONAL_PREFIX + channelId, null)

    /**
     * There is one key per channel, the prefix plus the channel id, so each channel remembers its
     * own regional stream.
     */
    fun setRadioRegional(channelId: String, urn: String) {
        // apply writes to disk in the background, and a read straight after already sees the new
        // value.
        preferences.edit().putString(KEY_RADIO_REGIONAL_PREFIX + channelId, urn).apply()
    }

    companion object {
        /**
         * These keys are stored on devices, so renaming one loses the saved value. Keys edited by
         * the settings screen must stay the same there.
         */
        private const val KEY_COMSCORE_CONSENT = "preference_key_comscore_consent"
        private const val KEY_ANALYTICS_CONSENT_SERVICES = "preference_key_analytics_consent_services"
        private const val KEY_LANDSCAPE_ORIENTATION = "preference_key_landscape_orientation"
        private const val KEY_PAC_PUBLISHED = "preference_key_pac_published"
        private const val KEY_SHOW_SUBTITLES = "preference_key_show_subtitles"
        private const val KEY_SHOW_AUDIO_DESCRIPTION = "preference_key_show_audio_description"
        private const val KEY_PAC_VIDEO_HOME_PAGE = "preference_key_pac_video_home_page"
        private const val KEY_RADIO_REGIONAL_PREFIX = "preference_key_radio_regional_"
    }
}
