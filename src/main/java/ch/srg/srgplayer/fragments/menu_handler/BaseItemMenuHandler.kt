/*
 * Declares how list items get a context menu: showing it on a recycler view, filling it, and
 * handling the chosen entry.
 */
package ch.srg.srgplayer.fragments.menu_handler

import android.content.Context
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu

interface BaseItemMenuHandler {

    fun showContextMenu(
        recyclerView: RecyclerViewWithContextualMenu,
        contextMenuInfo: ContextMenu.ContextMenuInfo?
    )

    fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        contextMenuInfo: ContextMenu.ContextMenuInfo?
    )

    /**
     * True tells Android the selection was consumed, as for the standard onContextItemSelected
     * callback.
     */
    fun onContextItemSelected(
        context: Context,
        item: MenuItem,
        menuInfo: ContextMenu.ContextMenuInfo?
    ): Boolean
}
