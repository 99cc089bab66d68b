/*
 * Room entity for a row of the channel table, keyed by the channel urn, with the business unit,
 * title, optional image and optional media urn.
 */
package ch.srg.srgplayer.common.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.model.ChannelBu

/**
 * Room adds the image_ prefix to each ImageUrl column name; a null imageUrl is stored as all of
 * those columns null, and order_position defaults to 0 in SQL.
 */
@Entity(tableName = "channel")
data class ChannelEntity(
    @PrimaryKey
    val urn: String,
    @ColumnInfo(name = "order_position", defaultValue = "0")
    val orderPosition: Int,
    val transmission: Transmission,
    @ColumnInfo(name = "business_unit")
    val bu: ChannelBu,
    @ColumnInfo(name = "media_title")
    val title: String,
    @Embedded(prefix = "image_")
    val imageUrl: ImageUrl? = null,
    @ColumnInfo(name = "media_urn")
    val mediaUrn: String? = null
)
