/*
 * Holds the state of the show page, all of it hanging off one show held in a state flow. The show
 * is decoded from the navigation arguments when it came along; otherwise loadShow fetches it by
 * urn and stores it. The favorite flag, the paged episodes and the analytics page data each filter
 * out the null start, so they begin only once a show is stored. The notification bell is keyed by
 * the urn alone, so it can show before the show is known. The view state starts as Loading, a
 * failed load turns it into the matching error, and retry fetches again only while no show is
 * stored.
 */
package ch.srg.srgplayer.view.shows.details

import android.app.Application

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

import ch.srg.dataProvider.integrationlayer.data.remote.Representation
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.paging.PacPageMediaListItem
import ch.srg.srgplayer.common.dataprovider.paging.PacPagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.Serialization
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.dagger.NotificationEnabled
import ch.srg.srgplayer.common.utils.dagger.module.SubscriptionPossible
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.common.viewmodel.base.LoadableContent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * The show page: the show (from the navigation arguments when it came along, else loaded by its
 * urn), whether it is a favorite, the state of its notification bell, and its paged episodes.
 */
@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNUSED_PARAMETER")
class ShowDetailViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val pacPagingDataSourceProvider: PacPagingDataSourceProvider,
    private val ilDataProvider: IlDataProvider,
    private val userDataRepository: UserDataRepository,
    @SubscriptionPossible isSubscriptionPossible: ObservableBoolean,
    @NotificationEnabled isNotificationEnabled: ObservableBoolean,
    config: PlaySRGConfig
) : AutoRetryViewModel(application) {

    /**
     * What the notification bell shows: hidden when the push service can't subscribe, "disabled"
     * while the app may not post notifications, else whether the show's new episodes are notified.
     */
    data class NotificationStateUi(
        val isSubscriptionPossible: Boolean,
        val isNotificationEnabled: Boolean,
        val isSubscribed: Boolean
    )

    private val args = ShowDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Taken from the arguments rather than from the show, because the bell's notification lookup
     * needs it before the show exists.
     */
    val showUrn: String = args.urn

    /**
     * Null when no show JSON was passed; init uses that null to decide whether to fetch.
     */
    private val _show = MutableStateFlow(args.showJson?.let { Serialization.ilJson.decodeFromString<Show>(it) })

    /**
     * Null until the show is known.
     */
    val show: LiveData<Show?> = _show.asLiveData()

    /**
     * flatMapLatest drops the favorite lookup of an earlier show once a new one is stored. The
     * flag is true exactly when a favorite record exists.
     */
    val isFavorite: LiveData<Boolean> = _show.filterNotNull()
        .flatMapLatest { show -> userDataRepository.getFavorite(show).asFlow() }
        .map { favorite -> favorite != null }
        .asLiveData()

    /**
     * combine emits nothing until each of the three sources has emitted once. The two toFlow
     * sources emit their current value straight away, so the first state waits only on the
     * notification lookup. For example, subscription possible, notifications off and a record
     * present gives (true, false, true): the bell is shown as disabled.
     */
    val notificationState: Flow<NotificationStateUi> = combine(
        isSubscriptionPossible.toFlow(),
        isNotificationEnabled.toFlow(),
        userDataRepository.getNewOdNotification(showUrn).asFlow().map { notification -> notification != null }
    ) { subscriptionPossible, notificationEnabled, subscribed ->
        NotificationStateUi(subscriptionPossible, notificationEnabled, subscribed)
    }

    /**
     * The episodes, paged; they load once the show is known.
     */
    val pagingData: Flow<PagingData<PacPageMediaListItem>> = _show.filterNotNull()
        .flatMapLatest { show ->
            Pager(PagingUtils.createDefaultPageListConfig()) {
                // The pager calls this factory each time it needs a new source, such as after an
                // invalidation. Each call builds the single available-episodes section of the
                // stored show again.
                pacPagingDataSourceProvider.getPacPageWithMediaListPaginated(show.urn, showPageSections(show))
            }.flow
        }
        .cachedIn(viewModelScope)

    /**
     * The level is the audio string for a radio show and the video string for every other
     * transmission.
     */
    val pageViewData: LiveData<PageViewData> = _show.filterNotNull()
        .map { show ->
            val level = if (show.transmission == Transmission.RADIO) R.string.level_audio else R.string.level_video
            PageViewData(
                show.title,
                application.getString(R.string.type_detail),
                application.getString(R.string.level_root),
                application.getString(level)
            )
        }
        .asLiveData()

    init {
        // Set before any load, so the screen shows loading until a result or an error arrives.
        setState(PlayState.Loading)
        if (_show.value == null) {
            // A show that came with the arguments is never fetched again.
            loadShow()
        }
    }

    private fun loadShow() {
        viewModelScope.launch {
            val result = ilDataProvider.getShowByUrn(showUrn)
            // Storing the show starts every flow that waits on it. A failure leaves the show null,
            // which lets retry load it again.
            result.onSuccess { _show.value = it }
                .onFailure { setState(LoadableContent.stateFromResult(result)) }
        }
    }

    /**
     * Loads the show again when it could not be loaded; the episodes retry through their adapter.
     */
    override fun retry() {
        // Once a show is stored there is nothing left to retry here.
        if (_show.value == null) {
            setState(PlayState.Loading)
            loadShow()
        }
    }

    /**
     * The integration layer offers no page of sections for a show, so its page is the list of its
     * available episodes.
     */
    private fun showPageSections(show: Show): List<PacSection> {
        // The section carries the show's own urn and vendor, so the page lists only that show's
        // episodes.
        val section = Section(show.urn, show.vendor, MEDIA_SECTION, Representation(AVAILABLE_EPISODES))
        return listOf(PacSection(section))
    }

    /**
     * The current value on collection, then every change.
     */
    private fun ObservableBoolean.toFlow(): Flow<Boolean> = callbackFlow {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                trySend(get())
            }
        }
        // The callback is registered before the first value is read, so a change arriving between
        // the two steps is still sent.
        addOnPropertyChangedCallback(callback)
        trySend(get())
        // Keeps the flow open until the collector stops, then removes the callback so the
        // observable no longer holds it.
        awaitClose { removeOnPropertyChangedCallback(callback) }
    }

    companion object {
        private const val MEDIA_SECTION = "MediaSection"
        private const val AVAILABLE_EPISODES = "AvailableEpisodes"
    }
}
