/*
 * Gives the notification screen the list of stored user notifications and a fixed page-view
 * record, and deletes a notification. Both LiveData fields are set once in init. Removal first
 * cancels the matching system notification on the calling thread, then deletes the entity on an IO
 * coroutine.
 */
package ch.srg.srgplayer.view.profile.notification

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UserNotificationViewModel @Inject constructor(
        application : Application,
        val userDataRepository: UserDataRepository) : AndroidViewModel(application) {

    val listUserNotification : LiveData<List<UserNotificationEntity>>
    val pageViewData: LiveData<PageViewData>

    init{
        listUserNotification = userDataRepository.getAll()
        // Exposed only as LiveData, so observers always see this one value built from string
        // resources.
        pageViewData = MutableLiveData<PageViewData>(PageViewData(
                application.getString(R.string.title_notifications),
                application.getString(R.string.type_detail),
                arrayOf(
                        application.getString(R.string.level_root),
                        application.getString(R.string.level_user)
                )
        ))
    }

    fun removeUserNotification(userNotificationEntity: UserNotificationEntity) {
        NotificationManagerCompat.from(getApplication<Application>().applicationContext).cancel(userNotificationEntity.notificationId)
        // MainScope is not the view model's scope, so clearing the ViewModel does not cancel a
        // pending delete.
        MainScope().launch(Dispatchers.IO) {
            userDataRepository.remove(userNotificationEntity)
        }
    }


}
