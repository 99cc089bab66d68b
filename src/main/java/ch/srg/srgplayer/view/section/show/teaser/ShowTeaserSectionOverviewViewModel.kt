/*
 * Turns a section's info response into the items of a show teaser screen. A successful section
 * response with a body is switched to the repository's media-list-with-show request. Each reply of
 * that request first sets the shared screen state through setState and then becomes a list: a
 * section header when the show and the section body both exist, followed by one media item per
 * result. An empty-state item is added when at most one item remains and the state is not loading.
 */
package ch.srg.srgplayer.view.section.show.teaser

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.view.section.BaseSectionOverviewViewModel
import javax.inject.Inject

class ShowTeaserSectionOverviewViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    channelDataRepository: ChannelDataRepository,
    val playPacRepository: PlayPacRepository,
    val vendor: Vendor,
) : BaseSectionOverviewViewModel(application, savedStateHandle, channelDataRepository) {

    /**
     * Starts as a MediatorLiveData with no value, so the first Loading pass finds nothing to copy;
     * init then replaces it with the mapped list.
     */
    var mediaListWithShowResult: LiveData<List<ItemData>> = MediatorLiveData()

    val show: LiveData<Show?>

    init {
        // For a failed or bodiless section response the lambda returns null, which leaves the
        // switched LiveData without a source, so show and the list get no new value for that
        // response.
        val mediaListWithShowTeaserResult = sectionInfoResponse.switchMap {
            if (it.isSuccess && it.bodyOrNull() != null) {
                playPacRepository.getMediaListForMediaSectionWithShow(it.bodyOrNull()!!)
            } else null
        }

        show = mediaListWithShowTeaserResult.map { it.bodyOrNull()?.show }

        mediaListWithShowResult = mediaListWithShowTeaserResult.map { response ->
            when (response) {
                is PlayResponse.Loading -> {
                    setState(PlayState.Loading)
                }
                is PlayResponse.Error -> {
                    setState(PlayState.NoInternetError)
                }
                is PlayResponse.Success -> {
                    if (response.body != null) {
                        setState(PlayState.Success)
                    } else {
                        setState(PlayState.NoContentError)
                    }
                }
            }

            val list = mutableListOf<ItemData>()
            if (response?.isSuccess == true && response.bodyOrNull() != null) {
                val result = response.bodyOrNull()!!
                result.show?.let { show ->
                    sectionInfoResponse.value?.bodyOrNull()?.let { section ->
                        list.add(ItemData.SectionWithShowItemData(section, show))
                    }
                }
                result.forEach {
                    list.add(ItemData.MediaItemData(it))
                }
            } else if (state.value == PlayState.Loading) {
                if  (!mediaListWithShowResult.value.isNullOrEmpty()) {
                    list.addAll(mediaListWithShowResult.value!!)
                }
            }

            // Size one counts as header only: a success with a show and no media gives [header,
            // empty item], while a loading pass adds nothing.
            if (list.size <= 1) {
                if (state.value != PlayState.Loading) {
                    // At most the section header is present, add empty state
                    list.add(ItemData.EmptyItemData())
                }
            }
            list
        }
    }
}
