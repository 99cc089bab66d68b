/*
 * Suspending extension that reads the show's favorite state from the user data repository, then
 * runs ItemMenuHandlerFavoriteContextMenuOpener as the block on the main dispatcher to open the
 * menu for that show.
 */
package ch.srg.srgplayer.fragments.menu_handler

import android.view.ContextMenu

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItemMenuHandler.showContextMenuFavorite(contextMenuInfo: ContextMenu.ContextMenuInfo, recyclerView: RecyclerViewWithContextualMenu) {
    // Throws ClassCastException unless the menu info is an ItemContextInfo holding a Show.
    val show = (contextMenuInfo as ItemMenuHandler.ItemContextInfo<*>).item as Show
    val favoriteResult = userDataRepository.getFavoriteSynchronous(show)
    withContext(Dispatchers.Main, ItemMenuHandlerFavoriteContextMenuOpener(recyclerView, show, favoriteResult))
}
