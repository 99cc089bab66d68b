/*
 * Shows user notifications in a RecyclerView through data binding, giving each row its
 * notification and a shared click handler. setListUserNotification swaps in a whole new list and
 * redraws every row, and the item id for a position comes from that notification's id. The
 * ViewHolder exposes a foreground view for swipe handling and the notification it is bound to, so
 * a swipe callback can find the item under the finger.
 */
package ch.srg.srgplayer.view.profile.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.SweepableViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.databinding.ItemUserNotificationBinding

class UserNotificationAdapter(
        private var listUserNotificationEntity: List<UserNotificationEntity>,
        private val itemListHandler: ItemListHandler<UserNotificationEntity>
) : RecyclerView.Adapter<UserNotificationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user_notification, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val deviceItem = listUserNotificationEntity[position]
        holder.binding.notification = deviceItem
        holder.binding.actionHandler = itemListHandler
        // Applies the binding at once so a recycled row shows the new notification in this frame
        // instead of briefly showing the old one.
        holder.binding.executePendingBindings()
    }

    override fun getItemId(position: Int): Long {
        return listUserNotificationEntity[position].notificationId.toLong()
    }

    override fun getItemCount(): Int {
        return listUserNotificationEntity.size
    }

    fun setListUserNotification(list: List<UserNotificationEntity>) {
        listUserNotificationEntity = list
        // No diff is computed, so every visible row is rebound after the list is replaced.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : SweepableViewHolder(itemView) {
        var binding: ItemUserNotificationBinding = ItemUserNotificationBinding.bind(itemView)
        override fun getForegroundView(): View {
            return binding.foreground
        }

        /**
         * Read back from the binding, so it is null until onBindViewHolder has run for this
         * holder.
         */
        val notification: UserNotificationEntity?
            get() = binding.notification
    }
}
