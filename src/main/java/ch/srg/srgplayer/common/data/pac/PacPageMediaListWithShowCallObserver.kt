/*
 * Observer of a media-with-show section's one-time call. It publishes the items together with
 * their show and clears any recommendation id. It enables the section only when both items and a
 * show are present. The call source is removed after the first result.
 */
package ch.srg.srgplayer.common.data.pac

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import kotlin.Result

internal class PacPageMediaListWithShowCallObserver(private val pacSection: PacSection, private val data: MediatorLiveData<PacListMediaWithShow>, private val page: PacPage, private val callLiveData: LiveData<Result<MediaListWithShowResult>>) : (Result<MediaListWithShowResult>) -> Unit {
    override fun invoke(it: Result<MediaListWithShowResult>) {

        if (it.isSuccess) {
            // update pac section state
            val mediaListWithShowResult = it.getOrDefault(MediaListWithShowResult(null))
            val pacListMediaWithShow = PacListMediaWithShow(mediaListWithShowResult.list, mediaListWithShowResult.show)
            pacSection.recommendationId = null
            data.postValue(pacListMediaWithShow)
            // Example: five items with a null show still disable the section, and a show with no
            // items does too.
            val sectionIsEnable = pacListMediaWithShow.isNotEmpty() && pacListMediaWithShow.show != null
            if (pacSection.isEnable != sectionIsEnable) {
                pacSection.isEnable = sectionIsEnable
                page.loadedPacSections.value = page.loadedSection
            }
        }

        // remove data source liveData after browse call completed
        data.removeSource(callLiveData)
    }
}
