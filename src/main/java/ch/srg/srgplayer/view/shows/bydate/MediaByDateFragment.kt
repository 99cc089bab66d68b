/*
 * Shows a paged list of media for one date, with a child calendar fragment that picks the date.
 * The date argument sets the calendar's starting date in onCreateView. In onViewCreated the
 * calendar's selected date is forwarded to the view model, the view model's paged list is fed into
 * the adapter, and the adapter's load states are reported back to the view model as a list state.
 * Clicks start playback, and long clicks open a context menu.
 */
package ch.srg.srgplayer.view.shows.bydate

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.paging.MediaPageListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentMediaByDateBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MediaByDateFragment: BaseItemsFragment() {

    private val mediaByDateViewModel: MediaByDateViewModel by viewModels()
    private lateinit var binding: FragmentMediaByDateBinding
    private var calendarFragment: MediaByDateCalendarFragment? = null
    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: MediaPageListAdapter

    /**
     * Gives the base fragment the same view model instance that this fragment drives.
     */
    override val baseListViewModel: AutoRetryViewModel get() = mediaByDateViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMediaByDateBinding.inflate(inflater, container, false)

        // The nullable cast leaves calendarFragment null when the layout has no calendar. The
        // argument date is then ignored, and no date selection is observed.
        calendarFragment = childFragmentManager.findFragmentById(R.id.fragment_calendar) as MediaByDateCalendarFragment?
        val date = requireArguments().getString(ARG_DATE)
        if (calendarFragment != null) {
            // The pattern expects a four-digit year, then a two-digit month and day joined by
            // hyphens. Locale.US keeps parsing independent of the device locale.
            val sdbf = SimpleDateFormat("yyyy-MM-dd",
                    Locale.US)
            val d = try {
                sdbf.parse(date)
            } catch (e: ParseException) {
                Log.e("MediaByDate", "Can't parse date $date", e)
                null
            }
            // Falls back to today when the date argument can't be parsed
            val calendar = GregorianCalendar()
            calendar.time = d ?: Date()
            calendarFragment!!.dateSelectorViewModel.currentDate = calendar
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayoutWithRecyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalMediaLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalMediaItemDivider(requireContext()))

        val handler: ItemListHandler<Media> = object : ItemListHandler<Media> {
            override fun itemClicked(item: Media) {
                MobileNavigationUtils.playMedia(requireMainActivity(), (item as SRGMediaMetadata))
            }

            override fun itemLongClicked(item: Media): Boolean {
                showContextMenu(item)
                // Returning true marks the long click as consumed after the context menu is shown.
                return true
            }
        }

        adapter = MediaPageListAdapter(viewLifecycleOwner, handler)
        swipeRefreshLayoutWithRecyclerView.adapter = adapter
        mediaByDateViewModel.pagedMediaList.observe(viewLifecycleOwner) {
            // Each new PagingData emitted by the view model replaces the adapter's current data.
            adapter.submitData(lifecycle, it)
        }

        // Every date picked in the calendar is written into the view model's date LiveData.
        calendarFragment?.selectedDate?.observe(viewLifecycleOwner) { newValue ->
            mediaByDateViewModel.date.value = newValue
        }
        // flowWithLifecycle pauses collection while the fragment view is below STARTED, and
        // collectLatest drops a stale state when a newer load state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { loadState ->
                    mediaByDateViewModel.setState(PagingUtils.getPagingListState(loadState, adapter.itemCount))
                }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's hold on the destroyed views. A fresh binding is inflated in the
        // next onCreateView.
        binding.unbind()
    }

    fun scrollToTop() {
        // Targets the recycler view inside the swipe-refresh wrapper and jumps to the first item
        // without animation.
        swipeRefreshLayoutWithRecyclerView.recyclerView.scrollToPosition(0)
    }

    companion object {
        const val TAG = "MediaByDateFragment"
        const val ARG_DATE = "ARG_DATE"
        const val ARG_RADIO_CHANNEL_ID = "ARG_RADIO_CHANNEL_ID"

        @JvmStatic
        fun createInstance(date: String, radioChannelId: String?): MediaByDateFragment {
            val args = Bundle()
            args.putString(ARG_RADIO_CHANNEL_ID, radioChannelId)
            args.putString(ARG_DATE, date)
            val fragment = MediaByDateFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
