/*
 * Maps the current query parameters to the localized header shown above search results: a generic
 * media header when no media type is set, otherwise a video or audio label.
 */
package ch.srg.srgplayer.view.search.result

import android.app.Application

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.view.search.QueryMediaParams

class SearchResultViewModelHeaderTitleMapper(val applicationContext: Application) : (QueryMediaParams?) -> String {
    override fun invoke(queryParams: QueryMediaParams?): String {
        return if (queryParams?.mediaParams?.mediaType == null) {
            applicationContext.getString(R.string.SEARCH_MEDIA_HEADER)
        }
        else if (MediaType.VIDEO == queryParams!!.mediaParams!!.mediaType) {
            applicationContext.getString(R.string.SEARCH_FILTER_CONTENT_TYPE_VIDEO)
        }
        else {
            // Any non-null media type other than VIDEO, audio included, falls through to the audio
            // label.
            applicationContext.getString(R.string.SEARCH_FILTER_CONTENT_TYPE_AUDIO)
        }
    }
}
