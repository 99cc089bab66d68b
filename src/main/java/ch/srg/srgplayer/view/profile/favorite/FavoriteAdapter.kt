/*
 * Shows a list of favorite shows in a RecyclerView and diffs list updates with the shared show
 * diff callback. Each row inflates the favorite item layout. Binding passes the data-binding
 * layout the show, the item handler, the lifecycle owner and notification state read from the app
 * entry point of the row's context. Rows expose a foreground view for swipe handling.
 */
package ch.srg.srgplayer.view.profile.favorite

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.adapters.SweepableViewHolder
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.databinding.ItemFavoriteBinding

class FavoriteAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val favoriteItemHandler: FavoriteItemHandler
) : ListAdapter<Show, RecyclerView.ViewHolder>(DiffUtils.SHOW_DIFF_CALLBACK),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_favorite, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        val holder = viewHolder as ViewHolder
        val context: Context = viewHolder.itemView.context
        val appEntryPoint = context.getAppEntryPoint()
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.favoriteItemHandler = favoriteItemHandler
        // The notification entry is looked up again for this show on every bind.
        holder.binding.favoriteNotificationEntry = appEntryPoint.userDataRepository.getNewOdNotification(item)
        holder.binding.show = item
        holder.binding.notificationEnabled = appEntryPoint.notificationEnabled
        // Applies the new variables at once, so a recycled row does not show its previous show
        // until the next frame.
        holder.binding.executePendingBindings()

    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
    }

    inner class ViewHolder(itemView: View) : SweepableViewHolder(itemView) {
        /**
         * Binds to the view that is already inflated instead of inflating a new one.
         */
        var binding = ItemFavoriteBinding.bind(itemView)
        /**
         * Supplies the part of the row that swipe handling works on.
         */
        override fun getForegroundView(): View {
            return binding.foregroundView
        }
    }
}
