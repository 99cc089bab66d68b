package ch.srg.srgplayer.view.section.media

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.paging.map

import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.paging.IlPagingDataSource
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewViewModel
import ch.srg.srgplayer.view.section.BaseSectionOverviewViewModel

import javax.inject.Inject

/**
 * Loads the medias of a section as a paged list: the medias of a media section, or for the
 * "MyProgram" simple section the latest episodes of the favorite shows (of the radio channel, if
 * one is given, otherwise of the TV).
 */
class MediaSectionOverViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    channelDataRepository: ChannelDataRepository,
    pacRepository: PlayPacRepository,
    vendor: Vendor
) : BaseItemsSectionOverviewViewModel(application, savedStateHandle, channelDataRepository, pacRepository, vendor, object : BaseItemsSectionOverviewViewModel.PagedListLoader {
    /**
     * Each page is mapped to MediaItemData; the following pages come from the "next" url of the
     * previous one.
     */
    override fun loadPagedList(
        pacRepository: PlayPacRepository,
        vendor: Vendor,
        sectionInfo: Section
    ): LiveData<PagingData<ItemData>> {
        // Looked up once per call; the page loaders below capture it and use it for every page.
        val appEntryPoint = application.getAppEntryPoint()
        // Pager needs a fresh paging source after each invalidation, so the factory builds a new
        // IlPagingDataSource every time.
        return Pager(
            config = PagingUtils.createDefaultPageListConfig(),
            pagingSourceFactory = {
                IlPagingDataSource(
                    { pageSize ->
                        if (sectionInfo.type == "SimpleSection") {
                            // A radio channel in the saved state selects that channel's radio
                            // favorites; without one, TV favorites are used.
                            val radioChannelId = BaseSectionOverviewViewModel.getRadioChannel(savedStateHandle)
                            val transmission = if (radioChannelId == null) Transmission.TV else Transmission.RADIO
                            // Read on each first-page load, so a refresh picks up favorites added
                            // or removed since the last one.
                            val favoriteUrns = appEntryPoint.userDataRepository.getVisibleFavoritesUrnSynchronous()
                            // Without favorites (or none of this channel) nothing is asked.
                            val shows = if (favoriteUrns.isEmpty()) emptyList() else
                                pacRepository.playDataProvider.loadAndFilterShowList(favoriteUrns, transmission, radioChannelId).list
                            // An empty MediaListResult ends the list without a request when no
                            // favorite show matches; otherwise the first page holds pageSize
                            // episodes.
                            if (shows.isEmpty()) MediaListResult() else pacRepository.playDataProvider.loadLatestEpisodeFromShows(shows, pageSize)
                        } else {
                            // Any other section type loads its medias from the section itself; the
                            // following pages use the next url.
                            pacRepository.getMediaListForMediaSectionCall(sectionInfo)
                        }
                    },
                    { appEntryPoint.ilService.getMediaListNextUrl(it) }
                )
            }
        ).liveData.map { it.map { ItemData.MediaItemData(it) } }
    }
})
