/*
 * Wraps a Uri used as an in-app deep link. Builder sets a scheme and collects host, path segments
 * and query parameters on one Uri.Builder, with shortcuts for media, show and audio-home links.
 * convertToNavGraphUri switches a link to the internal scheme and adjusts home and by-date links.
 */
package ch.srg.srgplayer.common.utils

import android.net.Uri
import android.text.TextUtils
import ch.srg.srgplayer.common.utils.extension.isNotEmpty

class PlayDeepLink private constructor(val uri: Uri) {

    override fun toString(): String = uri.toString()

    fun convertToNavGraphUri(): Uri {
        val uriBuilder = uri.buildUpon()
            .scheme(privateScheme)

        // in case of home, redirect the user to the main audio page
        val channelId = uri.getQueryParameter(RADIO_CHANNEL_ID)
        if (channelId.isNotEmpty() && TextUtils.equals(uri.host, HOME)) uriBuilder.appendPath("audio")

        if (!channelId.isNotEmpty() && TextUtils.equals(uri.host, BY_DATE)) {
            val date = uri.getQueryParameter("date")
            // The authority becomes tv_guide and the value is copied to an upper-case DATE
            // parameter. buildUpon keeps the original date parameter as well.
            uriBuilder.authority("tv_guide").appendQueryParameter("DATE", date)
        }

        return uriBuilder.build()
    }

    class Builder private constructor(scheme: String, private val uriBuilder: Uri.Builder) {
        init {
            // Runs after the Uri is copied, so it replaces the scheme of a Uri given to the
            // secondary constructor.
            uriBuilder.scheme(scheme)
        }

        constructor(scheme: String, uri: Uri) : this(scheme, uri.buildUpon())

        constructor(scheme: String) : this(scheme, Uri.Builder())

        fun build() = PlayDeepLink(uriBuilder.build())

        /**
         * Setters change the shared Uri.Builder and return this, so repeated calls on one Builder
         * keep adding paths and parameters.
         */
        fun host(host: String?) = apply { uriBuilder.authority(host) }

        fun appendPath(path: String?) = apply { uriBuilder.appendPath(path) }

        fun appendQueryParameter(name: String?, value: String?) = apply { uriBuilder.appendQueryParameter(name, value) }

        fun audioHomePage(channelId: String?): PlayDeepLink = host(HOME).appendQueryParameter(RADIO_CHANNEL_ID, channelId).build()

        @JvmOverloads
        fun media(mediaUrn: String?, position: Long? = null): PlayDeepLink {
            host(MEDIA).appendPath(mediaUrn)
            // Positions are in milliseconds. Only positive ones are added, as seconds, so 1500
            // becomes start_time=1.5.
            position?.takeIf { it > 0 }?.let {
                appendQueryParameter(START_TIME, (it / 1000f).toString())
            }
            return build()
        }

        fun show(showUrn: String?) = host(SHOW).appendPath(showUrn).build()
    }

    companion object {
        // for internal use we use another scheme
        private const val privateScheme = "playinternal"

        const val RADIO_CHANNEL_ID = "channel_id"
        const val LINK = "link"
        const val LINK_QUERY_PARAMETER_URL = "url"
        const val SHOW = "show"
        const val MEDIA = "media"
        const val HOME = "home"
        const val BY_DATE = "bydate"
        const val START_TIME = "start_time"
    }
}
