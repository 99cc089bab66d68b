/*
 * Notifications row: whether unread items exist, plus its tap destination.
 */
package ch.srg.srgplayer.view.profile

import androidx.navigation.NavDirections

class ProfileNotificationItem(val hasNewNotification: Boolean,
                              val navDirections: NavDirections)
