/*
 * Shows the watch-later list for TV, or for one radio channel when the saved state holds a radio
 * channel id. Each reload event starts a new provider query through switchMap, and the mediator
 * decides which responses replace the visible list. Loading state and the empty-list message are
 * both derived from the same raw responses. Deletion and undo run on the IO dispatcher and report
 * back by posting to event LiveData.
 */
package ch.srg.srgplayer.view.section.watchlater

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.*
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.utils.extension.getAnalyticsLevel
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.common.viewmodel.base.LoadableContent
import ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FilteredWatchLaterViewModel @Inject constructor(
        application: Application,
        savedStateHandle: SavedStateHandle,
        val playDataProvider: PlayDataProvider,
        val channelDataRepository: ChannelDataRepository,
        val userDataRepository: UserDataRepository
) : EditableItemViewModel(application) {

    /**
     * Each true value fed here starts a new provider query for the watch-later list.
     */
    private val reload = SingleLiveEvent<Boolean>()

    val radioChannelId = savedStateHandle.get<String?>("radioChannelId")
    /**
     * RADIO whenever a radio channel id is present, otherwise TV; this value drives both the query
     * and the analytics level.
     */
    val transmission: Transmission = if (radioChannelId == null) Transmission.TV else Transmission.RADIO

    private val _watchLaterMediaList = MediatorLiveData<MediaListResult?>()
    val watchLaterMediaList: LiveData<MediaListResult?> = _watchLaterMediaList

    val liveDataLastDeletedMedia = SingleLiveEvent<WatchLaterViewModel.Undo?>()

    val pageViewData = MutableLiveData(
        PageViewData(
            application.getString(R.string.title_watchLater),
            application.getString(R.string.type_detail),
            arrayOf(
                application.getString(R.string.level_root),
                transmission.getAnalyticsLevel(application)
            )
        )
    )

    private val playResult: LiveData<PlayResponse<MediaListResult>>

    init {

        // Seeds the event so the first query is made without anyone calling retry.
        reload.value = true

        //Bind to reload event
        playResult = reload.switchMap {
            // switchMap drops the previous provider LiveData, so only the response for the latest
            // reload reaches observers.
            playDataProvider.getWatchLaterMediasLiveDataResponse(transmission, radioChannelId)
        }

        // On failure, only overwrite a list that is already present and empty
        _watchLaterMediaList.addSource(playResult) { response ->
            if (response.isSuccess || _watchLaterMediaList.value?.isEmpty() == true) {
                _watchLaterMediaList.value = response.bodyOrNull()
            }

        }
    }

    /**
     * Nothing is posted when removeFromWatchItLater returns false. Otherwise an Undo is posted if
     * a bookmark was captured, or a removal message if not.
     */
    fun deleteFromWatchLater(media: Media, withUndo: Boolean) {
        MainScope().launch(Dispatchers.IO) {

            // The bookmark is read before the removal, so the stored entry can be handed back for
            // undo.
            val oldBookmark = if (withUndo) userDataRepository.getWatchItLaterSynchronous(media.urn) else null
            if (userDataRepository.removeFromWatchItLater(media.urn)) {
                if (oldBookmark != null) {
                    val undo = WatchLaterViewModel.Undo()
                    undo.bookmark = oldBookmark
                    undo.media = media
                    liveDataLastDeletedMedia.postValue(undo)
                } else {

                    // This branch is reached when withUndo is false or when no bookmark was found
                    // for the urn.
                    liveDataMessageResult.postValue(
                            media.title.abbreviateAndFormat(
                                    getApplication<Application>(),
                                    R.string.REMOVED_FROM_WATCH_LATER
                            )
                    )
                }
            }
        }
    }

    fun undoWatchLater(bookmark: BookmarkEntity?) {
        MainScope().launch(Dispatchers.IO) {
            // The bookmark must be non-null; a null one throws inside the coroutine instead of
            // restoring anything.
            userDataRepository.restoreWatchLater(bookmark!!)
        }
    }

    /**
     * Reflects the raw response, failures included, even when the mediator keeps the old list.
     */
    override val state: LiveData<PlayState> = playResult.map {
        LoadableContent.stateFromResponse(it)
    }

    override val stateMessage: LiveData<EmptyListView.Message?> = state.map {
        when (it) {
            // Only the no-content case gets the watch-later tutorial message; every other state
            // falls back to the default message.
            PlayState.NoContentError -> EmptyListView.Message(
                    titleId = R.string.NO_WATCH_LATER,
                    descriptionId = R.string.WATCH_LATER_TUTORIAL,
                    icon = R.drawable.ic_watch_it_later_empty)
            else -> EmptyListView.Message.createDefaultMessageFromState(it)
        }
    }

    override fun retry() {
        // Re-firing the event makes switchMap start a fresh provider query.
        reload.value = true
    }
}
