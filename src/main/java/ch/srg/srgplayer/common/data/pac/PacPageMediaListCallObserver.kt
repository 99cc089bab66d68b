/*
 * Observer of a media section's one-time call. It publishes the items, records the recommendation
 * id, and sets the section's visibility from whether the list has items. It detaches the call
 * source after the first result, so a failed call leaves the section enabled with no data.
 */
package ch.srg.srgplayer.common.data.pac

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import kotlin.Result

internal class PacPageMediaListCallObserver(private val pacSection: PacSection, private val data: MediatorLiveData<PacListMedia>, private val page: PacPage, private val callLiveData: LiveData<Result<MediaListResult>>) : (Result<MediaListResult>) -> Unit {
    override fun invoke(it: Result<MediaListResult>) {

        if (it.isSuccess) {
            // update pac section state
            val mediaListResult = it.getOrDefault(MediaListResult())
            pacSection.recommendationId = mediaListResult.recommendationId
            val mediaListWithReco = PacListMedia(mediaListResult.list)
            // postValue delivers on a later main-loop pass, while the republish of the sections
            // below happens at once.
            data.postValue(mediaListWithReco)
            val sectionIsEnable = mediaListWithReco.isNotEmpty()
            // The page list is republished only on a change. Example: a section enabled by default
            // that gets zero items flips to disabled and drops out of PacPage.sections.
            if (pacSection.isEnable != sectionIsEnable) {
                pacSection.isEnable = sectionIsEnable
                page.loadedPacSections.value = page.loadedSection
            }
        }

        // remove data source liveData after browse call completed
        data.removeSource(callLiveData)
    }
}
