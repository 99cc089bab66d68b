/*
 * Gives typed access to the views of the fragment_live_meta_data layout: eight child views and one
 * included layout binding are held as final fields, and two bindable variables, the channel data
 * and the live view model, are stored for a subclass to bind. The inflate and bind factories
 * without a component argument pass DataBindingUtil's default component to their counterparts,
 * which hand the layout id to the base class's inflate or bind helpers. The variable setters are
 * abstract, so the concrete subclass decides how a new value marks views for refresh.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.channel.ChannelData;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;

public abstract class FragmentLiveMetaDataBinding extends ViewDataBinding {
  @NonNull
  public final Spinner audioRadioSelection;

  @NonNull
  public final ImageButton buttonOpenShow;

  @NonNull
  public final ImageButton buttonToggleFavorite;

  @NonNull
  public final TextView currentProgramTimeTable;

  @NonNull
  public final TextView currentProgramTitle;

  @NonNull
  public final ConstraintLayout currentProgramView;

  /**
   * A nested binding for the included program and song list layout, not a plain View, so it has
   * its own variables and pending-binding state.
   */
  @NonNull
  public final LayoutProgramAndSongListBinding programAndSongListLayout;

  @NonNull
  public final CardView radioRegionalView;

  /**
   * Written only by the subclass's setter; stays null until setChannelData is called, and
   * getChannelData returns it as stored.
   */
  @Bindable
  protected ChannelData mChannelData;

  /**
   * Written only by the subclass's setter; stays null until setLiveViewModel is called, so readers
   * must handle null.
   */
  @Bindable
  protected LiveMetaDataViewModel mLiveViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for this binding; the
   * remaining arguments are the already located views, stored as they are given.
   */
  protected FragmentLiveMetaDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner audioRadioSelection, ImageButton buttonOpenShow, ImageButton buttonToggleFavorite,
      TextView currentProgramTimeTable, TextView currentProgramTitle,
      ConstraintLayout currentProgramView, LayoutProgramAndSongListBinding programAndSongListLayout,
      CardView radioRegionalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRadioSelection = audioRadioSelection;
    this.buttonOpenShow = buttonOpenShow;
    this.buttonToggleFavorite = buttonToggleFavorite;
    this.currentProgramTimeTable = currentProgramTimeTable;
    this.currentProgramTitle = currentProgramTitle;
    this.currentProgramView = currentProgramView;
    this.programAndSongListLayout = programAndSongListLayout;
    this.radioRegionalView = radioRegionalView;
  }

  @Nullable
  public ChannelData getChannelData() {
    return mChannelData;
  }

  public abstract void setChannelData(@Nullable ChannelData channelData);

  @Nullable
  public LiveMetaDataViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  public abstract void setLiveViewModel(@Nullable LiveMetaDataViewModel liveViewModel);

  @NonNull
  public static FragmentLiveMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root is used only for layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<FragmentLiveMetaDataBinding>inflateInternal(inflater, R.layout.fragment_live_meta_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no layout parameters from
    // a container; the caller must attach it.
    return ViewDataBinding.<FragmentLiveMetaDataBinding>inflateInternal(inflater, R.layout.fragment_live_meta_data, null, false, component);
  }

  @NonNull
  public static FragmentLiveMetaDataBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_live_meta_data, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMetaDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base helper's general ViewDataBinding result to this layout's type.
    return (FragmentLiveMetaDataBinding)bind(component, view, R.layout.fragment_live_meta_data);
  }
}
