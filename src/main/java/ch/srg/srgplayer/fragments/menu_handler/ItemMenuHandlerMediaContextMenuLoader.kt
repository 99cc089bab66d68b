package ch.srg.srgplayer.fragments.menu_handler

import android.view.ContextMenu
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu
import kotlinx.coroutines.CoroutineScope

// Show context menu of a media, once its favorite, watch it later and download status are loaded
internal class ItemMenuHandlerMediaContextMenuLoader(
    private val contextMenuInfo: ContextMenu.ContextMenuInfo,
    private val handler: ItemMenuHandler,
    private val recyclerView: RecyclerViewWithContextualMenu
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope goes unused; showing the menu, and any loading it waits for, is left to the
     * handler.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        handler.showContextMenuMedia(contextMenuInfo, recyclerView)
    }
}
