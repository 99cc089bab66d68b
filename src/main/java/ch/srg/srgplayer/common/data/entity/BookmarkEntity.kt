/*
 * Room entity for a row of the bookmark table, readable through the Bookmark interface and
 * carrying the dirty and deleted flags from DataSyncEntity.
 */
package ch.srg.srgplayer.common.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.srg.srgplayer.common.data.Bookmark

/**
 * The id is the primary key, so two rows can never share one id; date and local_id default to 0,
 * and both flags to false.
 */
@Entity(tableName = "bookmark")
data class BookmarkEntity(
    @PrimaryKey
    override var id: Long,
    @ColumnInfo(name = "date")
    override var date: Long = 0,
    @ColumnInfo(name = "item_id")
    override var itemId: String,
    @ColumnInfo(name = "local_id")
    var localId: Long = 0,
    @ColumnInfo(name = "playlist_id")
    var playlistId: String,
    @ColumnInfo(name = "dirty")
    override var dirty: Boolean = false,
    @ColumnInfo(name = "deleted")
    override var deleted: Boolean = false,
) : Bookmark, DataSyncEntity
