package ch.srg.srgplayer.view.profile.watchlater

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The user's watch later list as paged medias, in the list's order; removal with or without undo.
 * The state is set by the screen from the paging load states.
 */
class WatchLaterViewModel @Inject constructor(
    application: Application,
    val pagingDataSourceProvider: PagingDataSourceProvider,
    val userDataRepository: UserDataRepository
) : EditableItemViewModel(application) {

    /**
     * A mediator so that retry() can set the current value again and force a new pager.
     */
    private val watchLaterUrns = MediatorLiveData<List<String>>()

    /**
     * Rebuilt whenever the watch later list changes, so a removed or restored media shows at once.
     */
    val mediaList: LiveData<PagingData<Media>>

    /**
     * The last media removed with undo; the screen offers to restore it.
     */
    val liveDataLastDeletedMedia = SingleLiveEvent<Undo>()

    val pageViewData: LiveData<PageViewData>

    override val stateMessage: LiveData<EmptyListView.Message?>

    init {
        pageViewData = MutableLiveData(
            PageViewData(
                application.getString(R.string.title_watchLater),
                application.getString(R.string.type_detail),
                arrayOf(
                    application.getString(R.string.level_root),
                    application.getString(R.string.level_user)
                )
            )
        )
        // An equal list from the repository is dropped here, so the pager is not rebuilt for it.
        watchLaterUrns.addSource(userDataRepository.getWatchLaterItemId().distinctUntilChanged()) { urns ->
            watchLaterUrns.value = urns
        }
        // Each new urn list builds a new Pager. cachedIn keeps loaded pages for new observers
        // until the view model is cleared.
        mediaList = watchLaterUrns.switchMap { urns ->
            Pager(
                PagingUtils.createDefaultPageListConfig(),
                null,
                { pagingDataSourceProvider.getMediaListFromUrns(urns) }
            ).liveData.cachedIn(viewModelScope)
        }
        // An empty list gets its own message and icon; every other state the shared default one.
        stateMessage = state.map { playState ->
            if (playState == PlayState.NoContentError) EmptyListView.Message(
                R.string.NO_WATCH_LATER,
                R.string.WATCH_LATER_TUTORIAL,
                R.drawable.ic_watch_it_later_empty
            )
            else EmptyListView.Message.createDefaultMessageFromState(playState)
        }
    }

    /**
     * Runs on IO. With undo, the removed bookmark is posted for restoring; otherwise a removal
     * message is posted. Nothing is posted when the removal returns false.
     */
    fun deleteFromWatchLater(media: Media, withUndo: Boolean) {
        MainScope().launch(Dispatchers.IO) {
            // Read before the removal, so the undo can put the same bookmark back.
            val oldBookmark = if (withUndo) userDataRepository.getWatchItLaterSynchronous(media.urn) else null
            if (userDataRepository.removeFromWatchItLater(media.urn)) {
                // With undo asked but no stored bookmark found, this falls back to the plain
                // message.
                if (oldBookmark != null) {
                    val undo = Undo()
                    undo.bookmark = oldBookmark
                    undo.media = media
                    // postValue, because this runs on an IO thread.
                    liveDataLastDeletedMedia.postValue(undo)
                } else {
                    liveDataMessageResult.postValue(
                        media.title.abbreviateAndFormat(getApplication<Application>(), R.string.REMOVED_FROM_WATCH_LATER)
                    )
                }
            }
        }
    }

    /**
     * The bookmark must be non-null; a null throws inside the launched coroutine.
     */
    fun undoWatchLater(bookmark: BookmarkEntity?) {
        MainScope().launch(Dispatchers.IO) {
            userDataRepository.restoreWatchLater(bookmark!!)
        }
    }

    /**
     * Re-emits the current list, so the paged medias are loaded again.
     */
    override fun retry() {
        // A null current value becomes an empty list, so a retry before the first load yields an
        // empty pager.
        watchLaterUrns.value = watchLaterUrns.value ?: emptyList()
    }

    /**
     * A removed bookmark and its media, kept to restore them.
     */
    class Undo {
        var bookmark: BookmarkEntity? = null
        var media: Media? = null
    }
}
