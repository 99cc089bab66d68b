/*
 * Room entity that stores one notification type per show urn in the favorite_notification table,
 * with the DataSyncEntity flags.
 */
package ch.srg.srgplayer.common.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * With show_urn as the only key, a show never holds two notification rows.
 */
@Entity(tableName = "favorite_notification", primaryKeys = ["show_urn"])
class FavoriteNotificationEntity (
    @ColumnInfo(name = "show_urn")
    var showUrn: String,
    @ColumnInfo(name = "notification_type")
    var notificationType: NotificationType,
    @ColumnInfo(name = "dirty")
    override var dirty: Boolean = false,
    @ColumnInfo(name = "deleted")
    override var deleted: Boolean = false,
):DataSyncEntity {

}
