package ch.srg.srgmediaplayer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.segment.model.Segment;
import ch.srg.srgmediaplayer.fragment.adapters.PlayerSegmentAdapter;
import ch.srg.srgmediaplayer.fragment.adapters.SegmentListener;
import ch.srg.srgmediaplayer.fragment.controllers.FullScreenButtonState;
import ch.srg.srgmediaplayer.fragment.controllers.LetterboxControlsView;
import ch.srg.srgmediaplayer.fragment.views.LetterboxPlayerView;
import ch.srg.srgmediaplayer.fragment.views.PlayerSettingsDialogFragment;

/**
 * The player fragment: the picture of a {@link SRGLetterboxController}'s media, the controls over it (play/pause,
 * seek bar, errors, availability countdown, continuous playback, settings, full screen) and the list of its segments.
 * <p>
 * Attach a controller with {@link #setLetterboxController}; the settings (aspect ratios, {@link IntegrationMode},
 * {@link #setUserInterface user interface}, segments, full screen button, screen on) may be set before the fragment
 * has its view and are kept when it is recreated. The {@link Listener} hears what the user does and what is shown.
 */
public class SRGLetterbox extends Fragment {

    /**
     * How the letterbox takes the room its container gives it.
     */
    public enum IntegrationMode {
        /** The full width, and the height of the aspect ratio (capped by the max aspect ratio). */
        FILL_WIDTH,
        /** All the room; the picture is fitted in it. */
        FILL
    }

    /**
     * What the user does in the letterbox and what it shows; every method is optional.
     */
    public interface Listener {
        /**
         * A media is shown, or the segment being played changed.
         *
         * @param fullLengthUrn urn of the media played
         * @param clipUrn       urn of the segment being played, null outside segments
         */
        default void onMediaDisplayed(SRGLetterbox letterbox, @Nullable String fullLengthUrn, @Nullable String clipUrn) {
        }

        /**
         * @param fullScreen true when the user asks for full screen, false when they leave it
         */
        default void onFullScreenClick(SRGLetterbox letterbox, boolean fullScreen) {
        }

        default void onUserCanceledContinuousPlayback(SRGLetterbox letterbox) {
        }

        default void onUserSelectedContinuousPlayback(SRGLetterbox letterbox) {
        }

        /**
         * The user drags the seek bar to this position (ms).
         */
        default void onUserSeek(@Nullable Long seekPositionMs) {
        }

        /**
         * The user chose a segment in the list (playback moved to it).
         */
        default void onUserSegmentClick(SRGLetterbox letterbox) {
        }

        /**
         * @param controlType the controls shown, one of the {@code LetterboxControlsView.CONTROL_*} values
         */
        default void onControlVisibilityChanged(int controlType) {
        }
    }

    /**
     * Tag of the settings dialog in the child fragment manager; finding a fragment with it means a
     * dialog is already showing.
     */
    private static final String SETTINGS_TAG = "letterbox_settings";
    private static final String STATE_DEFAULT_ASPECT_RATIO = "letterbox_default_aspect_ratio";
    private static final String STATE_MAX_ASPECT_RATIO = "letterbox_max_aspect_ratio";
    private static final String STATE_INTEGRATION_MODE = "letterbox_integration_mode";
    private static final String STATE_CONTROLS_VISIBLE = "letterbox_controls_visible";
    private static final String STATE_CONTROLS_TOGGLEABLE = "letterbox_controls_toggleable";
    private static final String STATE_SEGMENTS_ENABLED = "letterbox_segments_enabled";
    private static final String STATE_ZOOMED = "letterbox_zoomed";
    private static final String STATE_FULL_SCREEN_BUTTON = "letterbox_full_screen_button";
    private static final String STATE_KEEP_SCREEN_ON = "letterbox_keep_screen_on";

    @Nullable
    private SRGLetterboxController letterboxController;
    @Nullable
    private Listener listener;

    private Rational defaultAspectRatio = new Rational(16, 9);
    @Nullable
    private Rational maxAspectRatio;
    private IntegrationMode integrationMode = IntegrationMode.FILL_WIDTH;
    private boolean controlsVisible = true;
    private boolean controlsToggleable = true;
    private boolean segmentsEnabled = true;
    private boolean zoomed;
    private FullScreenButtonState fullScreenButtonState = FullScreenButtonState.BUTTON_ORIENTATION;
    private LetterboxPlayerView.KeepScreenOn keepScreenOn = LetterboxPlayerView.KeepScreenOn.WHEN_PLAYING;

    // What onMediaDisplayed last told.
    private boolean mediaDisplayed;
    @Nullable
    private String displayedUrn;
    @Nullable
    private String displayedClipUrn;

    // Views, between onViewCreated and onDestroyView.
    @Nullable
    private LetterboxPlayerView playerView;
    @Nullable
    private LetterboxControlsView controlsView;
    @Nullable
    private RecyclerView segmentsView;
    @Nullable
    private PlayerSegmentAdapter segmentAdapter;

    private final ViewListener viewListener = new ViewListener();
    /**
     * The letterbox keeps these two listener objects for its whole life, so unregistering and
     * detaching always remove the same instances that were registered.
     */
    private final ControllerListener controllerListener = new ControllerListener();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Each value falls back to the field's default when its key is absent. The enum names
            // must match the constants that onSaveInstanceState wrote.
            defaultAspectRatio = readRational(savedInstanceState, STATE_DEFAULT_ASPECT_RATIO, defaultAspectRatio);
            // writeRational writes nothing for null, so a missing key means no max aspect ratio.
            maxAspectRatio = readRational(savedInstanceState, STATE_MAX_ASPECT_RATIO, null);
            integrationMode = IntegrationMode.valueOf(savedInstanceState.getString(STATE_INTEGRATION_MODE, integrationMode.name()));
            controlsVisible = savedInstanceState.getBoolean(STATE_CONTROLS_VISIBLE, controlsVisible);
            controlsToggleable = savedInstanceState.getBoolean(STATE_CONTROLS_TOGGLEABLE, controlsToggleable);
            segmentsEnabled = savedInstanceState.getBoolean(STATE_SEGMENTS_ENABLED, segmentsEnabled);
            zoomed = savedInstanceState.getBoolean(STATE_ZOOMED, zoomed);
            fullScreenButtonState = FullScreenButtonState.valueOf(
                    savedInstanceState.getString(STATE_FULL_SCREEN_BUTTON, fullScreenButtonState.name()));
            keepScreenOn = LetterboxPlayerView.KeepScreenOn.valueOf(
                    savedInstanceState.getString(STATE_KEEP_SCREEN_ON, keepScreenOn.name()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.letterbox_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playerView = view.findViewById(R.id.letterbox_player_view);
        controlsView = view.findViewById(R.id.letterbox_controls);
        segmentsView = view.findViewById(R.id.letterbox_segments);

        segmentAdapter = new PlayerSegmentAdapter();
        // Segment clicks and highlights from the list reach ViewListener, which seeks the
        // controller.
        segmentAdapter.addSegmentListener(viewListener);
        segmentsView.setAdapter(segmentAdapter);

        // Settings made before the view existed are only held in fields; they reach the new views
        // here.
        playerView.setDefaultAspectRatio(defaultAspectRatio);
        playerView.setMaxAspectRatio(maxAspectRatio);
        playerView.setIntegrationMode(integrationMode);
        playerView.setZoomed(zoomed);
        playerView.setKeepScreenOn(keepScreenOn);

        controlsView.setListener(viewListener);
        controlsView.setFullScreenButtonBehavior(fullScreenButtonState);
        // The visibility listener is set only after this, so the initial show or hide reaches
        // neither updateSegmentsVisibility nor the Listener.
        applyUserInterface();
        controlsView.setControlVisibilityChangeListener(viewListener);

        // A controller set before the view existed is attached now; setLetterboxController skips
        // attaching without a view.
        if (letterboxController != null) {
            attachViews(letterboxController);
        }
    }

    @Override
    public void onDestroyView() {
        // Must run before the views are nulled: detachViews uses them and stops the controller's
        // callbacks into views that are going away.
        if (letterboxController != null) {
            detachViews(letterboxController);
        }
        if (controlsView != null) {
            // The controls view's listeners are cleared so nothing it still delivers reaches this
            // fragment once the view is gone.
            controlsView.cancel();
            controlsView.setListener(null);
            controlsView.setControlVisibilityChangeListener(null);
        }
        playerView = null;
        controlsView = null;
        segmentsView = null;
        segmentAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The settings are bound to the controller, which a recreated letterbox only gets later: they are not kept.
        dismissSettings();
        writeRational(outState, STATE_DEFAULT_ASPECT_RATIO, defaultAspectRatio);
        writeRational(outState, STATE_MAX_ASPECT_RATIO, maxAspectRatio);
        outState.putString(STATE_INTEGRATION_MODE, integrationMode.name());
        // Saves what is actually shown, since the controls may have hidden by themselves since
        // setUserInterface, rather than the last requested value.
        outState.putBoolean(STATE_CONTROLS_VISIBLE, isShowingControlOverlays());
        outState.putBoolean(STATE_CONTROLS_TOGGLEABLE, controlsToggleable);
        outState.putBoolean(STATE_SEGMENTS_ENABLED, segmentsEnabled);
        outState.putBoolean(STATE_ZOOMED, zoomed);
        outState.putString(STATE_FULL_SCREEN_BUTTON, fullScreenButtonState.name());
        outState.putString(STATE_KEEP_SCREEN_ON, keepScreenOn.name());
        super.onSaveInstanceState(outState);
    }

    // ---- controller and listener

    /**
     * Shows this controller's media (the letterbox listens to it while it has its view).
     */
    public void setLetterboxController(@Nullable SRGLetterboxController letterboxController) {
        // Setting the same controller again does nothing, so the displayed media is not reset and
        // not reported twice.
        if (this.letterboxController == letterboxController) {
            return;
        }
        // Views were only attached if the view exists; without it, nothing has to be detached.
        if (this.letterboxController != null && playerView != null) {
            detachViews(this.letterboxController);
        }
        // An open settings dialog belongs to the previous controller.
        dismissSettings();
        this.letterboxController = letterboxController;
        // Cleared so the first media of the new controller is reported even when its urns equal
        // the old ones.
        mediaDisplayed = false;
        displayedUrn = null;
        displayedClipUrn = null;
        if (letterboxController != null && playerView != null) {
            attachViews(letterboxController);
        }
    }

    @Nullable
    public SRGLetterboxController getLetterboxController() {
        return letterboxController;
    }

    /**
     * A new listener is told at once which media is shown, if one is.
     */
    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
        // A listener set late still learns the current media. Nothing is sent before the first
        // media was reported.
        if (listener != null && mediaDisplayed) {
            listener.onMediaDisplayed(this, displayedUrn, displayedClipUrn);
        }
    }

    /**
     * Urn of the media shown, null without one.
     */
    @Nullable
    public String getUrn() {
        return letterboxController != null ? letterboxController.getUrn() : null;
    }

    // ---- layout

    @NonNull
    public Rational getDefaultAspectRatio() {
        return defaultAspectRatio;
    }

    /**
     * Aspect ratio of media that tell none (audio, or before the media is loaded). 16:9 by default.
     */
    public void setDefaultAspectRatio(@NonNull Rational defaultAspectRatio) {
        this.defaultAspectRatio = defaultAspectRatio;
        if (playerView != null) {
            playerView.setDefaultAspectRatio(defaultAspectRatio);
        }
    }

    @Nullable
    public Rational getMaxAspectRatio() {
        return maxAspectRatio;
    }

    /**
     * In {@link IntegrationMode#FILL_WIDTH}, the tallest shape the letterbox takes (e.g. 1:1 keeps a portrait video
     * square); null for none.
     */
    public void setMaxAspectRatio(@Nullable Rational maxAspectRatio) {
        this.maxAspectRatio = maxAspectRatio;
        if (playerView != null) {
            playerView.setMaxAspectRatio(maxAspectRatio);
        }
    }

    @NonNull
    public IntegrationMode getIntegrationMode() {
        return integrationMode;
    }

    public void setIntegrationMode(@NonNull IntegrationMode integrationMode) {
        this.integrationMode = integrationMode;
        if (playerView != null) {
            playerView.setIntegrationMode(integrationMode);
        }
    }

    /**
     * @param zoomed true: the picture fills the letterbox (cropped); false: it fits in it
     */
    public void setZoomed(boolean zoomed) {
        this.zoomed = zoomed;
        if (playerView != null) {
            playerView.setZoomed(zoomed);
        }
    }

    public void setKeepScreenOn(@NonNull LetterboxPlayerView.KeepScreenOn keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
        if (playerView != null) {
            playerView.setKeepScreenOn(keepScreenOn);
        }
    }

    // ---- controls

    /**
     * @param showControls       show the controls now (false: hide them)
     * @param controlsToggleable a tap shows and hides the controls, which hide by themselves during playback; when
     *                           neither this nor showControls is set the user can't act on the player (errors and
     *                           countdowns still show)
     */
    public void setUserInterface(boolean showControls, boolean controlsToggleable) {
        this.controlsVisible = showControls;
        this.controlsToggleable = controlsToggleable;
        if (controlsView != null) {
            applyUserInterface();
        }
    }

    /**
     * Needs controlsView. The controls accept input when shown or toggleable; with both off, only
     * errors and countdowns show.
     */
    private void applyUserInterface() {
        controlsView.setControlsToggleable(controlsToggleable);
        controlsView.setInteractive(controlsVisible || controlsToggleable);
        if (controlsVisible) {
            controlsView.showControls();
        } else {
            controlsView.hideControls();
        }
    }

    public boolean isShowingControlOverlays() {
        // Without a view, this is the requested visibility rather than the real one.
        return controlsView != null ? controlsView.isShowingControlOverlays() : controlsVisible;
    }

    /**
     * The controls shown: one of the {@code LetterboxControlsView.CONTROL_*} values.
     */
    public int getCurrentControlType() {
        return controlsView != null ? controlsView.getCurrentControlType() : LetterboxControlsView.CONTROL_NONE;
    }

    public void setFullscreenButtonState(@NonNull FullScreenButtonState fullScreenButtonState) {
        this.fullScreenButtonState = fullScreenButtonState;
        if (controlsView != null) {
            controlsView.setFullScreenButtonBehavior(fullScreenButtonState);
        }
    }

    /**
     * Shows the list of the media's segments with the playback controls (when the media has segments).
     */
    public void setSegmentsEnabled(boolean segmentsEnabled) {
        this.segmentsEnabled = segmentsEnabled;
        updateSegmentsVisibility();
    }

    // ---- internals

    private void attachViews(@NonNull SRGLetterboxController controller) {
        // The controller listener is registered first, so its callbacks reach this letterbox as
        // soon as the views follow the controller.
        controller.registerListener(controllerListener);
        playerView.attachLetterboxController(controller);
        controlsView.attachLetterboxController(controller);
        // The adapter gets the controller before its segments are filtered in refreshSegments.
        segmentAdapter.setLetterboxController(controller);
        SRGMediaPlayerController player = controller.getMediaPlayerController();
        if (player != null) {
            // The adapter follows the position while a player is connected; this one already is.
            segmentAdapter.onMediaPlayerConnected(controller, player);
        }
        refreshSegments();
        // Without a composition nothing is reported yet; onMediaCompositionLoaded reports it when
        // it arrives.
        if (controller.getMediaComposition() != null) {
            notifyMediaDisplayed();
        }
    }

    private void detachViews(@NonNull SRGLetterboxController controller) {
        controller.unregisterListener(controllerListener);
        if (playerView != null) {
            playerView.detachLetterboxController();
        }
        if (controlsView != null) {
            controlsView.detachLetterboxController();
        }
        if (segmentAdapter != null) {
            // The player may be null here (none created yet, or released); it is passed to the
            // adapter as it is.
            segmentAdapter.onMediaPlayerDisconnected(controller, controller.getMediaPlayerController());
            segmentAdapter.setLetterboxController(null);
        }
    }

    private void refreshSegments() {
        if (segmentAdapter != null && letterboxController != null) {
            segmentAdapter.filterSegmentList(letterboxController.getSegments());
        }
        updateSegmentsVisibility();
    }

    private void updateSegmentsVisibility() {
        if (segmentsView == null || segmentAdapter == null) {
            return;
        }
        // The list is shown only with playback controls, so it hides along with them and under
        // error or countdown controls.
        int controlType = getCurrentControlType();
        boolean playbackControls = controlType == LetterboxControlsView.CONTROL_PLAYBACK_WITH_SEEKBAR
                || controlType == LetterboxControlsView.CONTROL_PLAYBACK_NO_SEEKBAR;
        // The item count is read after filterSegmentList, so a media without segments, or whose
        // segments were all filtered out, shows no list.
        boolean visible = segmentsEnabled && playbackControls && segmentAdapter.getItemCount() > 0;
        segmentsView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void notifyMediaDisplayed() {
        if (letterboxController == null) {
            return;
        }
        // The clip urn is the identifier of the segment being played, or null outside segments.
        Segment segment = letterboxController.getCurrentSegment();
        notifyMediaDisplayed(segment != null ? segment.getIdentifier() : null);
    }

    private void notifyMediaDisplayed(@Nullable String clipUrn) {
        String urn = getUrn();
        // Repeated reports of the same media and clip are dropped; TextUtils.equals treats two
        // nulls as equal.
        if (mediaDisplayed && TextUtils.equals(urn, displayedUrn) && TextUtils.equals(clipUrn, displayedClipUrn)) {
            return;
        }
        mediaDisplayed = true;
        displayedUrn = urn;
        displayedClipUrn = clipUrn;
        if (listener != null) {
            listener.onMediaDisplayed(this, urn, clipUrn);
        }
    }

    private void showSettings() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Showing a dialog after the state was saved would make the fragment manager throw; the
        // tag check keeps a single dialog.
        if (letterboxController == null || fragmentManager.isStateSaved()
                || fragmentManager.findFragmentByTag(SETTINGS_TAG) != null) {
            return;
        }
        new PlayerSettingsDialogFragment().show(fragmentManager, SETTINGS_TAG);
    }

    private void dismissSettings() {
        // getChildFragmentManager throws on a fragment that is not attached.
        if (!isAdded()) {
            return;
        }
        // Called from onSaveInstanceState, so the dismissal must be allowed to happen after the
        // state is saved.
        Fragment settings = getChildFragmentManager().findFragmentByTag(SETTINGS_TAG);
        if (settings instanceof DialogFragment) {
            ((DialogFragment) settings).dismissAllowingStateLoss();
        }
    }

    private static void writeRational(Bundle bundle, String key, @Nullable Rational rational) {
        if (rational != null) {
            // Stored as {numerator, denominator}, e.g. 16:9 as {16, 9}. A null ratio writes no
            // key.
            bundle.putIntArray(key, new int[]{rational.getNumerator(), rational.getDenominator()});
        }
    }

    private static Rational readRational(Bundle bundle, String key, @Nullable Rational defaultValue) {
        int[] values = bundle.getIntArray(key);
        // Anything but exactly two values reads back as the default.
        return values != null && values.length == 2 ? new Rational(values[0], values[1]) : defaultValue;
    }

    /**
     * The controls' and the segment list's callbacks.
     */
    private class ViewListener implements LetterboxControlsView.Listener, LetterboxControlsView.ControlVisibilityChangeListener,
            SegmentListener {

        @Override
        public void onFullScreenClicked(View v, boolean isFullScreen) {
            if (listener != null) {
                listener.onFullScreenClick(SRGLetterbox.this, isFullScreen);
            }
        }

        @Override
        public void onPlayerSettingsClicked(View v) {
            showSettings();
        }

        @Override
        public void onStereoscopicModeClick(View view) {
            // The player draws no stereoscopic picture: the button is never shown.
        }

        @Override
        public void onUserSelectedContinuousPlayback() {
            if (listener != null) {
                listener.onUserSelectedContinuousPlayback(SRGLetterbox.this);
            }
        }

        @Override
        public void onUserCanceledContinuousPlayback() {
            if (listener != null) {
                listener.onUserCanceledContinuousPlayback(SRGLetterbox.this);
            }
        }

        @Override
        public void onUserSeekStart() {
            if (segmentAdapter != null) {
                segmentAdapter.setUserChangingProgress(true);
            }
        }

        @Override
        public void onUserIsSeeking(long position) {
            if (segmentAdapter != null) {
                segmentAdapter.setUserProgress(position);
            }
            if (listener != null) {
                listener.onUserSeek(position);
            }
        }

        @Override
        public void onUserSeekEnd() {
            if (segmentAdapter != null) {
                segmentAdapter.setUserChangingProgress(false);
            }
        }

        @Override
        public void onControlVisibilityChanged(int viewType) {
            updateSegmentsVisibility();
            if (listener != null) {
                listener.onControlVisibilityChanged(viewType);
            }
        }

        @Override
        public void onSegmentClick(View view, Segment segment) {
            // Blocked segments can't be played: a click on one does nothing.
            if (letterboxController == null || segment == null || segment.isBlocked()) {
                return;
            }
            // Jumps to the segment's mark in and starts playback if it was paused, so a click
            // always ends up playing.
            letterboxController.seekTo(segment.getMarkIn().getPosition());
            if (!letterboxController.isPlaying()) {
                letterboxController.play();
            }
            if (listener != null) {
                listener.onUserSegmentClick(SRGLetterbox.this);
            }
        }

        @Override
        public void onSegmentHighlighted(Segment segment) {
            // The index is negative when no segment is current; then the list does not scroll.
            if (segmentsView != null && segmentAdapter != null && segmentAdapter.getCurrentSegmentIndex() >= 0) {
                segmentsView.scrollToPosition(segmentAdapter.getCurrentSegmentIndex());
            }
        }
    }

    /**
     * The controller's callbacks while the letterbox has its view.
     */
    private class ControllerListener implements SRGLetterboxController.Listener {

        @Override
        public void onMediaCompositionLoaded(SRGLetterboxController controller, MediaComposition mediaComposition) {
            notifyMediaDisplayed();
        }

        @Override
        public void onMediaPlayerConnected(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController) {
            refreshSegments();
        }

        @Override
        public void onMediaPlayerDisconnected(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController) {
            refreshSegments();
        }

        @Override
        public void onMediaPlayerEvent(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController,
                                       SRGMediaPlayerController.Event event, String mediaId, @Nullable MediaComposition mediaComposition) {
            switch (event.type) {
                // Entering or switching segments reports its urn as the clip; leaving a segment
                // reports the media alone.
                case SEGMENT_START:
                case SEGMENT_SWITCH:
                    notifyMediaDisplayed(event.segment != null ? event.segment.getIdentifier() : null);
                    break;
                case SEGMENT_END:
                    notifyMediaDisplayed(null);
                    break;
                // These events can change the segment list or its positions, so the list is
                // filtered again and its visibility updated.
                case SEGMENT_LIST_CHANGED:
                case STREAM_TIMELINE_CHANGED:
                case DURATION_CHANGED:
                    refreshSegments();
                    break;
                default:
                    break;
            }
        }
    }
}
