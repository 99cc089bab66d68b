/*
 * Shows the video home screen as a list of sections and a cast button that is visible only while
 * cast devices can be found. onViewCreated finds the button and registers the fragment as a cast
 * state listener. It then builds the adapter from accessibility and config flags and feeds it each
 * section list the view model emits. Button visibility is set on view creation, on every resume
 * and on each cast state callback. The listener is removed in onDestroyView. homeMediaRouteButton
 * must be assigned before any visibility update, because reading the uninitialised lateinit field
 * throws.
 */
package ch.srg.srgplayer.view.home.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.mediarouter.app.MediaRouteButton
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.view.pac.PacSectionAdapter
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoHomeFragment : Hilt_VideoHomeFragment(), CastStateListener {

    /**
     * The base class's auto-retry works on the same view model instance that supplies the sections
     * and page view data.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = videoHomeViewModel

    private lateinit var pacSectionAdapter: PacSectionAdapter
    private lateinit var homeMediaRouteButton: MediaRouteButton

    private val videoHomeViewModel: VideoHomeViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the listener is added and before updateCastButtonVisibility,
        // because both touch this lateinit field.
        homeMediaRouteButton = requireView().findViewById<View>(R.id.home_media_route_button) as MediaRouteButton
        CastButtonFactory.setUpMediaRouteButton(requireContext(), homeMediaRouteButton)
        // When castContext is null, no listener is added, and visibility follows only the reads of
        // castUtils.castState here and in onResume.
        castUtils.castContext?.addCastStateListener(this)

        val isTouchExplorationEnabled = AppUtils.isTouchExplorationEnabled(requireContext())
        val isTvGuideEnabled = playSRGConfig.isTvGuideEnabled
        val isShowPosterEnabled = playSRGConfig.isShowPosterEnabled
        pacSectionAdapter =
            VideoPacSectionAdapter(viewLifecycleOwner, pacSectionHandler, isTouchExplorationEnabled, isTvGuideEnabled, isShowPosterEnabled)
        swipeRefreshLayoutWithRecyclerView.setAdapter(pacSectionAdapter)
        // This sets the starting visibility, because the listener reports only later changes.
        updateCastButtonVisibility(castUtils.castState)

        // The observer is tied to viewLifecycleOwner, so it stops with the view and is added again
        // when the view is recreated.
        videoHomeViewModel.sections.observe(viewLifecycleOwner, Observer { pacSections: List<PacSection?>? -> pacSectionAdapter.submitList(pacSections) })
    }

    override fun onResume() {
        super.onResume()
        // The current state is read again on every resume, on top of the listener callbacks.
        updateCastButtonVisibility(castUtils.castState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        castUtils.castContext?.removeCastStateListener(this)
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        return videoHomeViewModel.pageViewData
    }

    override fun onCastStateChanged(state: Int) {
        updateCastButtonVisibility(state)
    }

    private fun updateCastButtonVisibility(state: Int) {
        // Only NO_DEVICES_AVAILABLE hides the button; every other state, whether connected or not,
        // shows it.
        homeMediaRouteButton.visibility = if (state == CastState.NO_DEVICES_AVAILABLE) View.GONE else View.VISIBLE
    }
}
