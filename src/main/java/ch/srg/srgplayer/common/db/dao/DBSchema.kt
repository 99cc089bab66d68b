/*
 * Holds string constants that name tables, with the topic table's name kept inside DBSchema.
 */
package ch.srg.srgplayer.common.db.dao

const val FAVORITES = "FavoriteEntry"

const val NOTIFICATIONS = "FavoriteNotificationEntry"

const val BOOKMARKS = "Bookmark"

const val DOWNLOADS = "MediaDownload"

object DBSchema
{
    const val TOPIC = "TopicEntity"
}
