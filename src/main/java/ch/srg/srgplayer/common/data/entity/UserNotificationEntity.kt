/*
 * Holds one received notification: its id, optional text, URN and image fields, the receive time,
 * and a consumed flag that starts false.
 */
package ch.srg.srgplayer.common.data.entity

import ch.srg.dataProvider.integrationlayer.data.ImageUrl

data class UserNotificationEntity(
        var notificationId: Int,

        var type: String?,
        var title: String?,
        var alert: String?,
        var mediaUrn: String?,
        var showUrn: String?,
        var imageUrl: ImageUrl?,
        var recievedTime: Long,
        var consumed: Boolean = false
)
