/*
 * Shows the user's favorite shows as LiveData for a screen. A reload event is switch-mapped to the
 * repository's favorite-shows stream. Each response is mapped to a load state, a list sorted by
 * title, and an empty-list message. Deleting a favorite runs on the IO dispatcher and then posts
 * either an Undo or a short "removed" text, and undoFavorite stores the entity again. Setting
 * reload to true, at construction and in retry, subscribes to a new repository stream.
 */
package ch.srg.srgplayer.view.profile.favorite

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.common.utils.dagger.NotificationEnabled
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.utils.extension.getAnalyticsLevel
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.common.viewmodel.base.LoadableContent

import java.util.Comparator

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FavoriteViewModel @Inject constructor (
    application: Application,
    savedStateHandle: SavedStateHandle,
    val playPacRepository: PlayPacRepository,
    @NotificationEnabled val isNotificationEnabled: ObservableBoolean,
    val userDataRepository: UserDataRepository) : EditableItemViewModel(application) {

    /**
     * Gets an Undo after a removal made with undo turned on, holding what undoFavorite needs to
     * restore the favorite.
     */
    val liveDataLastRemovedShow = SingleLiveEvent<Undo>()
    private val reload: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Both values come from the saved state and may be null, which changes which repository query
     * is used.
     */
    private val radioChannelId: String? = savedStateHandle["radioChannelId"]
    private val transmission: TransmissionType? = savedStateHandle["transmission"]

    override val state: LiveData<PlayState>
    override val stateMessage: LiveData<EmptyListView.Message?>
    val liveDataShowList: LiveData<MutableList<Show>?>
    val pageViewData: LiveData<PageViewData>

    init {
        val pageTitle = application.getString(R.string.title_favorites)
        val pageType = application.getString(R.string.type_detail)
        val pageLevels = arrayOf(application.getString(R.string.level_root), transmission.getAnalyticsLevel(application))
        pageViewData = MutableLiveData(PageViewData(pageTitle, pageType, pageLevels))

        // Set before the switchMap is built, so the first observer starts a load without a retry
        // call.
        reload.value = true

        val result = reload.switchMap {
            // A channel-filtered query runs when transmission is set and is either a known type or
            // has a channel id. For example, UNKNOWN with a channel id uses the filtered query,
            // while UNKNOWN with no id, or a null transmission, uses the unfiltered one.
            if (transmission != null && (transmission != TransmissionType.UNKNOWN || radioChannelId != null)) {
                playPacRepository.getFavoriteShowsLiveData(radioChannelId)
            } else {
                playPacRepository.getFavoriteShowsLiveData()
            }
        }

        state = result.map { LoadableContent.stateFromShowListResponse(it) }
        // A failed response or a missing body gives null, not an empty list.
        liveDataShowList = result.map { input ->
            if (input.isSuccess) {
                input.bodyOrNull()?.run {
                    // Copies the list first, so sorting does not reorder the response's own list.
                    val list = ArrayList<Show>(this.list)
                    list.sortWith(showTitleComparator)
                    list
                }
            } else {
                null
            }
        }

        stateMessage = state.map {
            when (it) {
                PlayState.NoContentError ->
                    EmptyListView.Message(R.string.NO_FAVORITE, R.string.FAVORITE_TUTORIAL, R.drawable.ic_favorite_empty)
                else -> EmptyListView.Message.createDefaultMessageFromState(it)
            }
        }
    }

    /**
     * Expects the entity carried by an Undo from deleteFromFavorite.
     */
    fun undoFavorite(favoriteEntity: FavoriteEntity?) {
        MainScope().launch(Dispatchers.IO) {
            userDataRepository.restoreFavorite(favoriteEntity!!)
        }
    }

    fun deleteFromFavorite(removedShow: Show, withUndo: Boolean) {
        MainScope().launch(Dispatchers.IO) {
            // Read before the removal, so the Undo holds the entity as it was stored.
            val favoriteEntity = if (withUndo) userDataRepository.getFavoriteSynchronous(removedShow) else null
            userDataRepository.removeFromFavorite(removedShow.urn)
            // If undo was asked for but no stored entity was found, this falls through to the
            // plain message.
            if (favoriteEntity != null) {
                val undo = Undo().apply {
                    this.show = removedShow
                    this.favoriteEntity = favoriteEntity
                }
                // postValue is used because this code runs on the IO dispatcher, not the main
                // thread.
                liveDataLastRemovedShow.postValue(undo)
            } else {
                liveDataMessageResult.postValue(removedShow.title.abbreviateAndFormat(
                        getApplication(),
                        R.string.REMOVED_FROM_FAVORITE))
            }
        }
    }

    // What is needed to restore a favorite that was just removed
    inner class Undo {
        var show: Show? = null
        var favoriteEntity: FavoriteEntity? = null
    }

    override fun retry() {
        reload.value = true
    }

    companion object {
        /**
         * Compares titles ignoring case, so "apple" sorts before "Banana" and "ABC" equals "abc".
         */
        internal val showTitleComparator = Comparator { o1: Show, o2: Show -> o1.title.compareTo(o2.title, true) }
    }
}
