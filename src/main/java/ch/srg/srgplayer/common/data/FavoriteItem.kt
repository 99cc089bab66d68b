/*
 * Pairs a show URN and date with an optional notification type.
 */
package ch.srg.srgplayer.common.data

import ch.srg.srgplayer.common.data.entity.NotificationType

data class FavoriteItem(
    var showUrn: String,
    var date: Long,
    var notificationType: NotificationType?
)
