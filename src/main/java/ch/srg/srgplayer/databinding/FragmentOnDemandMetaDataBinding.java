/*
 * Declares the bindable side of the fragment_on_demand_meta_data layout: typed references to its
 * views and three variables that layout expressions can read. The variables are a map of download
 * statuses, a favorite action handler and the on-demand view model. All inflate and bind overloads
 * pass the same layout id to the data binding library, which returns the concrete binding for this
 * layout. A concrete subclass supplies the abstract setters, while the getters here only return
 * what was last stored.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler;
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.ondemand.RadioHomeChannelView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentOnDemandMetaDataBinding extends ViewDataBinding {

    /**
     * Being an ObservableMap from String to Integer, its entry changes can notify listeners, and
     * not only a swap of the whole map.
     */
    @Bindable
    protected ObservableMap<String, Integer> mDownloadStatuses;
    @Bindable
    protected FavoriteActionHandler mFavoriteActionHandler;
    /**
     * Like the other two variables, this stays null until its setter runs.
     */
    @Bindable
    protected OnDemandMetaDataViewModel mOnDemandViewModel;
    public final RadioHomeChannelView buttonRadioChannelHome;

    public final AppCompatImageView collapseToggleButton;

    public final FloatingActionButton fabDownload;

    public final TextView mediaBadge;

    public final TextView mediaTimeAndRemainingTime;

    public final RecyclerView mpaRelatedContentContainer;

    public final TextView mpaRelatedContentHeader;

    public final MediaCapabilitiesView playerMediaInformations;

    /**
     * Unlike the other fields, this is a binding object itself, so the views it covers are reached
     * through it rather than directly.
     */
    public final ShowMetadataBinding showMetadata;

    public final TextView srgImageCopyright;

    public final ExpandableTextView srgMediaDescription;

    public final TextView srgMediaTitle;

    /**
     * The view arguments arrive already resolved from the inflated hierarchy and are stored once
     * in final fields, so these references never change for the life of the binding.
     */
    protected FragmentOnDemandMetaDataBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            RadioHomeChannelView buttonRadioChannelHome, final AppCompatImageView collapseToggleButton, final FloatingActionButton fabDownload,
            final TextView mediaBadge, final TextView mediaTimeAndRemainingTime, final RecyclerView mpaRelatedContentContainer,
            final TextView mpaRelatedContentHeader, final MediaCapabilitiesView playerMediaInformations, final ShowMetadataBinding showMetadata,
            final TextView srgImageCopyright, final ExpandableTextView srgMediaDescription, final TextView srgMediaTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRadioChannelHome = buttonRadioChannelHome;
        this.collapseToggleButton = collapseToggleButton;
        this.fabDownload = fabDownload;
        this.mediaBadge = mediaBadge;
        this.mediaTimeAndRemainingTime = mediaTimeAndRemainingTime;
        this.mpaRelatedContentContainer = mpaRelatedContentContainer;
        this.mpaRelatedContentHeader = mpaRelatedContentHeader;
        this.playerMediaInformations = playerMediaInformations;
        this.showMetadata = showMetadata;
        this.srgImageCopyright = srgImageCopyright;
        this.srgMediaDescription = srgMediaDescription;
        this.srgMediaTitle = srgMediaTitle;
    }

    @NonNull
    public static FragmentOnDemandMetaDataBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, the same path the deprecated
        // overload takes when given an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnDemandMetaDataBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // the returned root view itself.
        return ViewDataBinding.<FragmentOnDemandMetaDataBinding>inflateInternal(inflater, R.layout.fragment_on_demand_meta_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnDemandMetaDataBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnDemandMetaDataBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // With no parent, the inflated root has no parent layout parameters until it is attached
        // somewhere.
        return ViewDataBinding.<FragmentOnDemandMetaDataBinding>inflateInternal(inflater, R.layout.fragment_on_demand_meta_data, null, false, component);
    }

    public static FragmentOnDemandMetaDataBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnDemandMetaDataBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast narrows the library's general return type; the layout id picks the binding
        // class for this layout.
        return (FragmentOnDemandMetaDataBinding)bind(component, view, R.layout.fragment_on_demand_meta_data);
    }

    /**
     * Left to a concrete subclass to store the map and refresh dependent views; the annotation
     * allows null.
     */
    public abstract void setDownloadStatuses(@Nullable final ObservableMap<String, Integer> downloadStatuses);

    @Nullable
    public ObservableMap<String, Integer> getDownloadStatuses() {
        // Returns the map last passed to setDownloadStatuses, or null before any call.
        return mDownloadStatuses;
    }

    /**
     * Abstract like the other setters, so the subclass decides how a new handler reaches the
     * views.
     */
    public abstract void setFavoriteActionHandler(@Nullable final FavoriteActionHandler favoriteActionHandler);

    @Nullable
    public FavoriteActionHandler getFavoriteActionHandler() {
        return mFavoriteActionHandler;
    }

    public abstract void setOnDemandViewModel(@Nullable final OnDemandMetaDataViewModel onDemandViewModel);

    @Nullable
    public OnDemandMetaDataViewModel getOnDemandViewModel() {
        // Null until setOnDemandViewModel has been called at least once.
        return mOnDemandViewModel;
    }
}
