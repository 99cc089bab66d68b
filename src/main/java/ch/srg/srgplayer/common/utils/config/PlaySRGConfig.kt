package ch.srg.srgplayer.common.utils.config

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.channel.RadioChannel
import ch.srg.srgplayer.common.data.topic.TopicColors

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

/**
 * App configuration. Feature switches, links and lists are remote-config values, whose defaults
 * ship in xml/remote_config_defaults; the service URLs are derived from the integration layer
 * host, so every service is reached on the same base URL.
 * Values are read on every access, so an activated fetch applies to later reads.
 */
@Singleton
class PlaySRGConfig @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    val buConfig: BuConfig,
    private val ilHost: IlHost
) {

    /**
     * One instance for every parse; a Gson instance can be shared across threads.
     */
    private val gson = Gson()

    init {
        // Defaults are set first, so reads before activation get the shipped values. Neither call
        // is awaited: until the fetch is activated, reads return the defaults or the last
        // activated values.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
    }

    /**
     * Base URL of the middleware, ending in "/" as Retrofit requires.
     */
    val middlewareURL: String
        get() = ilHost.url + MIDDLEWARE_PATH

    /**
     * Null when not configured, leaving the choice to the consent SDK.
     */
    val userConsentDefaultLanguage: String?
        get() = remoteConfig.getString(KEY_USER_CONSENT_DEFAULT_LANGUAGE).trim().ifEmpty { null }

    /**
     * Blank when the BU has no such page; callers then hide the entry.
     */
    val faqUrl: String
        get() = remoteConfig.getString(KEY_FAQ_URL).trim()

    val supportEmailAddress: String
        get() = remoteConfig.getString(KEY_SUPPORT_EMAIL_ADDRESS).trim()

    val feedbackUrl: String
        get() = remoteConfig.getString(KEY_FEEDBACK_URL).trim()

    /**
     * A key with neither a remote value nor a default reads as false.
     */
    val isTvGuideEnabled: Boolean
        get() = remoteConfig.getBoolean(KEY_TV_GUIDE_ENABLED)

    val isShowPosterEnabled: Boolean
        get() = remoteConfig.getBoolean(KEY_SHOW_POSTER_ENABLED)

    val isShowLeadPreferred: Boolean
        get() = remoteConfig.getBoolean(KEY_SHOW_LEAD_PREFERRED)

    /**
     * Whether the subtitle and audio description indicators are shown until the user decides.
     */
    val isSubtitleAvailabilityDisplayed: Boolean
        get() = remoteConfig.getBoolean(KEY_SUBTITLE_AVAILABILITY_DISPLAYED)

    val isAudioDescriptionAvailabilityDisplayed: Boolean
        get() = remoteConfig.getBoolean(KEY_AUDIO_DESCRIPTION_AVAILABILITY_DISPLAYED)

    fun isNoFilterSearch(): Boolean = remoteConfig.getBoolean(KEY_NO_FILTER_SEARCH)

    /**
     * Radio channels of the BU, in display order; empty when the BU has no radio. Invalid JSON
     * gives an empty list.
     */
    val radioChannelConfigList: List<RadioChannel>
        get() = parseJson<List<RadioChannel?>>(KEY_RADIO_CHANNELS, object : TypeToken<List<RadioChannel?>>() {})
            ?.filterNotNull()
            ?.filter { !it.channelId.isNullOrEmpty() }
            ?: emptyList()

    /**
     * Section ids of the locally built pages, comma separated in the config; null when not
     * configured, so the page uses its built-in list.
     */
    val homeAudioSections: Array<String>?
        get() = getSectionIds(KEY_AUDIO_HOME_SECTIONS)

    val homeLiveSections: Array<String>?
        get() = getSectionIds(KEY_LIVE_HOME_SECTIONS)

    val tvHomeLiveSections: Array<String>?
        get() = getSectionIds(KEY_TV_LIVE_HOME_SECTIONS)

    val homeSearchSections: Array<String>?
        get() = getSectionIds(KEY_SEARCH_HOME_SECTIONS)

    /**
     * Colours configured for the topic, or null for an unknown topic or an entry without both
     * colours.
     */
    fun getTopicColors(topicUrn: String?): TopicColors? {
        // Null and empty URNs return before the config is parsed.
        if (topicUrn.isNullOrEmpty()) {
            return null
        }
        // The whole map is parsed on every call, so callers looping over topics pay that each
        // time.
        val colors = parseJson<Map<String, TopicColors?>>(KEY_TOPIC_COLORS, object : TypeToken<Map<String, TopicColors?>>() {})
            ?.get(topicUrn)
        // Gson fills fields by reflection, so colours declared non-null can still be null.
        @Suppress("SENSELESS_COMPARISON")
        return colors?.takeIf { it.firstColorHex != null && it.secondColorHex != null }
    }

    /**
     * Link to a media page, e.g. "<play url>tv/media/1001?urn=urn:rtr:video:1001&startTime=75" for a
     * position of 75 s. The position is given in milliseconds; null or 0 starts at the beginning.
     */
    fun getBuMediaShareUrl(mediaType: String, mediaId: String, mediaUrn: String, vendor: Vendor?, atPosition: Long? = null): String {
        val url = StringBuilder(getPlayUrl(vendor))
            .append(mediaType).append("/media/").append(mediaId)
            .append("?urn=").append(mediaUrn)
        // Integer division drops the milliseconds: 75 900 ms gives 75 s. Below 1000 ms, or
        // negative, no startTime is added.
        val startTimeSeconds = (atPosition ?: 0L) / 1000L
        if (startTimeSeconds > 0) {
            url.append("&startTime=").append(startTimeSeconds)
        }
        return url.toString()
    }

    /**
     * Link to a show page; mediaType is "tv", "radio" or "online".
     */
    fun getBuShowShareUrl(showId: String, mediaType: String): String {
        // A null vendor always gives this BU's own play URL.
        return getPlayUrl(null) + mediaType + "/show/" + showId
    }

    fun getBuMicroPageShareUrl(microPage: Page): String {
        // Uses the page's own vendor, so a page of another BU links to that vendor's configured
        // site.
        return getPlayUrl(microPage.vendor) + "micropages/" + microPage.id
    }

    /**
     * Web site of the vendor's player, ending in "/". Vendors without a configured URL, the app's
     * own included, use the one of this BU's web services.
     */
    private fun getPlayUrl(vendor: Vendor?): String {
        // Keys of the config map are lower-case vendor names, e.g. "rtr".
        val vendorUrl = vendor?.let { v ->
            parseJson<Map<String, String?>>(KEY_PLAY_URLS, object : TypeToken<Map<String, String?>>() {})
                ?.get(v.name.lowercase(Locale.ROOT))
                ?.trim()
        }
        // A blank configured URL counts as missing.
        return if (vendorUrl.isNullOrEmpty()) {
            buConfig.baseUrl + PLAY_PATH
        } else {
            // Trailing slashes collapse to exactly one, e.g. "x//" gives "x/".
            vendorUrl.trimEnd('/') + "/"
        }
    }

    private fun getSectionIds(key: String): Array<String>? {
        // E.g. " a, ,b " gives ["a", "b"]. An empty or all-blank value gives null, never an empty
        // array.
        return remoteConfig.getString(key)
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .takeIf { it.isNotEmpty() }
            ?.toTypedArray()
    }

    private fun <T> parseJson(key: String, typeToken: TypeToken<T>): T? {
        val json = remoteConfig.getString(key)
        // A blank value means not configured rather than a parse error.
        if (json.isBlank()) {
            return null
        }
        return try {
            gson.fromJson<T>(json, typeToken.type)
        } catch (e: JsonParseException) {
            null
        }
    }

    companion object {
        /**
         * Appended directly to the host URL, which ends in "/"; keep the trailing slash.
         */
        private const val MIDDLEWARE_PATH = "middleware/"
        private const val PLAY_PATH = "play/"

        private const val KEY_USER_CONSENT_DEFAULT_LANGUAGE = "userConsentDefaultLanguage"
        private const val KEY_FAQ_URL = "faqURL"
        private const val KEY_SUPPORT_EMAIL_ADDRESS = "supportEmailAddress"
        private const val KEY_FEEDBACK_URL = "feedbackURL"
        private const val KEY_TV_GUIDE_ENABLED = "tvGuideEnabled"
        private const val KEY_SHOW_POSTER_ENABLED = "showPosterEnabled"
        private const val KEY_SHOW_LEAD_PREFERRED = "showLeadPreferred"
        private const val KEY_SUBTITLE_AVAILABILITY_DISPLAYED = "subtitleAvailabilityDisplayed"
        private const val KEY_AUDIO_DESCRIPTION_AVAILABILITY_DISPLAYED = "audioDescriptionAvailabilityDisplayed"
        private const val KEY_NO_FILTER_SEARCH = "noFilterSearch"
        private const val KEY_RADIO_CHANNELS = "radioChannels"
        private const val KEY_AUDIO_HOME_SECTIONS = "audioHomeSections"
        private const val KEY_LIVE_HOME_SECTIONS = "liveHomeSections"
        private const val KEY_TV_LIVE_HOME_SECTIONS = "tvLiveHomeSections"
        private const val KEY_SEARCH_HOME_SECTIONS = "searchHomeSections"
        private const val KEY_TOPIC_COLORS = "topicColors"
        private const val KEY_PLAY_URLS = "playURLs"

        /**
         * Path segment of share links for the media type: "tv" for video, "radio" for audio.
         */
        @JvmStatic
        fun getMediaType(mediaType: MediaType): String {
            // Exhaustive when: a new MediaType value stops compilation here until it is mapped.
            return when (mediaType) {
                MediaType.AUDIO -> "radio"
                MediaType.VIDEO -> "tv"
            }
        }
    }
}
