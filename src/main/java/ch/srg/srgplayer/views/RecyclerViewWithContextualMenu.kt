package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextMenu

import androidx.recyclerview.widget.RecyclerView

/**
 * The context menu info is kept here so that showContextMenu(menuInfo) can hand it to the view
 * that actually opens the menu.
 */
class RecyclerViewWithContextualMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var contextMenuInfo: ContextMenu.ContextMenuInfo? = null

    public override fun getContextMenuInfo(): ContextMenu.ContextMenuInfo? {
        return contextMenuInfo
    }

    fun showContextMenu(menuInfo: ContextMenu.ContextMenuInfo?): Boolean {
        setContextMenuInfo(menuInfo)
        // We need to set the context menu info on all recycler view for the recyclerview inside
        // recyclerview. Otherwise, if an ancestor has not a context menu info, it override
        // the value and return null.
        var parent = parent
        // The outermost-first search stops at the nearest RecyclerViewWithContextualMenu ancestor,
        // which opens the menu with the same info.
        do {
            if (parent is RecyclerViewWithContextualMenu) {
                parent.setContextMenuInfo(contextMenuInfo)
                return parent.showContextMenu()
            }
            parent = parent?.parent
        } while (parent != null)
        // This view opens the menu itself only when no such ancestor exists.
        return super.showContextMenu()
    }

    private fun setContextMenuInfo(contextMenuInfo: ContextMenu.ContextMenuInfo?) {
        this.contextMenuInfo = contextMenuInfo
    }
}
