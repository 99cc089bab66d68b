/*
 * Shows the signed-in user's viewing history as a paged list of media, with delete and undo. The
 * repository's history list is mirrored into a mediator, and each list it emits builds a new pager
 * that loads media by the entries' item ids. The inherited play state is mapped to an empty-list
 * message. Deletions run on IO coroutines against the user data repository; a delete with undo
 * posts the removed entry so the view can hand it back to undoDelete.
 */
package ch.srg.srgplayer.view.profile.history

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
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
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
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

class UserHistoryViewModel @Inject constructor(
    application: Application,
    val pagingDataSourceProvider: PagingDataSourceProvider,
    val mediaUserInformationRepository: MediaUserInformationRepository,
    val userDataRepository: UserDataRepository
) : EditableItemViewModel(application) {
    /**
     * Its only source is the repository history, so the pager below is rebuilt each time this
     * value is set, either by that source or by retry.
     */
    private val userHistory: MediatorLiveData<List<UserHistoryEntity>>
    val pageViewData: LiveData<PageViewData>
    val undoActionData: SingleLiveEvent<Undo>
    /**
     * One holder is reused for every undoable delete, so each such delete overwrites the fields of
     * the object that was posted before.
     */
    private val undoData: Undo
    var mediaList: LiveData<PagingData<Media>>
    override val stateMessage: LiveData<EmptyListView.Message?>
    init {
        this.undoActionData = SingleLiveEvent<Undo>()
        this.undoData = Undo()
        this.userHistory = MediatorLiveData<List<UserHistoryEntity>>()
        pageViewData = MutableLiveData<PageViewData>(
            PageViewData(
                application.getString(R.string.title_history),
                application.getString(R.string.type_detail),
                arrayOf(
                    application.getString(R.string.level_root),
                    application.getString(R.string.level_user)
                )
            )
        )
        // distinctUntilChanged keeps an equal history list from rebuilding the pager and reloading
        // every page.
        userHistory.addSource(
            mediaUserInformationRepository.liveDataHistory.distinctUntilChanged(),
            Observer { source -> userHistory.setValue(source) })
        // Ids are passed in history order, so a history of [a, b] requests media for [a, b];
        // cachedIn keeps loaded pages for the life of viewModelScope.
        this.mediaList = this.userHistory.switchMap { input ->
            Pager(
                PagingUtils.createDefaultPageListConfig(),
                null,
                { pagingDataSourceProvider.getMediaListFromUrns(input.map({ it.itemId })) }
            ).liveData.cachedIn(viewModelScope)
        }
        // Only NoContentError gets the history-specific empty message; every other state uses the
        // default message for that state.
        this.stateMessage = state.map { playState ->
            if (playState == PlayState.NoContentError) EmptyListView.Message(
                R.string.NO_HISTORY,
                R.string.HISTORY_EMPTY_MESSAGE,
                R.drawable.ic_history_empty
            )
            else EmptyListView.Message.createDefaultMessageFromState(playState)
        }
    }

    fun undoDelete(undoData: Undo?) {
        if (undoData == null) {
            return
        }

        // This runs in a new MainScope instead of viewModelScope, so clearing the view model does
        // not cancel the re-insert.
        MainScope().launch(Dispatchers.IO) { userDataRepository.undoDelete(undoData.userHistoryEntity!!) }
    }

    fun deleteFromHistory(media: Media, withUndo: Boolean) {
        MainScope().launch(Dispatchers.IO) {
            val mediaUrn: String = media.urn
            if (withUndo) {
                // The entry is read before it is deleted, because it could not be read back
                // afterwards; if none exists, the media is still deleted but no undo is posted.
                val userHistoryEntity: UserHistoryEntity? =
                    userDataRepository.getUserHistoryItem(mediaUrn)
                userDataRepository.deleteUserHistoryUrn(mediaUrn)
                if (userHistoryEntity != null) {
                    undoData.media = media
                    undoData.userHistoryEntity = userHistoryEntity
                    undoActionData.postValue(undoData)
                }
            } else {
                userDataRepository.deleteUserHistoryUrn(mediaUrn)
                // Deletes without undo post a confirmation built from the abbreviated media title
                // instead.
                liveDataMessageResult.postValue(
                    media.title
                        .abbreviateAndFormat(getApplication<Application>(), R.string.REMOVED_FROM_HISTORY)
                )
            }
        }
    }

    fun deleteAll() {
        MainScope().launch(Dispatchers.IO) { userDataRepository.deleteAllHistoryForUser() }
    }

    // Re-emits the current history so the paged media list is reloaded
    override fun retry() {
        // setValue is used, so retry must be called on the main thread.
        val userHistory: List<UserHistoryEntity>? = this.userHistory.getValue()
        // A missing history becomes an empty list, so the pager is still rebuilt, with no ids to
        // load.
        this.userHistory.setValue(if (userHistory != null) userHistory else emptyList<UserHistoryEntity>())
    }

    /**
     * Both fields stay null until deleteFromHistory fills them with the removed media and its
     * history entry.
     */
    inner class Undo {
        var media: Media? = null
        var userHistoryEntity: UserHistoryEntity? = null
    }
}
