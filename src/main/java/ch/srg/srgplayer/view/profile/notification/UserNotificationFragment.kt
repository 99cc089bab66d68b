/*
 * Shows the user's notifications as a list in which a tap opens a notification and a left swipe
 * deletes it. The adapter is built once in onCreate and outlives view recreation. The binding only
 * exists between onCreateView and onDestroyView. The view model's LiveData supplies the adapter's
 * contents and decides whether the empty-state view is shown. Swipes go back to the view model for
 * removal and are reported to the tracker. Each resume prunes old notifications off the main
 * thread and records when the screen was opened.
 */
package ch.srg.srgplayer.view.profile.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.utils.UserNotificationUtils
import ch.srg.srgplayer.databinding.FragmentUserNotificationListBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class UserNotificationFragment : Hilt_UserNotificationFragment() {
    private val userNotificationViewModel: UserNotificationViewModel by viewModels()

    private lateinit var adapter: UserNotificationAdapter
    private lateinit var swipeController: RecyclerItemTouchHelper<*>

    @Inject
    lateinit var userNotificationUtils: UserNotificationUtils

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment keeps no views after they
     * are destroyed; the !! uses below depend on running inside that window.
     */
    private var binding: FragmentUserNotificationListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts with an empty list so the same adapter can be attached to each new view; real
        // data arrives later through the observer in onViewCreated.
        adapter = UserNotificationAdapter(
            ArrayList(),
            object : ItemListHandler<UserNotificationEntity> {
                override fun itemClicked(item: UserNotificationEntity) {
                    MobileNavigationUtils.openUserNotification(requireMainActivity(), item)
                }

                // Returning false leaves long clicks unconsumed.
                override fun itemLongClicked(item: UserNotificationEntity): Boolean {
                    return false
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The cleanup runs on the IO dispatcher in a fresh MainScope that nothing cancels, so it
        // can outlive the fragment. The open time below is written at once, without waiting for
        // the cleanup to finish.
        MainScope().launch(Dispatchers.IO) { userNotificationUtils.checkAndRemoveOldNotifications() }
        userNotificationUtils.lastTimeOpenDate = System.currentTimeMillis()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserNotificationListBinding.inflate(inflater, container, false)
        binding?.userNotificationRecyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.userNotificationRecyclerView?.addItemDecoration(
            RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext())
        )
        binding?.userNotificationRecyclerView?.adapter = adapter

        // Zero drag directions plus LEFT means rows can only be swiped left and never dragged.
        swipeController = RecyclerItemTouchHelper<UserNotificationEntity> (
            0,
            ItemTouchHelper.LEFT
        ) { viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int ->
                val notification = (viewHolder as UserNotificationAdapter.ViewHolder).notification
                // A row that was never bound has no notification, so the swipe then removes and
                // tracks nothing.
                if (notification != null) {
                    userNotificationViewModel.removeUserNotification(notification)
                    tracker.trackUserNotificationRemoved(
                            notification.mediaUrn,
                            Tracker.EventOrigin.swipe
                    )
                }
        }
        val itemTouchhelper = ItemTouchHelper(swipeController as ItemTouchHelper.Callback)
        itemTouchhelper.attachToRecyclerView(binding?.userNotificationRecyclerView)
        // The binding was assigned at the top of this method, so it is non-null here.
        registerForContextMenu(binding?.userNotificationRecyclerView!!)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
        // before onDestroyView clears the binding. For example, an empty list makes
        // userNotificationEmpty VISIBLE, and three items make it GONE.
        userNotificationViewModel.listUserNotification.observe(viewLifecycleOwner) { userNotifications ->
            adapter.setListUserNotification(userNotifications)
            binding!!.userNotificationEmpty.visibility =
                if (userNotifications.size == 0) View.VISIBLE else View.GONE
        }
        setSupportActionBar(binding!!.toolbar)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Supplies the analytics page view from the view model.
     */
    override fun getPageViewData(): LiveData<PageViewData>
        = userNotificationViewModel.pageViewData
}
