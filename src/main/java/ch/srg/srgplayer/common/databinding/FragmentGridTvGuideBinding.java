/*
 * Declares typed references to the views of the fragment_grid_tv_guide layout, plus the grid view
 * model variable, and leaves the setter to FragmentGridTvGuideBindingImpl. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that one layout id. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.common.view.EmptyListView;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel;

public abstract class FragmentGridTvGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final AppCompatImageView channelListShadow;

  @NonNull
  public final EmptyListView emptyView;

  @NonNull
  public final View nowIndicator;

  @NonNull
  public final RecyclerView programsGrid;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView timelineList;

  /**
   * Written by the subclass's setGridViewModel, which also marks the bindings dirty. It may be
   * null, and getGridViewModel returns it as stored.
   */
  @Bindable
  protected GridTvGuideViewModel mGridViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 2, for
   * the isEmpty and isLoading LiveData.
   */
  protected FragmentGridTvGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channelList, AppCompatImageView channelListShadow, EmptyListView emptyView,
      View nowIndicator, RecyclerView programsGrid, ProgressBar progress,
      RecyclerView timelineList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelList = channelList;
    this.channelListShadow = channelListShadow;
    this.emptyView = emptyView;
    this.nowIndicator = nowIndicator;
    this.programsGrid = programsGrid;
    this.progress = progress;
    this.timelineList = timelineList;
  }

  public abstract void setGridViewModel(@Nullable GridTvGuideViewModel gridViewModel);

  @Nullable
  public GridTvGuideViewModel getGridViewModel() {
    return mGridViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: with true the inflated view is added to root, which must
   * then be non-null.
   */
  @NonNull
  public static FragmentGridTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGridTvGuideBinding>inflateInternal(inflater, ch.srg.srgplayer.common.R.layout.fragment_grid_tv_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGridTvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root is not attached to any container.
    return ViewDataBinding.<FragmentGridTvGuideBinding>inflateInternal(inflater, ch.srg.srgplayer.common.R.layout.fragment_grid_tv_guide, null, false, component);
  }

  @NonNull
  public static FragmentGridTvGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridTvGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this layout's binding; DataBinderMapperImpl throws
    // if the view's tag is not "layout/fragment_grid_tv_guide_0".
    return (FragmentGridTvGuideBinding)bind(component, view, ch.srg.srgplayer.common.R.layout.fragment_grid_tv_guide);
  }
}
