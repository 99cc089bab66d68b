/*
 * Room entity for a row of the favorite table: a show urn and a date, plus the DataSyncEntity
 * flags.
 */
package ch.srg.srgplayer.common.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key names the show_urn column, so there is at most one favorite row per show.
 */
@Entity(tableName = "favorite", primaryKeys = ["show_urn"])
class FavoriteEntity (
    @ColumnInfo(name = "show_urn")
    var showUrn: String,
    @ColumnInfo(name = "date")
    var date: Long,
    @ColumnInfo(name = "dirty")
    override var dirty: Boolean = false,
    @ColumnInfo(name = "deleted")
    override var deleted: Boolean = false,
    ):DataSyncEntity {

}
