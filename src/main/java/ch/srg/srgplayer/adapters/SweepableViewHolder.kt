/*
 * Base view holder whose subclasses must supply a foreground view.
 */
package ch.srg.srgplayer.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class SweepableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun getForegroundView(): View
}
