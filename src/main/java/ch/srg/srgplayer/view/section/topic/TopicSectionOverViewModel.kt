/*
 * Builds a paged stream of topic items for one section by handing the base section view model an
 * anonymous loader. When the base class calls the loader with a section, a Pager is created whose
 * paging source requests that section's topic list from the repository. Each emitted page of Topic
 * objects is mapped into TopicItemData, so the consumer sees ItemData rather than raw topics.
 */
package ch.srg.srgplayer.view.section.topic

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.paging.map
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.paging.IlPagingDataSource
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewViewModel
import javax.inject.Inject

/**
 * A view model which loads the topics of a section as a paged list
 */
class TopicSectionOverViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    channelDataRepository: ChannelDataRepository,
    pacRepository: PlayPacRepository,
    vendor: Vendor
) : BaseItemsSectionOverviewViewModel(
    application,
    savedStateHandle,
    channelDataRepository,
    pacRepository,
    vendor,
    object :
        BaseItemsSectionOverviewViewModel.PagedListLoader {
        /**
         * Each call builds a new Pager and therefore a new LiveData stream, so repeated calls do
         * not share paging state.
         */
        override fun loadPagedList(
            pacRepository: PlayPacRepository,
            vendor: Vendor,
            sectionInfo: Section
        ): LiveData<PagingData<ItemData>> {
            // The Pager is turned into LiveData first and then each PagingData is mapped item by
            // item to TopicItemData.
            return (
                Pager(
                    PagingUtils.createDefaultPageListConfig(),
                    pagingSourceFactory = {
                        IlPagingDataSource({
                            // The request is wrapped in a lambda so a fresh call can be made for
                            // every source the factory creates.
                            pacRepository.getTopicListForSectionCall(sectionInfo)
                        }, {
                            // An empty TopicListResult is passed as the second argument, and
                            // IlPagingDataSource decides when it is used.
                            TopicListResult(listOf())
                        })
                    }
                )
            ).liveData.map { value: PagingData<Topic> ->
                value.map { topic: Topic ->
                    ItemData.TopicItemData(topic)
                }
            }
        }
    }
)
