/*
 * Builds the profile screen from a mixed list of items, choosing a row layout from each item's
 * runtime type. The layout resource id serves both as the RecyclerView view type and as the layout
 * to inflate, so getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the same
 * four ids. A row either navigates with its NavDirections, starts login through
 * PlayIdentityManager, or passes an id to the ItemClickHandler. submitList replaces the whole
 * content and redraws every row.
 */
package ch.srg.srgplayer.view.profile

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.databinding.ItemProfileBinding
import ch.srg.srgplayer.databinding.ItemProfileHeaderBinding
import ch.srg.srgplayer.databinding.ItemProfileNotificationsBinding
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.views.BindableViewHolder

class ProfileHomeAdapter(
    private val playIdentityManager: PlayIdentityManager,
    private val itemClickHandler: ItemClickHandler
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ItemClickHandler {
        fun onItemClick(@IdRes itemId: Int)
    }

    /**
     * Holds items of any of the handled types in display order, and is refilled only by
     * submitList.
     */
    private val listItems: MutableList<Any?> = ArrayList()

    /**
     * A null list empties the adapter. There is no diffing, so every visible row is rebound after
     * each call.
     */
    fun submitList(list: List<Any>?) {
        listItems.clear()
        if (list != null) {
            listItems.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is itself a layout id, so it can be inflated directly.
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_profile_header -> ProfileHeaderItemViewHolder(view)
            R.layout.item_profile_notifications -> ProfileNotificationViewHolder(view)
            R.layout.item_profile_login -> ProfileLoginViewHolder(view)
            R.layout.item_profile -> ProfileItemViewHolder(view)
            else -> ProfileItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listItems[position]
        // Branches on the view type chosen in getItemViewType, so each cast matches the item at
        // this position.
        when (holder.itemViewType) {
            R.layout.item_profile_header -> (holder as ProfileHeaderItemViewHolder).bind(item as ProfileHeaderItem)
            R.layout.item_profile_notifications -> (holder as ProfileNotificationViewHolder).bind(item as ProfileNotificationItem)
            R.layout.item_profile_login -> (holder as ProfileLoginViewHolder).bind(item as ProfileLoginItem)
            R.layout.item_profile -> (holder as ProfileItemViewHolder).bind(item as ProfileItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val element = listItems[position]
        return if (element != null) {
            // Branches are tried in order and the first match wins. ProfileHeaderItem is open and
            // is tested after the notification and login types, and any other or null element
            // falls back to the plain item layout.
            when {
                element is ProfileNotificationItem -> {
                    R.layout.item_profile_notifications
                }
                element is ProfileLoginItem -> {
                    R.layout.item_profile_login
                }
                element is ProfileHeaderItem -> {
                    R.layout.item_profile_header
                }
                else -> {
                    R.layout.item_profile
                }
            }
        } else R.layout.item_profile
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    inner class ProfileHeaderItemViewHolder(itemView: View) :
        BindableViewHolder<ProfileHeaderItem>(itemView) {
        /**
         * The binding is created once per holder and reused on every later bind.
         */
        private val binding: ItemProfileHeaderBinding = ItemProfileHeaderBinding.bind(itemView)
        override fun bind(item: ProfileHeaderItem) {
            binding.content.setText(item.label)
            binding.executePendingBindings()
        }
    }

    private inner class ProfileLoginViewHolder(itemView: View) :
        BindableViewHolder<ProfileLoginItem>(itemView) {
        override fun bind(item: ProfileLoginItem) {
            // The click decides at tap time, not at bind time, whether the user still needs to log
            // in.
            itemView.findViewById<View>(R.id.login_container).setOnClickListener { v: View ->
                if (playIdentityManager.needToLogin) {
                    val intent = Intent(itemView.context, MainActivity::class.java)
                    // With these flags an existing MainActivity in the task is brought to the
                    // front and the activities above it are cleared, instead of a new instance
                    // being started.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    playIdentityManager.startLogin(itemView.context, intent)
                } else {
                    // When already logged in, the row navigates straight to the item's
                    // destination.
                    Navigation.findNavController(v).navigate(item.navDirections)
                }
            }
        }
    }

    inner class ProfileItemViewHolder(itemView: View) :
        BindableViewHolder<ProfileItem>(itemView) {
        private val binding: ItemProfileBinding = ItemProfileBinding.bind(itemView)

        override fun bind(item: ProfileItem) {
            binding.content.setText(item.label)
            // The grey tint applies only when the item has an icon, and the right arrow is always
            // drawn.
            setLeftDrawableWithTint(binding.content, item.icon, R.color.srg_grey_D2)
            // Navigation directions take precedence over an id. An item with both only navigates.
            if (item.navDirections != null) {
                binding.content.setOnClickListener(Navigation.createNavigateOnClickListener(item.navDirections))
            } else if (item.id != null) {
                binding.content.setOnClickListener {
                    itemClickHandler.onItemClick(item.id!!)
                }
            }
            binding.executePendingBindings()
        }
    }

    private inner class ProfileNotificationViewHolder(itemView: View) :
        BindableViewHolder<ProfileNotificationItem>(itemView) {
        private val binding: ItemProfileNotificationsBinding = ItemProfileNotificationsBinding.bind(itemView)

        override fun bind(item: ProfileNotificationItem) {
            // The dot is GONE rather than INVISIBLE, so it takes no space when there is nothing
            // new.
            binding.unreadIndicator.visibility = if (item.hasNewNotification) View.VISIBLE else View.GONE
            binding.cardview.setOnClickListener(Navigation.createNavigateOnClickListener(item.navDirections))
            binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * Sets the compound drawables on a TextView: an optional tinted icon on the left and a
         * fixed arrow on the right.
         */
        private fun setLeftDrawableWithTint(
            textView: TextView,
            leftDrawableId: Int?,
            leftDrawableColor: Int?
        ) {
            val resources = textView.resources
            val rightDrawable =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_keyboard_arrow_right_selector, null)

            var leftDrawable: Drawable? = null
            // The left icon is drawn only when both an icon id and a color are given. Otherwise it
            // stays null, which clears any icon left from a reused row.
            if (leftDrawableId != null && leftDrawableColor != null) {
                // The drawable is wrapped first so the tint can be applied to it with
                // DrawableCompat.
                leftDrawable =
                    DrawableCompat.wrap(ResourcesCompat.getDrawable(resources, leftDrawableId, null)!!)
                DrawableCompat.setTint(leftDrawable, ResourcesCompat.getColor(resources, leftDrawableColor, null))
            }
            // Uses each drawable's intrinsic size as its bounds, so no manual setBounds call is
            // needed.
            textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, rightDrawable, null)
        }
    }
}
