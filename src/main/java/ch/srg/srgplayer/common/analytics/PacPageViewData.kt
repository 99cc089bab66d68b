package ch.srg.srgplayer.common.analytics

import android.content.Context

import ch.srg.srgplayer.common.R

/**
 * Builds page view data whose single custom label, keyed by a localized resource string, holds the
 * page ID or null.
 */
object PacPageViewData {
    fun createPacPageViewData(
        context: Context,
        title: String,
        type: String,
        levels: Array<String>,
        pageId: String? = null
    ): PageViewData {
        return PageViewData(
            title, type, levels,
            mapOf(Pair(context.getString(R.string.pac_page_id), pageId))
        )
    }
}
