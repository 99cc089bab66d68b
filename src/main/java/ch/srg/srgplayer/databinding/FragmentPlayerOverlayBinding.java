/*
 * Declares typed references to the twelve views of the player overlay layout, plus the bindable
 * overlay view model that feeds them. FragmentPlayerOverlayBindingImpl fills the view fields
 * through this constructor and implements setOverlayViewModel, which writes mOverlayViewModel and
 * schedules a rebind. The static inflate and bind overloads pass DataBindingUtil's default
 * component on to ViewDataBinding together with the fragment_player_overlay layout id.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlayerOverlayBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierToggleButton;
    @NonNull
    public final android.widget.ImageButton miniPlayerCloseButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout miniPlayerContent;
    @NonNull
    public final android.widget.ProgressBar miniPlayerProgress;
    @NonNull
    public final android.widget.TextView miniPlayerTitle;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostMetaDataContainer;
    @NonNull
    public final ch.srg.srgplayer.views.PlaybackToggleButton playbackToggleButton;
    @NonNull
    public final ch.srg.srgplayer.views.TouchableMotionLayout playerOverlay;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar playerToolbar;
    @NonNull
    public final android.widget.FrameLayout toolbarContainer;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView videoView;
    @NonNull
    public final android.view.View videoViewContainer;
    /**
     * Null until setOverlayViewModel is called; it is written by that setter in the subclass and
     * read by getOverlayViewModel, the binding pass and the click handler.
     */
    @Bindable
    protected ch.srg.srgplayer.view.player.PlayerOverlayViewModel mOverlayViewModel;
    /**
     * Each view argument comes from the subclass's mapped bindings array; _localFieldCount is the
     * number of LiveData slots that the subclass registers.
     */
    protected FragmentPlayerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierToggleButton
        , android.widget.ImageButton miniPlayerCloseButton
        , androidx.constraintlayout.widget.ConstraintLayout miniPlayerContent
        , android.widget.ProgressBar miniPlayerProgress
        , android.widget.TextView miniPlayerTitle
        , androidx.fragment.app.FragmentContainerView navHostMetaDataContainer
        , ch.srg.srgplayer.views.PlaybackToggleButton playbackToggleButton
        , ch.srg.srgplayer.views.TouchableMotionLayout playerOverlay
        , com.google.android.material.appbar.MaterialToolbar playerToolbar
        , android.widget.FrameLayout toolbarContainer
        , androidx.fragment.app.FragmentContainerView videoView
        , android.view.View videoViewContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierToggleButton = barrierToggleButton;
        this.miniPlayerCloseButton = miniPlayerCloseButton;
        this.miniPlayerContent = miniPlayerContent;
        this.miniPlayerProgress = miniPlayerProgress;
        this.miniPlayerTitle = miniPlayerTitle;
        this.navHostMetaDataContainer = navHostMetaDataContainer;
        this.playbackToggleButton = playbackToggleButton;
        this.playerOverlay = playerOverlay;
        this.playerToolbar = playerToolbar;
        this.toolbarContainer = toolbarContainer;
        this.videoView = videoView;
        this.videoViewContainer = videoViewContainer;
    }

    /**
     * In FragmentPlayerOverlayBindingImpl this stores the model, sets its dirty bit, notifies
     * property listeners and requests a rebind; null is accepted and leaves every bound view with
     * empty values.
     */
    public abstract void setOverlayViewModel(@Nullable ch.srg.srgplayer.view.player.PlayerOverlayViewModel OverlayViewModel);

    @Nullable
    public ch.srg.srgplayer.view.player.PlayerOverlayViewModel getOverlayViewModel() {
        return mOverlayViewModel;
    }

    @NonNull
    public static FragmentPlayerOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params for the overlay's root
        // view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayerOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides both which XML is inflated and which binding class is produced for
        // it.
        return ViewDataBinding.<FragmentPlayerOverlayBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.fragment_player_overlay, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlayerOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayerOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated overlay is returned unattached and its root layout_
        // attributes cannot be resolved against a parent.
        return ViewDataBinding.<FragmentPlayerOverlayBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.fragment_player_overlay, null, false, component);
    }
    @NonNull
    public static FragmentPlayerOverlayBinding bind(@NonNull android.view.View view) {
        // Wraps a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayerOverlayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view should be the root of fragment_player_overlay, because bind resolves the
        // binding by that layout id.
        return (FragmentPlayerOverlayBinding)bind(component, view, ch.srg.srgplayer.R.layout.fragment_player_overlay);
    }
}
