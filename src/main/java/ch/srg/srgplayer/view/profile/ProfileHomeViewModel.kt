/*
 * Builds the profile home screen's menu rows and its analytics page data. The rows come from the
 * repository's unread-notification LiveData: each list it emits is passed through createItemList,
 * so the rows are rebuilt whenever that source changes while observed. The result is a mixed
 * List<Any> of login, notification, navigation, header and action items. Action rows carry an id
 * from the companion constants instead of NavDirections. Both construction and forceRefresh stamp
 * the notification open time.
 */
package ch.srg.srgplayer.view.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.navigation.NavDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.common.utils.UserNotificationUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import javax.inject.Inject

class ProfileHomeViewModel @Inject constructor(application: Application,
                                               private val userNotificationUtils: UserNotificationUtils,
                                               private val playIdentityManager: PlayIdentityManager,
                                               var playSRGConfig: PlaySRGConfig,
                                               userDataRepository: UserDataRepository) : AndroidViewModel(application) {

    val pageViewData: MutableLiveData<PageViewData>
    val listItems: LiveData<List<Any>>

    init {
        val title = application.getString(R.string.title_home)
        val type = application.getString(R.string.type_landingpage)
        val levels = arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_user))
        val pageViewData = PageViewData(title, type, levels)
        this.pageViewData = MutableLiveData(pageViewData)

        listItems =
                userDataRepository
                        .getLastNotRead()
                        .map(this::createItemList)

        // This runs once per ViewModel instance, so a new fragment view that reuses the same
        // ViewModel does not stamp the time again; forceRefresh does that on demand.
        userNotificationUtils.lastTimeOpenDate = System.currentTimeMillis()
    }

    /**
     * The order of the rows is fixed. The login row appears only when identity is enabled. The
     * help section always ends with the evaluate row, and each other help row needs a non-blank
     * config value. For example, with a blank faqUrl and the other two values set, the help header
     * is followed by technical issue, improve and evaluate.
     */
    private fun createItemList(userNotificationEntityList: List<UserNotificationEntity>): List<Any> {
        val list: MutableList<Any> = ArrayList<Any>()

        if (playIdentityManager.enabled) {
            list.add(ProfileLoginItem(ProfileHomeFragmentDirections.actionProfileHomeToUserProfile()))
        }

        // The flag only tells whether the list is empty, not how many items it holds: 3 unread
        // items give true and 0 give false.
        list.add(ProfileNotificationItem(userNotificationEntityList.isNotEmpty(),
                ProfileHomeFragmentDirections.actionProfileHomeToUserNotification()))
        list.add(ProfileItem(R.string.MENU_FAVORITE, R.drawable.ic_menu_favorite_off,
                ProfileHomeFragmentDirections.actionProfileHomeToFavorite() as NavDirections))
        list.add(ProfileItem(R.string.HISTORY, R.drawable.ic_menu_history,
                ProfileHomeFragmentDirections.actionProfileHomeToUserHistory() as NavDirections))
        list.add(ProfileItem(R.string.MENU_DOWNLOAD, R.drawable.ic_menu_download,
                ProfileHomeFragmentDirections.actionProfileHomeToDownloads() as NavDirections))
        list.add(ProfileItem(R.string.MENU_WATCH_LATER, R.drawable.ic_watch_it_later_off,
                ProfileHomeFragmentDirections.actionProfileHomeToWatchLater() as NavDirections))
        list.add(ProfileHeaderItem(R.string.MENU_HELP_AND_CONTACT))
        // isNotBlank also drops values that are only whitespace, not just empty ones.
        if (playSRGConfig.faqUrl.isNotBlank()) {
            list.add(ProfileItem(R.string.MENU_FAQ, id = FAQ_ID))
        }
        if (playSRGConfig.supportEmailAddress.isNotBlank()) {
            list.add(ProfileItem(R.string.MENU_TECHNICAL_ISSUE, id = TECHNICAL_ISSUE_ID))
        }
        if (playSRGConfig.feedbackUrl.isNotBlank()) {
            list.add(ProfileItem(R.string.MENU_IMPROVE_APP, id = IMPROVE_APP_ID))
        }
        list.add(ProfileItem(R.string.MENU_EVALUATE_APP, id = EVALUATE_APP_ID))

        return list
    }

    /**
     * This does not rebuild listItems itself; new rows only appear when the repository source
     * emits again.
     */
    fun forceRefresh() {
        userNotificationUtils.lastTimeOpenDate = System.currentTimeMillis()
        playIdentityManager.update()
    }

    companion object {

        /**
         * These rows have no NavDirections, so the ids are what tell the actions apart, and they
         * must stay distinct.
         */
        const val FAQ_ID = 1
        const val TECHNICAL_ISSUE_ID = 2
        const val IMPROVE_APP_ID = 3
        const val EVALUATE_APP_ID = 4
    }
}
