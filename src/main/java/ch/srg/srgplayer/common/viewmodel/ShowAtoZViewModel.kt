/*
 * A Unit trigger drives the show list. Each value makes switchMap start a fresh liveData block
 * that marks the state Loading, fetches every page, sets the state from the result and emits the
 * list only on success. forceRefresh and retry both push a new trigger, and switchMap then drops
 * the previous block's output.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.common.viewmodel.base.LoadableContent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * All the shows in alphabetical order: the TV shows, or those of the radio channel given as
 * "radioChannelId".
 */
@HiltViewModel
@Suppress("UNUSED_PARAMETER")
class ShowAtoZViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val vendor: Vendor,
    private val ilDataProvider: IlDataProvider,
    channelDataRepository: ChannelDataRepository
) : AutoRetryViewModel(application) {

    private val radioChannelId: String? = savedStateHandle["radioChannelId"]

    /**
     * Seeded with Unit, so the first observer of the list starts a load without a forceRefresh
     * call.
     */
    private val reload = MutableLiveData(Unit)

    /**
     * Loaded again on every reload; a failed load keeps the list shown before.
     */
    private val listShow: LiveData<List<Show>> = reload.switchMap {
        liveData {
            setState(PlayState.Loading)
            val result = loadShows()
            setState(LoadableContent.stateFromResult(result))
            result.onSuccess { emit(it) }
        }
    }

    fun getListShow(): LiveData<List<Show>> = listShow

    fun forceRefresh() {
        // Assigning value is a main-thread LiveData call.
        reload.value = Unit
    }

    override fun retry() {
        forceRefresh()
    }

    /**
     * Every page of the list, following the next page links.
     */
    private suspend fun loadShows(): Result<List<Show>> {
        // A channel id switches the list to radio shows.
        val transmission = if (radioChannelId == null) Transmission.TV else Transmission.RADIO
        val shows = mutableListOf<Show>()
        var result = ilDataProvider.getShowList(vendor, transmission, radioChannelId, IlPaging.Unlimited)
        while (true) {
            // A failure on any page returns at once and drops the pages already gathered.
            val page = result.getOrElse { return Result.failure(it) }
            shows.addAll(page.list)
            // A page with no next link ends the loop: pages of 40 and 12 shows with no further
            // link give 52.
            val next = page.next ?: return Result.success(shows)
            // Later pages are fetched by the link alone, without vendor, transmission or channel.
            result = ilDataProvider.getShowListNextUrl(next)
        }
    }
}
