/*
 * Hosts the player as a MotionLayout overlay with three states (collapsed mini-player, expanded,
 * fullscreen) and keeps the embedded SRGLetterbox, the host activity's orientation, immersive and
 * accessibility settings, and the toolbar in step with whichever state is reached. Every route
 * into a state (drag, toolbar, back, full-screen button, rotation, picture-in-picture) ends in
 * transitionListener.onTransitionCompleted, which applies the per-state side effects and then
 * refreshes max aspect ratio, toolbar and full-screen button. The animated helpers also post a
 * delayed completion call on mainHandler, so these side effects run even without MotionLayout's
 * own callback. The current state is always read live from the MotionLayout and is saved under
 * ARG_STATE.
 */
package ch.srg.srgplayer.view.player

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.Navigation

import ch.srg.dataProvider.integrationlayer.data.remote.AspectRatio
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgmediaplayer.fragment.SRGLetterbox
import ch.srg.srgmediaplayer.fragment.controllers.FullScreenButtonState
import ch.srg.srgmediaplayer.fragment.controllers.LetterboxControlsView
import ch.srg.srgmediaplayer.fragment.utils.SRGPinchToZoomListener
import ch.srg.srgmediaplayer.fragment.views.LetterboxPlayerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.extension.toFloat
import ch.srg.srgplayer.common.utils.extension.toRational
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.databinding.FragmentPlayerOverlayBinding
import ch.srg.srgplayer.fragments.ContinuousPlaybackCancelAlertDialog
import ch.srg.srgplayer.fragments.ShareDialogFragment
import ch.srg.srgplayer.utils.ShareUtils

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayerOverlayFragment : Hilt_PlayerOverlayFragment(), SRGLetterbox.Listener {
    /**
     * Updated only when picture-in-picture starts, so that leaving it restores fullscreen rather
     * than expanded when the overlay was fullscreen before.
     */
    private var wasFullScreenBeforePip: Boolean = false

    @Inject
    lateinit var player: Player

    /**
     * Set in onCreateView and cleared in onDestroyView; read through binding, which throws outside
     * that window.
     */
    private var _binding: FragmentPlayerOverlayBinding? = null
    private lateinit var letterbox: SRGLetterbox
    private lateinit var playerOverlayViewModel: PlayerOverlayViewModel

    /**
     * Carries the delayed completion callbacks; cleared in onDestroyView and at the start of each
     * handled completion.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Fed every touch on the overlay; pinch gestures are forwarded to SRGPinchToZoomListener,
     * which acts on letterbox.
     */
    private lateinit var scaleGestureDetector: ScaleGestureDetector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models are scoped to the activity, so the same instances, including the
        // letterbox controller, survive recreation of this fragment.
        playerOverlayViewModel = ViewModelProvider(requireActivity()).get(PlayerOverlayViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        _binding = FragmentPlayerOverlayBinding.inflate(inflater, container, false)

        // The letterbox is a child fragment, looked up by id after the layout has been inflated.
        letterbox = childFragmentManager.findFragmentById(R.id.videoView) as SRGLetterbox

        // Defaults are applied only on a fresh creation; on recreation they are not reapplied
        // here, and updateMaxAspectRatio sets ratio and integration mode again once a transition
        // completes.
        if (savedInstanceState == null) {
            letterbox.defaultAspectRatio = Player.DEFAULT_ASPECT_RATIO.toRational()
            letterbox.maxAspectRatio = DEFAULT_MAX_ASPECT_RATIO.toRational()
            // Starts with controls and segments off; showPlayerUi turns them on once the overlay
            // is expanded or fullscreen.
            letterbox.setUserInterface(false, false)
            letterbox.setSegmentsEnabled(false)
            letterbox.integrationMode = SRGLetterbox.IntegrationMode.FILL_WIDTH
        }

        setupAccessibility()

        binding.overlayViewModel = playerOverlayViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The controller comes from the activity-scoped view model, so each new letterbox instance
        // is attached to the same controller.
        letterbox.setLetterboxController(playerOverlayViewModel.srgLetterboxController)

        return binding.root
    }

    /**
     * Touch exploration may have changed, so accessibility is set up again on each configuration
     * change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val inPiPMode = requireMainActivity().isInPiPMode
        setupAccessibility()
        // On phones, outside picture-in-picture and not collapsed, orientation drives fullscreen
        // with no animation: landscape gives fullscreen, portrait gives expanded.
        if (!isTablet && !inPiPMode && state != R.id.collapsed) {
            setFullScreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE, false)
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; delayed callbacks are removed in
     * onDestroyView because they use it.
     */
    private val binding
        get() = _binding!!


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.playerOverlay.setTransitionListener(transitionListener)

        // A saved bundle wins over the newInstance arguments; without either value the overlay
        // starts collapsed.
        val currentState: Int = (savedInstanceState ?: requireArguments()).getInt(ARG_STATE, R.id.collapsed)
        // Picks the transition containing the state; for expanded or fullscreen it then runs to
        // its end, e.g. fullscreen selects expand_to_full_screen and ends on fullscreen, expanded
        // selects collapse_to_expand and ends on expanded.
        configureTransitionFromStates(currentState)

        if (currentState == R.id.expanded || currentState == R.id.fullscreen) {
            safeTransitionToEnd()
        }

        scaleGestureDetector = ScaleGestureDetector(requireContext(), SRGPinchToZoomListener(letterbox))
        // Returning false leaves the event unconsumed, so the overlay's normal touch handling
        // still runs after the scale detector.
        binding.playerOverlay.setOnTouchListener { _, motionEvent ->
            scaleGestureDetector.onTouchEvent(motionEvent)
            false
        }

        // Any media type change re-evaluates the controls; showPlayerUi hides them while collapsed
        // or in picture-in-picture.
        playerOverlayViewModel.mediaType.observe(viewLifecycleOwner) {
            // Show the controls
            showPlayerUi()
        }

        playerOverlayViewModel.canWatchLater.observe(viewLifecycleOwner) { canWatchLater ->
            val watchItLaterItem = binding.playerToolbar.menu.findItem(R.id.action_watch_it_later)
            // A null value counts as false and hides the item.
            watchItLaterItem?.isVisible = canWatchLater == true
        }

        playerOverlayViewModel.canShare.observe(viewLifecycleOwner) { canShare ->
            val shareItem = binding.playerToolbar.menu.findItem(R.id.action_share)
            shareItem?.isVisible = canShare == true
        }

        // A non-null entity means the media is saved; checked state, icon and title are switched
        // together, and only while the item is shown.
        playerOverlayViewModel.liveDataWatchItLaterState.observe(viewLifecycleOwner) { watchItLaterEntity ->
            val watchItLaterItem = binding.playerToolbar.menu.findItem(R.id.action_watch_it_later)
            if (watchItLaterItem.isVisible) {
                val watchItLater = watchItLaterEntity != null
                watchItLaterItem.isChecked = watchItLater
                watchItLaterItem.setIcon(if (watchItLater) R.drawable.ic_watch_it_later_on_white else R.drawable.ic_watch_it_later_off_white)
                watchItLaterItem.setTitle(if (watchItLater) R.string.MENU_REMOVE_FROM_WATCH_LATER_ITEM else R.string.MENU_ADD_TO_WATCH_LATER)
            }
        }

        binding.playerToolbar.setNavigationOnClickListener { transitionToCollapse() }
        binding.playerToolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_share -> {
                    shareMedia()
                    true
                }
                R.id.action_watch_it_later -> {
                    // Acts on the main chapter of the loaded composition; with no composition
                    // nothing happens, but the click is still consumed.
                    playerOverlayViewModel.mediaComposition.value?.let { mediaComposition ->
                        toggleWatchItLater(mediaComposition.mainChapter)
                    }
                    true
                }
                else -> false
            }
        }
        binding.miniPlayerCloseButton.setOnClickListener {
            // Closing the mini player first lets the activity check for an in-app review, then
            // stops playback.
            requireMainActivity().checkInAppReview()
            playerOverlayViewModel.player.stopPlayback()
        }

        // Any throwable from cast setup is recorded in Crashlytics instead of propagating, so the
        // rest of the view setup has already finished.
        try {
            CastButtonFactory.setUpMediaRouteButton(
                requireContext(),
                binding.playerToolbar.menu,
                R.id.media_route_menu_item
            )
        } catch (cee: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(cee)
        }
    }

    /**
     * Chooses the letterbox height cap for the current state: expanded tablets in landscape use
     * the display width against 45% of its height, other expanded cases 1:1, fullscreen no cap,
     * and any other state the player default.
     */
    private fun updateMaxAspectRatio() {
        val maxAspectRatio = when (state) {
            R.id.expanded -> {
                if (isLandscape && isTablet) {
                    val displayMetrics =  DisplayMetrics()
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics);
                    // Height is truncated to an int: a 2560×1600 display gives AspectRatio(2560,
                    // 720).
                    AspectRatio(displayMetrics.widthPixels, (displayMetrics.heightPixels * 0.45).toInt())
                } else {
                    DEFAULT_MAX_ASPECT_RATIO
                }
            }
            R.id.fullscreen -> {
                // Remove max aspect ratio when in full screen
                null
            }
            else -> {
                Player.DEFAULT_ASPECT_RATIO
            }
        }

        letterbox.maxAspectRatio = maxAspectRatio?.toRational()

        // FILL is used only in fullscreen; every other state fills the width.
        letterbox.integrationMode =  if (state == R.id.fullscreen) SRGLetterbox.IntegrationMode.FILL else SRGLetterbox.IntegrationMode.FILL_WIDTH
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored only while the view exists; onViewCreated reads it back before the arguments.
        _binding?.let {
            outState.putInt(ARG_STATE, it.playerOverlay.currentState)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending completion callbacks are dropped before the binding they use is cleared.
        mainHandler.removeCallbacksAndMessages(null)
        _binding = null
    }

    private fun connectController() {
        letterbox.setListener(this)
    }

    private fun disconnectController() {
        letterbox.setListener(null)
    }

    /**
     * Orientation, disabled in onPause, is re-enabled when not collapsed; the page view is skipped
     * when the resume follows a configuration change.
     */
    override fun onResume() {
        super.onResume()
        if (state != R.id.collapsed) {
            requireMainActivity().enableOrientation()
            if (!requireActivity().isChangingConfigurations) {
                trackPlayerPageView()
            }
        }
        // Up to API level M the listener is paired with resume/pause, above it with start/stop, so
        // each connect has a matching disconnect.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            connectController()
        }
    }

    private fun trackPlayerPageView() {
        // The page view uses fixed player title, detail type and root level strings.
        tracker.sendOverlayEvent(
            PageViewData(requireContext().getString(R.string.title_player), getString(R.string.type_detail), requireContext().getString(R.string.level_root))
        )
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            connectController()
        }
    }

    override fun onPause() {
        super.onPause()
        requireMainActivity().disableOrientation()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            disconnectController()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            disconnectController()
        }
        // Outside configuration changes, a null overlay event is sent when the fragment stops.
        if (requireMainActivity().isChangingConfigurations.not()) {
            // When orientation changes or screen is rotated, don't comptabilize the pageview
            tracker.sendOverlayEvent(null)
        }
    }

    private fun showPlayerUi() {
        // Controls are only shown in expanded or fullscreen and outside picture-in-picture;
        // otherwise they are hidden.
        if (state != R.id.collapsed && !requireMainActivity().isInPiPMode) {
            if (playerOverlayViewModel.mediaType.value != MediaType.AUDIO && !AppUtils.isTouchExplorationEnabled(requireContext())) {
                // For video without touch exploration the control overlay keeps whatever
                // visibility letterbox currently reports.
                letterbox.setUserInterface(letterbox.isShowingControlOverlays, state != R.id.collapsed)
            } else {
                // Always display controls for audio-only content or when accessibility is turned on
                letterbox.setUserInterface(true, false)
            }

            // Segments are on in fullscreen, or for anything not live: a live stream gets segments
            // in fullscreen but not in expanded.
            letterbox.setSegmentsEnabled(state == R.id.fullscreen || !playerOverlayViewModel.isLiveStream)
        } else {
            hidePlayerUi()
        }
    }

    private fun hidePlayerUi() {
        letterbox.setUserInterface(false, false)
    }

    //
    //  Transitions
    //

    fun transitionToCollapse() {
        // When the active transition does not start at collapsed (expand_to_full_screen),
        // collapse_to_expand is selected and its progress set to 0 with no animation, so
        // completion is fired by hand; otherwise the start is animated.
        if (binding.playerOverlay.startState != R.id.collapsed) {
            binding.playerOverlay.setTransition(R.id.collapse_to_expand)
            binding.playerOverlay.progress = 0f
            transitionListener.onTransitionCompleted(binding.playerOverlay, state)
        } else {
            safeTransitionToStart()
        }
    }

    /**
     * With expand_to_full_screen active, its start is expanded; otherwise collapse_to_expand is
     * active and its end is expanded.
     */
    private fun transitionToExpand() {
        if (binding.playerOverlay.endState == R.id.fullscreen) {
            safeTransitionToStart()
        } else {
            safeTransitionToEnd()
        }
    }

    fun transitionToFullscreen() {
        // Mirrors transitionToCollapse: switches to expand_to_full_screen at progress 1 with no
        // animation, or animates to the end when that transition is already active.
        if (binding.playerOverlay.endState != R.id.fullscreen) {
            binding.playerOverlay.setTransition(R.id.expand_to_full_screen)
            binding.playerOverlay.progress = 1f
            transitionListener.onTransitionCompleted(binding.playerOverlay, state)
        } else {
            safeTransitionToEnd()
        }
    }

    /**
     * Collapsed and expanded both belong to collapse_to_expand; an unknown id leaves the current
     * transition in place.
     */
    private fun configureTransitionFromStates(state: Int) = when (state) {
        R.id.collapsed,
        R.id.expanded -> binding.playerOverlay.setTransition(
            R.id.collapse_to_expand
        )
        R.id.fullscreen -> binding.playerOverlay.setTransition(
            R.id.expand_to_full_screen
        )
        else -> {
        }
    }

    /**
     * After reaching expanded from fullscreen, collapse_to_expand is restored so the next
     * transition can reach collapsed.
     */
    fun updateExpandTransitionFromFullScreen(state: Int) {
        if (binding.playerOverlay.endState == R.id.fullscreen && state == R.id.expanded) {
            configureTransitionFromStates(state)
        }
    }

    /**
     * If MotionLayout's own completion arrives first it clears this post; if the post runs first,
     * completion is handled once more when MotionLayout reports it.
     */
    private fun safeTransitionToStart() {
        binding.playerOverlay.transitionToStart()

        // Trigger the completion event ourselves once the transition should be done
        mainHandler.postDelayed(
            { transitionListener.onTransitionCompleted(binding.playerOverlay, state) },
            350
        )
    }

    private fun safeTransitionToEnd() {
        binding.playerOverlay.transitionToEnd()

        // Trigger the completion event ourselves once the transition should be done
        mainHandler.postDelayed(
            { transitionListener.onTransitionCompleted(binding.playerOverlay, state) },
            350
        )
    }

    /**
     * Read live from the MotionLayout, so it needs the binding and is -1 while between states.
     */
    private val state: Int
        get() = binding.playerOverlay.currentState

    /**
     * Unknown ids are rendered as their number.
     */
    private fun getStateString(state: Int) = when (state) {
        R.id.collapsed -> "Collapsed"
        R.id.expanded -> "Expanded"
        R.id.fullscreen -> "Fullscreen"
        else -> "" + state
    }

    /**
     * The view model is scoped to the player_meta_data_navigation graph in the meta data nav host,
     * so it is shared with that graph's fragments rather than with this fragment alone.
     */
    private fun getLetterboxViewModel(): LetterboxViewModel {
        return ViewModelProvider(getPlayerStoreOwner()).get(LetterboxViewModel::class.java)
    }

    private fun getPlayerStoreOwner(): ViewModelStoreOwner {
        val navHostFragment = Navigation.findNavController(requireActivity(), R.id.nav_host_meta_data_container)
        return navHostFragment.getViewModelStoreOwner(R.id.player_meta_data_navigation)
    }

    override fun onMediaDisplayed(letterbox: SRGLetterbox, fullLengthUrn: String?, clipUrn: String?) {
        // letterbox.urn is forwarded in place of the fullLengthUrn argument, together with the
        // clip urn.
        getLetterboxViewModel().onMediaDisplayed(letterbox.urn, clipUrn)
    }

    /**
     * On phones, landscape-wide media enter and leave fullscreen through rotation: locking the
     * orientation triggers onConfigurationChanged, which then switches the state.
     */
    override fun onFullScreenClick(letterbox: SRGLetterbox, fullscreen: Boolean) {
        if (isTablet) {
            setFullScreen(fullscreen, true)
        } else {
            // Any exit while the device is still landscape is handled by locking portrait.
            if (!fullscreen && AppUtils.isLandscape(requireContext())) {
                // The user exits full-screen by clicking the full-screen button, but the device
                // remains in landscape orientation, revert to portrait
                requireMainActivity().lockPortrait()
            } else {
                // Ratio above 1 is landscape media: 16:9 (about 1.78) locks landscape to enter
                // fullscreen, while 9:16 (about 0.56) or 1:1 toggles fullscreen in place without
                // rotating.
                if (playerOverlayViewModel.player.mediaAspectRatio.toFloat() > 1.0f) {
                    if (fullscreen) {
                        requireMainActivity().lockLandscape()
                    } else {
                        if (isLandscape) {
                            requireMainActivity().lockPortrait()
                        } else {
                            setFullScreen(false, true)
                        }
                    }
                } else {
                    setFullScreen(fullscreen, true)
                }
            }
        }
    }

    override fun onUserCanceledContinuousPlayback(letterbox: SRGLetterbox) {
        ContinuousPlaybackCancelAlertDialog.showDialogIfNecessary(requireActivity())
        // Requires continuousPlaybackAnalytics to be set once continuous playback can be
        // cancelled.
        tracker.continuousPlaybackAnalytics!!.onUserCanceledContinuousPlayback()
    }

    override fun onUserSelectedContinuousPlayback(letterbox: SRGLetterbox) {
        tracker.continuousPlaybackAnalytics!!.onUserSelectedContinuousPlayback()
    }

    override fun onUserSeek(seekPositionMs: Long?) {
        // Seeks with no position are ignored.
        seekPositionMs?.let {
            getLetterboxViewModel().onUserSeek(it)
        }
    }

    override fun onUserSegmentClick(letterbox: SRGLetterbox) {
        super.onUserSegmentClick(letterbox)
        // After the default handling, the click is reported with the letterbox urn, if there is
        // one.
        letterbox.urn?.let { player.onUserSegmentClick(it) }
    }

    override fun onControlVisibilityChanged(controlType: Int) {
        // Any change of control type re-evaluates the toolbar.
        updateToolbarVisibility()
    }

    private fun setFullScreen(fullScreen: Boolean, withTransition: Boolean) {
        // Always selects expand_to_full_screen first, so start means expanded and end means
        // fullscreen.
        binding.playerOverlay.setTransition(R.id.expand_to_full_screen)
        // Set before any animation; updateMaxAspectRatio sets it again on completion.
        letterbox.integrationMode =  if (fullScreen) SRGLetterbox.IntegrationMode.FILL else SRGLetterbox.IntegrationMode.FILL_WIDTH
        if (withTransition) {
            if (fullScreen) {
                safeTransitionToEnd()
            } else {
                safeTransitionToStart()
            }
        } else {
            // Without animation the progress jumps and the completion side effects run
            // synchronously.
            binding.playerOverlay.progress = if (fullScreen) 1.0f else 0.0f
            transitionListener.onTransitionCompleted(binding.playerOverlay, state)
        }
    }

    private fun updateButtonStatus() {
        // Only fullscreen offers minimize; collapsed and expanded both offer maximize.
        when (state) {
            R.id.fullscreen -> letterbox.setFullscreenButtonState(
                FullScreenButtonState.BUTTON_MINIMIZE
            )
            else -> letterbox.setFullscreenButtonState(FullScreenButtonState.BUTTON_MAXIMIZE)
        }
    }

    val isExpanded: Boolean
        get() {
            val state = state
            // Fullscreen counts as expanded here.
            return state == R.id.fullscreen || state == R.id.expanded
        }

    private val isTablet: Boolean
        get() = AppUtils.isTablet(requireContext())

    private val isLandscape: Boolean
        get() = AppUtils.isLandscape(requireContext())

    //
    //  Events
    //

    fun onBackPressed() {
        // Fullscreen on a tablet or with portrait already requested animates back to expanded; on
        // phones with another orientation, locking portrait lets rotation leave fullscreen. Any
        // other state collapses.
        if (state == R.id.fullscreen) {
            if (isTablet || requireMainActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setFullScreen(false, true)
            } else {
                requireMainActivity().lockPortrait()
            }
        } else {
            transitionToCollapse()
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        Log.d(TAG, "onPictureInPictureModeChanged $isInPictureInPictureMode")
        if (isInPictureInPictureMode) {
            // Recorded only on entry, so exit reuses the value taken when picture-in-picture
            // began.
            wasFullScreenBeforePip = state == R.id.fullscreen
        }
        if (isInPictureInPictureMode) {
            hidePlayerUi()
        } else {
            showPlayerUi()
        }
        // Entering forces the fullscreen layout; leaving returns to fullscreen or expanded as
        // recorded. Completion side effects return early while in picture-in-picture.
        setFullScreen(isInPictureInPictureMode || wasFullScreenBeforePip, false)
    }

    //
    //  Listeners
    //

    private val transitionListener: MotionLayout.TransitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(
            motionLayout: MotionLayout,
            startId: Int,
            endId: Int
        ) {

        }

        override fun onTransitionChange(
            motionLayout: MotionLayout,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            // Orientation changes are disabled while moving out of collapsed; reaching expanded or
            // fullscreen enables them again.
            if (startId == R.id.collapsed && progress < 1f) {
                requireMainActivity().disableOrientation()
            }

            // Controls stay hidden during any movement; completion shows them again for expanded
            // and fullscreen.
            hidePlayerUi()
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            // -1 means the layout is between states; in picture-in-picture the handling is skipped
            // entirely, pending posts included.
            if (currentId == -1 || requireMainActivity().isInPiPMode) {
                return
            }
            // Clears the delayed duplicate posted by the animated helpers.
            mainHandler.removeCallbacksAndMessages(null)
            when (currentId) {
                R.id.collapsed -> {
                    requireMainActivity().disableImmersiveMode()
                    requireMainActivity().disableOrientation()
                    // Phones return to portrait when collapsed unless portrait is already
                    // requested.
                    if (isTablet.not() &&
                        requireMainActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        requireMainActivity().lockPortrait()
                    }
                    hidePlayerUi()
                    // When collapsed the video container is exposed to accessibility, where touch
                    // exploration can expand it, and the home page accessibility is restored.
                    binding.videoViewContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    requireMainActivity().disableHomePageAccessibility(false)
                }
                R.id.expanded -> {
                    // Adapt transitions according to the previous state
                    updateExpandTransitionFromFullScreen(currentId)
                    // The page view is sent every time expanded is reached, including on the way
                    // back from fullscreen.
                    trackPlayerPageView()
                    requireMainActivity().disableImmersiveMode()
                    requireMainActivity().enableOrientation()
                    showPlayerUi()
                    binding.videoViewContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    requireMainActivity().disableHomePageAccessibility(true)
                }
                R.id.fullscreen -> {
                    requireMainActivity().enableImmersiveMode()
                    requireMainActivity().enableOrientation()
                    showPlayerUi()
                    binding.videoViewContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    requireMainActivity().disableHomePageAccessibility(true)
                }
            }
            // The screen is kept on while playing in expanded and fullscreen, never in the mini
            // player.
            letterbox.setKeepScreenOn(
                if (currentId == R.id.collapsed) LetterboxPlayerView.KeepScreenOn.NEVER else
                    LetterboxPlayerView.KeepScreenOn.WHEN_PLAYING
            )
            updateMaxAspectRatio()
            updateToolbarVisibility()
            updateButtonStatus()
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }
    }

    private fun toggleWatchItLater(mediaMetadata: SRGMediaMetadata) {
        // A new MainScope per call runs on the IO dispatcher and is not cancelled with the
        // fragment; the toggle result is true when the media was added.
        MainScope().launch(Dispatchers.IO) {
            val watchItLater = mainViewModel.toggleWatchItLater(mediaMetadata)
            if (watchItLater) {
                tracker.trackWatchItLaterAdd(mediaMetadata.urn, Tracker.EventOrigin.button)
            } else {
                tracker.trackWatchItLaterRemove(mediaMetadata.urn, Tracker.EventOrigin.button)
            }
        }
    }

    private fun shareMedia() {
        val mediaComposition = playerOverlayViewModel.srgLetterboxController.mediaComposition;
        val mainChapter = mediaComposition?.mainChapter;
        val context = requireContext();
        val radioChannelRepository = getAppEntryPoint(context).radioChannelRepository
        val radioChannelData = radioChannelRepository.findChannelData(mediaComposition?.channel?.id);
        // Radio channels of the SSATR vendor share the channel's own URL when it has one.
        if (mediaComposition?.channel?.vendor == Vendor.SSATR && radioChannelData != null) {
            val shareURL = radioChannelData.shareURL;
            // The elvis binds before the comparison, so a null or empty URL falls through to the
            // other share paths.
            if (shareURL?.length ?: 0 > 0) {
                ShareUtils.shareMediaWithShareUrl(context, radioChannelData.name, shareURL!!, Tracker.EventOrigin.button.name);
                return
            }
        }

        // Livestreams and scheduled livestreams are shared directly; other media, or a missing
        // main chapter, open the share dialog.
        if (mainChapter != null && (mainChapter?.type == Type.SCHEDULED_LIVESTREAM || mainChapter?.type == Type.LIVESTREAM)) {
            ShareUtils.shareMedia(context, mediaComposition, Tracker.EventOrigin.button.name);
        } else {
            ShareDialogFragment.instantiate().show(childFragmentManager, "share");
        }
    }

    private fun updateToolbarVisibility() {
        // Called on control type changes and after every completed transition.
        when (letterbox.currentControlType) {
            // Only these control types show the toolbar, and never while collapsed.
            LetterboxControlsView.CONTROL_TIME_BLOCKED, LetterboxControlsView.CONTROL_ERROR,
            LetterboxControlsView.CONTROL_PLAYBACK_NO_SEEKBAR, LetterboxControlsView.CONTROL_PLAYBACK_WITH_SEEKBAR,
            LetterboxControlsView.CONTROL_CONTINUOUS_PLAYBACK -> {
                if (state == R.id.collapsed) {
                    binding.playerToolbar.visibility = View.GONE
                } else {
                    binding.playerToolbar.visibility = View.VISIBLE
                }
            }
            else -> {
                binding.playerToolbar.visibility = View.GONE
            }
        }
    }

    private fun setupAccessibility() {
        // The auto-hide delay is a global setting of LetterboxControlsView; without touch
        // exploration it is set to its own current value, so it stays unchanged.
        val isTouchExploration = AppUtils.isTouchExplorationEnabled(requireContext())
        // Keep overlay for 30 seconds if touch exploration is enabled
        LetterboxControlsView.setOverlayAutoHideDelay(if (isTouchExploration) ACCESSIBILITY_AUTO_HIDE_DELAY else LetterboxControlsView.getOverlayAutoHideDelay())

        // With touch exploration the video container becomes a button that expands the overlay;
        // the listener stays in place if exploration is later turned off.
        if (isTouchExploration) {
            binding.videoViewContainer.isFocusable = true
            binding.videoViewContainer.isClickable = true
            binding.videoViewContainer.setOnClickListener {
                transitionToExpand()
            }
        }
    }

    companion object {
        private const val TAG = "PlayerOverlay"

        private const val ARG_STATE = "PLAYER_STATE"

        /**
         * Used as the expanded cap on phones and portrait tablets, and as the initial cap.
         */
        private val DEFAULT_MAX_ASPECT_RATIO = AspectRatio(1, 1)

        /**
         * Milliseconds.
         */
        private const val ACCESSIBILITY_AUTO_HIDE_DELAY = 30_000

        @JvmStatic
        fun newInstance(initialState: Int): PlayerOverlayFragment {
            val args = Bundle()
            args.putInt(ARG_STATE, initialState)
            return PlayerOverlayFragment().apply {
                arguments = args
            }
        }
    }
}
