/*
 * Declares the fields, variables and factories for the show detail layout. The layout has a
 * collapsing app bar with a toolbar, a swipe-refresh wrapped list, an error view and the nested
 * binding of an included show header. Two bindable variables, the Show and the
 * ShowDetailViewModel, are written by abstract setters that a subclass implements and are read
 * back through plain getters. Inflation and binding both use R.layout.fragment_show_detail.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.EmptyListView;
import ch.srg.srgplayer.view.shows.details.ShowDetailViewModel;
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu;
import ch.srg.srgplayer.views.VerticalOnlySwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentShowDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EmptyListView errorView;

  @NonNull
  public final RecyclerViewWithContextualMenu recyclerView;

  /**
   * This is the binding of the included show_header layout, not a view, and the header's views are
   * reached through it.
   */
  @NonNull
  public final ShowHeaderBinding showHeader;

  @NonNull
  public final VerticalOnlySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until setShow is called; FragmentShowDetailBindingImpl passes it on to showHeader during
   * executeBindings.
   */
  @Bindable
  protected Show mShow;

  /**
   * Null until setShowViewModel is called.
   */
  @Bindable
  protected ShowDetailViewModel mShowViewModel;

  /**
   * Eight final references are assigned once here, including the nested header binding taken from
   * the subclass's slot array.
   */
  protected FragmentShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      EmptyListView errorView, RecyclerViewWithContextualMenu recyclerView,
      ShowHeaderBinding showHeader, VerticalOnlySwipeRefreshLayout swipeRefreshLayout,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.showHeader = showHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * FragmentShowDetailBindingImpl stores the show, marks it dirty, notifies property 50 and
   * requests a rebind.
   */
  public abstract void setShow(@Nullable Show show);

  @Nullable
  public Show getShow() {
    // Returns the last value passed to setShow, or null.
    return mShow;
  }

  /**
   * FragmentShowDetailBindingImpl only stores the reference.
   */
  public abstract void setShowViewModel(@Nullable ShowDetailViewModel showViewModel);

  @Nullable
  public ShowDetailViewModel getShowViewModel() {
    // Returns the last value passed to setShowViewModel, or null.
    return mShowViewModel;
  }

  @NonNull
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent or only takes layout parameters
    // from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowDetailBinding>inflateInternal(inflater, R.layout.fragment_show_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root to a container.
    return ViewDataBinding.<FragmentShowDetailBinding>inflateInternal(inflater, R.layout.fragment_show_detail, null, false, component);
  }

  public static FragmentShowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_show_detail layout, and the found binding is
    // cast to this type.
    return (FragmentShowDetailBinding)bind(component, view, R.layout.fragment_show_detail);
  }
}
