/*
 * Forwards each collected notification state unchanged to the fragment's updateNotification, with
 * no filtering.
 */
package ch.srg.srgplayer.view.shows.details

internal class ShowDetailFragmentNotificationStateCollector(private val fragment: ShowDetailFragment) :
    suspend (ShowDetailViewModel.NotificationStateUi) -> Unit {
    override suspend fun invoke(notificationState: ShowDetailViewModel.NotificationStateUi) {
        fragment.updateNotification(notificationState)
    }
}
