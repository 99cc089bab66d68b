package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import android.content.SharedPreferences

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepository
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Status
import ch.srg.srgplayer.common.synchronization.UserDataPeriodicSynchronizer
import ch.srg.srgplayer.common.utils.UserNotificationUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.dagger.NotificationEnabled

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Activity-scoped view model of the main screen, shared by its fragments: user data actions
 * (favorites, watch later, subscriptions, downloads), the service status message, the notification
 * setting and the count of notifications received since the user last opened them. The user data
 * are synchronized periodically while it lives.
 */
@HiltViewModel
@Suppress("UNUSED_PARAMETER")
class MainViewModel @Inject constructor(
    application: Application,
    val config: PlaySRGConfig,
    val channelDataRepository: ChannelDataRepository,
    userDataPeriodicSynchronizer: UserDataPeriodicSynchronizer,
    val userDataRepository: UserDataRepository,
    val downloadRepository: DownloadRepository,
    private val userNotificationUtils: UserNotificationUtils,
    vendor: Vendor,
    @NotificationEnabled private val isNotificationEnabled: ObservableBoolean,
    private val statusRepository: StatusRepository
) : AndroidViewModel(application) {

    private val _serviceStatusMessage = MutableStateFlow<Status>(Status.NoMessage)

    /**
     * The service status message to show, or NoMessage. A dismissed message stays hidden, also
     * when a refresh brings it again.
     */
    val serviceStatusMessage: Flow<Status> = _serviceStatusMessage

    private var dismissedStatusMessageId: String? = null

    /**
     * Whether notifications are enabled: the current value on collection, then every change.
     */
    val flowNotificationEnabled: Flow<Boolean> = callbackFlow {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                trySend(isNotificationEnabled.get())
            }
        }
        isNotificationEnabled.addOnPropertyChangedCallback(callback)
        trySend(isNotificationEnabled.get())
        awaitClose { isNotificationEnabled.removeOnPropertyChangedCallback(callback) }
    }

    private val lastTimeOpenDate = MutableLiveData(userNotificationUtils.lastTimeOpenDate)

    /**
     * Kept as a field: shared preferences hold their listeners weakly.
     */
    private val lastTimeOpenDateListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        lastTimeOpenDate.postValue(userNotificationUtils.lastTimeOpenDate)
    }

    /**
     * Number of notifications received since the user last opened them.
     */
    val newNotificationCount: LiveData<Int> = lastTimeOpenDate.switchMap { lastTime ->
        userDataRepository.getReceivedNotificationFrom(lastTime)
    }

    init {
        userDataPeriodicSynchronizer.start(viewModelScope)
        userNotificationUtils.registerOnSharedPreferenceChangeListener(lastTimeOpenDateListener)
        loadServiceStatusMessage()
    }

    override fun onCleared() {
        super.onCleared()
        userNotificationUtils.unregisterOnSharedPreferenceChangeListener(lastTimeOpenDateListener)
    }

    /**
     * Asks the status service again for its message.
     */
    fun forceRefresh() {
        loadServiceStatusMessage()
    }

    private fun loadServiceStatusMessage() {
        viewModelScope.launch {
            val status = statusRepository.getStatusMessage()
            _serviceStatusMessage.value =
                if (status is Status.Message && status.id == dismissedStatusMessageId) Status.NoMessage else status
        }
    }

    fun dismissServiceStatusMessage() {
        (_serviceStatusMessage.value as? Status.Message)?.let { dismissedStatusMessageId = it.id }
        _serviceStatusMessage.value = Status.NoMessage
    }

    /**
     * Reads the system setting again, after the user may have changed it.
     */
    fun updateNotificationEnabled() {
        isNotificationEnabled.set(NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled())
    }

    /**
     * Database work: call it off the main thread.
     * @return true when the show is now a favorite, false when it was removed
     */
    fun toggleFavorite(show: Show): Boolean {
        return if (userDataRepository.isFavorite(show)) {
            userDataRepository.removeFromFavorite(show.urn)
            false
        } else {
            userDataRepository.addToFavorite(show)
            true
        }
    }

    /**
     * Database work: call it off the main thread.
     * @return true when the media is now in watch later, false when it was removed
     */
    fun toggleWatchItLater(media: SRGMediaMetadata): Boolean {
        val bookmark = userDataRepository.getWatchItLaterSynchronous(media.urn)
        return if (bookmark != null && !bookmark.deleted) {
            userDataRepository.removeFromWatchItLater(media.urn)
            false
        } else {
            userDataRepository.addToWatchItLater(media.urn)
            true
        }
    }

    /**
     * Database work: call it off the main thread.
     * @return true when the show's new episodes are now notified, false when they no longer are
     */
    fun toggleSubscription(show: Show): Boolean {
        return userDataRepository.toggleAoDNotification(show)
    }

    /**
     * Turns on the notifications of the show's new episodes (making it a favorite if needed).
     * Database work: call it off the main thread.
     * @return true when the show is subscribed through the push service
     */
    fun subscribe(show: Show): Boolean {
        userDataRepository.enableAoDNotification(show)
        return userDataRepository.isSubscribed(show)
    }

    fun download(media: Media) {
        downloadRepository.startDownload(media)
    }

    /**
     * Stops a running download or deletes a finished one.
     */
    fun cancelDownload(media: Media) {
        downloadRepository.stopAndDeleteDownload(media.urn)
    }
}
