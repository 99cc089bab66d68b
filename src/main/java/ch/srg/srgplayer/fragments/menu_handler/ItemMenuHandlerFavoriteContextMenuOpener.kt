/*
 * Opens the recycler view's context menu for a show, passing the show together with its favorite
 * entry, which may be null, as the menu's info.
 */
package ch.srg.srgplayer.fragments.menu_handler

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu
import kotlinx.coroutines.CoroutineScope

// Show context menu for a show together with its favorite status
internal class ItemMenuHandlerFavoriteContextMenuOpener(
    private val recyclerView: RecyclerViewWithContextualMenu,
    private val show: Any?,
    private val favoriteEntity: FavoriteEntity?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any value that is not a Show, null included, makes this cast throw before the menu
        // opens.
        recyclerView.showContextMenu(
            ItemMenuHandler.ShowWithFavoriteContextInfo(
                show as Show,
                favoriteEntity
            )
        )
    }
}
