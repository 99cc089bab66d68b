/*
 * Displays the downloads in a list where a ConcatAdapter puts the space status row before the
 * DownloadAdapter, whose items come from the view model's mediaDownloads. The row handler plays a
 * download, or deletes it in edit mode, and reports each action to the tracker. The options menu
 * is inflated only while the view model's state isn't NoContentError, and each state change
 * invalidates the menu so that check runs again.
 */
package ch.srg.srgplayer.view.profile.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBinding
import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils

/**
 * The downloads with their status, under the space they use and the space left; a tap plays one,
 * in edit mode a tap stops and deletes it.
 */
class DownloadFragment : BaseEditableItemsFragment() {

    private val downloadViewModel: DownloadViewModel by viewModels()
    private lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding
    private lateinit var adapter: DownloadAdapter

    /**
     * Hands the download view model to the base class as the one that holds edit mode and state.
     */
    override val editableViewModel: EditableItemViewModel
        get() = downloadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, so a recreation from the same shortcut arguments tracks
        // the shortcut again.
        val args = DownloadFragmentArgs.fromBundle(requireArguments())
        if (args.openFromShortcuts) {
            tracker.trackShortCutDownload()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's references to the destroyed view.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list view comes from the base class, not from this fragment's binding.
        swipeRefreshLayoutWithRecyclerView.setLayoutManager(LinearLayoutManager(requireContext()))

        val actionHandler = object : EditableItemListHandler<MediaDownload> {
            // The caller supplies inEditMode, so the same tap deletes or plays depending on the
            // mode.
            override fun itemClicked(item: MediaDownload, inEditMode: Boolean) {
                if (inEditMode) {
                    // The download is stopped as well as deleted; the row disappears once
                    // mediaDownloads emits the shorter list.
                    downloadViewModel.deleteDownload(item)
                    tracker.trackDownloadRemove(item.urn, Tracker.EventOrigin.button)
                } else {
                    MobileNavigationUtils.playMedia(this@DownloadFragment.requireMainActivity(), item)
                    tracker.trackDownloadOpen(item.urn, Tracker.EventOrigin.button)
                }
            }

            override fun itemLongClicked(item: MediaDownload, inEditMode: Boolean): Boolean {
                // Returning false leaves long clicks unhandled.
                return false
            }

            // The rows read edit mode from the view model, so toggling it updates every row at
            // once.
            override val liveDataEditMode: LiveData<Boolean>
                get() = downloadViewModel.liveDataEditMode
        }
        // Row bindings follow the view's lifecycle, not the fragment's.
        adapter = DownloadAdapter(viewLifecycleOwner, actionHandler)
        swipeRefreshLayoutWithRecyclerView.setAdapter(
            ConcatAdapter(
                DownloadAdapter.StatusAdapter(viewLifecycleOwner, downloadViewModel.spaceUsed, downloadViewModel.spaceLeft),
                adapter
            )
        )

        // Empty lists are submitted too; the view model turns an empty list into the
        // NoContentError state.
        downloadViewModel.mediaDownloads.observe(viewLifecycleOwner) { mediaDownloads ->
            adapter.submitList(mediaDownloads)
        }

        setSupportActionBar(binding.appbarLayout.toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Nothing to delete without downloads
        if (downloadViewModel.state.value != PlayState.NoContentError) {
            inflater.inflate(R.menu.fragment_download, menu)
        }
    }

    override fun getPageViewData(): LiveData<PageViewData> = downloadViewModel.pageViewData

    override fun setState(state: PlayState?) {
        // Invalidated before the base class applies the state, so onCreateOptionsMenu decides
        // again whether to show the menu.
        requireActivity().invalidateOptionsMenu()
        super.setState(state)
    }
}
