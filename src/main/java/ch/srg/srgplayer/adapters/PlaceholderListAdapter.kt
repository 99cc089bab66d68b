/*
 * Base list adapter that shows a placeholder row for every null item and hands all other rows to
 * subclasses. For a null item the view type is the placeholder layout id itself, and
 * onCreateViewHolder inflates that id directly.
 */
package ch.srg.srgplayer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class PlaceholderListAdapter<T> : ListAdapter<T, RecyclerView.ViewHolder> {

    private var placeHolderLayoutViewId: Int = 0


    protected constructor(diffCallback: DiffUtil.ItemCallback<T>, @LayoutRes placeHolderLayoutViewId: Int) : super(diffCallback) {
        this.placeHolderLayoutViewId = placeHolderLayoutViewId
    }

    protected constructor(config: AsyncDifferConfig<T>, @LayoutRes  placeHolderLayoutViewId: Int) : super(config) {
        this.placeHolderLayoutViewId = placeHolderLayoutViewId
    }


    class PlaceHolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private fun onCreatePlaceHolderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Create a new view, which defines the UI of the list item
        val itemRowView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return PlaceHolderViewHolder(itemRowView)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // The non-zero check keeps the default type 0 from being taken as a placeholder when
            // no placeholder layout was given (id 0).
            viewType != 0 && viewType == placeHolderLayoutViewId -> onCreatePlaceHolderViewHolder(parent, viewType)
            else -> onCreateItemViewHolder(parent, viewType)
        }
    }

    protected abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) {
            placeHolderLayoutViewId
        } else {
            // RecyclerView returns 0 here by default, so subclasses override this to give items
            // their own type.
            super.getItemViewType(position)
        }
    }

}
