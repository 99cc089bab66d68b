/*
 * Observer of a show section's one-time call. It publishes the shows and sets the section's
 * visibility from whether any came back. A flip republishes the page's list so that
 * PacPage.sections filters again. The call source is removed after the first result, whether or
 * not the call succeeded.
 */
package ch.srg.srgplayer.common.data.pac

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import kotlin.Result

internal class PacPageShowListCallObserver(
    private val data: MediatorLiveData<PacListShow>,
    private val pacSection: PacSection,
    private val page: PacPage,
    private val callLiveData: LiveData<Result<ShowListResult>>
) : (Result<ShowListResult>) -> Unit {
    override fun invoke(it: Result<ShowListResult>) {
        if (it.isSuccess) {
            // update pac section state
            val showListResult = it.getOrDefault(ShowListResult())
            val showList = PacListShow(showListResult.list)
            data.postValue(showList)

            // Example: an empty list disables an enabled section, and a later non-empty result is
            // never seen because the source has been detached.
            val sectionIsEnable = showList.isNotEmpty()
            if (pacSection.isEnable != sectionIsEnable) {
                pacSection.isEnable = sectionIsEnable
                page.loadedPacSections.value = page.loadedSection
            }
        }

        // remove data source liveData after browse call completed
        data.removeSource(callLiveData)
    }
}
