/*
 * Opens the recycler view's context menu for a media item, packing the lookups made beforehand
 * into a MediaWatchItLaterContextInfo.
 */
package ch.srg.srgplayer.fragments.menu_handler

import androidx.annotation.MainThread

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu

/**
 * Must run on the main thread because it opens a menu on a view. mediaWithId is typed Any? but is
 * cast to Media, so any other value, or null, throws. Null lookups are passed through unchanged.
 */
@MainThread
fun showContextMenuMediaAction(recyclerView: RecyclerViewWithContextualMenu,
                               mediaWithId: Any?,
                               watchItLater: BookmarkEntity?,
                               favoriteResult: FavoriteEntity?,
                               downloadStatus: Int?) {
    recyclerView.showContextMenu(ItemMenuHandler.MediaWatchItLaterContextInfo(mediaWithId as Media,
                                                                              watchItLater,
                                                                              favoriteResult,
                                                                              downloadStatus))
}
