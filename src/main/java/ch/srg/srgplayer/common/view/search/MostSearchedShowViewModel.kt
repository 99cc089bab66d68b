package ch.srg.srgplayer.common.view.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.common.viewmodel.base.LoadableContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The shows searched most often, shown by the search screen while nothing is searched.
 */
@HiltViewModel
class MostSearchedShowViewModel @Inject constructor(
    application: Application,
    private val vendor: Vendor,
    private val ilDataProvider: IlDataProvider,
    config: PlaySRGConfig
) : AutoRetryViewModel(application) {

    /**
     * The initial value makes the first observation load once. Every later value reloads.
     */
    private val reload = MutableLiveData(Unit)

    /**
     * Loaded when first observed and again on each retry; empty when the request fails.
     */
    val showList: LiveData<List<Show>> = reload.switchMap {
        // switchMap forwards only the latest load, so a retry replaces the result of the earlier
        // one.
        liveData {
            setState(PlayState.Loading)
            val result = ilDataProvider.getMostSearchedShows(vendor)
            // The state is set before the list is emitted, so the state already matches the list
            // when it arrives.
            setState(LoadableContent.stateFromResult(result))
            emit(result.getOrNull()?.list.orEmpty())
        }
    }

    /**
     * May be called off the main thread (network regained).
     */
    override fun retry() {
        // postValue works from any thread. Several posts made before the main thread runs collapse
        // into a single reload.
        reload.postValue(Unit)
    }
}
