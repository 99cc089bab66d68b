/*
 * Turns a section response into a paged list of items. When the inherited sectionInfoResponse
 * holds a successful response with a body, the section, repository and vendor go to a
 * PagedListLoader. The loader's LiveData becomes the source of pagedListMedia. That result is
 * cached in viewModelScope, so collectors share the loaded pages for as long as the view model
 * lives.
 */
package ch.srg.srgplayer.view.section

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.data.model.adapter.ItemData

/**
 * ViewModel base class for section that are like list of videos
 */
open class BaseItemsSectionOverviewViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    channelDataRepository: ChannelDataRepository,
    private val pacRepository: PlayPacRepository,
    private val vendor: Vendor,
    dataLoader: PagedListLoader,
) : BaseSectionOverviewViewModel(
    application,
    savedStateHandle,
    channelDataRepository,
) {

    /**
     * Paged version of media list.
     */
    val pagedListMedia: LiveData<PagingData<ItemData>> = sectionInfoResponse.switchMap { playResponse: PlayResponse<Section>? ->
        if (playResponse?.isSuccess == true && playResponse.bodyOrNull() != null) {
            val section: Section? = playResponse.bodyOrNull()
            // Each new response runs this again and asks the loader for a new source. Re-setting
            // the same response, as retry() in the base class does, also re-runs it.
            dataLoader.loadPagedList(pacRepository, vendor, section!!)
        } else {
            // When switchMap gets null, pagedListMedia drops the previous loader's source and
            // keeps its last value, so a failed or empty response emits nothing new.
            null
        }
    }.cachedIn(viewModelScope)

    /**
     * Subclasses supply this loader to decide how a section's pages are fetched; this class only
     * decides when to call it.
     */
    interface PagedListLoader {
        fun loadPagedList(
            pacRepository: PlayPacRepository,
            vendor: Vendor,
            sectionInfo: Section,
        ): LiveData<PagingData<ItemData>>
    }
}
