/*
 * Pages episodes for the date posted into date: each new date builds a new Pager, which queries TV
 * episodes when the saved-state radio channel id is null or empty and that channel's radio
 * episodes otherwise. Every date emission also sets the state to Loading. retry reposts the
 * current date to rebuild the pager. stateMessage turns the state into the empty-list message,
 * with a date-specific text when no content was found.
 */
package ch.srg.srgplayer.view.shows.bydate

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.GregorianCalendar

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class MediaByDateViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val bu: Bu,
    private val ilPagedListDataProvider: PagingDataSourceProvider
) :
    AutoRetryViewModel(application) {

    /**
     * Nothing loads until a first date is posted here.
     */
    val date = MutableLiveData<GregorianCalendar>()

    // The channel id is read once, when the view model is created
    val pagedMediaList: LiveData<PagingData<Media>> =
        savedStateHandle.get<String>("ARG_RADIO_CHANNEL_ID").let { channelId ->
            date.switchMap { input: GregorianCalendar ->
                Pager(
                    PagingUtils.createDefaultPageListConfig(),
                    null
                ) {
                    if (channelId.isNullOrEmpty()) {
                        ilPagedListDataProvider.getTvEpisodesByDatePaginated(bu, input)
                    } else {
                        ilPagedListDataProvider.getRadioEpisodesByDateByChannelIdPaginated(
                            bu,
                            channelId,
                            input
                        )
                    }
                }.liveData.cachedIn(viewModelScope)
            }
        }

    init {
        viewModelScope.launch {
            // Runs on each date emission, including a repost of the same date from retry, so every
            // reload starts in Loading.
            date.asFlow().collect { setState(PlayState.Loading) }
        }
    }

    fun setDate(date: GregorianCalendar?) {
        // postValue can be called from any thread; the value is applied later on the main thread,
        // and several quick posts may leave only the last one.
        this.date.postValue(date)
    }


    override fun retry() {
        // Reposting the current date makes switchMap build a new Pager, restarting loading from
        // the first page.
        setDate(date.value)
    }

    override val stateMessage: LiveData<EmptyListView.Message?> =
        state.map { playState: PlayState ->
            when (playState) {
                // An empty result gets a message naming the missing programmes for the date; all
                // other states use the default message for their state.
                PlayState.NoContentError -> EmptyListView.Message(
                    R.string.NO_PROGRAMMES_AVAILABLE_FOR_THIS_DATE,
                    0,
                    R.drawable.ic_alert
                )
                else -> EmptyListView.Message.createDefaultMessageFromState(playState)
            }
        }

}
