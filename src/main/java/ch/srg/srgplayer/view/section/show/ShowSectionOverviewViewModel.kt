/*
 * Builds the paged list of shows for a show section by handing the shared items-section view model
 * a loader object. The loader's Pager fetches the first page with a show-section call that carries
 * the radio channel taken from the saved state. It fetches each later page with a follow-up call,
 * then maps every loaded show to ItemData.ShowItemData for the list adapter.
 */
package ch.srg.srgplayer.view.section.show

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.paging.map

import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.paging.IlPagingDataSource
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewViewModel
import ch.srg.srgplayer.view.section.BaseSectionOverviewViewModel

import javax.inject.Inject

class ShowSectionOverviewViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    channelDataRepository: ChannelDataRepository,
    pacRepository: PlayPacRepository,
    vendor: Vendor
) : BaseItemsSectionOverviewViewModel(application, savedStateHandle, channelDataRepository, pacRepository, vendor, object:BaseItemsSectionOverviewViewModel.PagedListLoader {
    override fun loadPagedList(
        pacRepository: PlayPacRepository,
        vendor: Vendor,
        sectionInfo: Section
    ): LiveData<PagingData<ItemData>> {
        // The factory builds a fresh IlPagingDataSource each time paging is invalidated, so the
        // radio channel is read again from the captured savedStateHandle on every refresh.
        return Pager(
            config = PagingUtils.createDefaultPageListConfig(),
            pagingSourceFactory = {
                IlPagingDataSource(
                    { pacRepository.getShowListForShowSectionCall(sectionInfo, BaseSectionOverviewViewModel.getRadioChannel(savedStateHandle)) },
                    { pacRepository.getNextShowList(it) }
                )
            }
        ).liveData.map { it.map { ItemData.ShowItemData(it) } }
    }
})
