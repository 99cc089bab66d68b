/*
 * Looks up the highlight view inside the item view each time it is invoked; the result is not
 * cached.
 */
package ch.srg.srgplayer.view.pac

import android.view.View
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.view.pac.HighlightView

class PacSectionAdapterUtilsHighlightViewFinder(private val itemView: View) : () -> HighlightView {
    override fun invoke(): HighlightView {
        return itemView.findViewById<HighlightView>(R.id.highlight_view)
    }
}
