/*
 * Holds a playlist's business id, name and type, plus dirty and deleted flags that both start
 * false.
 */
package ch.srg.srgplayer.common.data.entity

import ch.srg.srgplayer.common.data.Playlist

data class PlayListEntity(
        override var businessId: String,
        override var name: String,
        override var type: Playlist.Type,
        override var dirty: Boolean = false,
        override var deleted: Boolean = false
) : Playlist, DataSyncEntity
