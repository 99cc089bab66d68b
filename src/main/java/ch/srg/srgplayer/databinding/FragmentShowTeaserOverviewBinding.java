/*
 * Binding for the fragment_show_teaser_overview layout: it exposes the app bar, backdrop image,
 * collapsing toolbar, coordinator, swipe-refresh list and toolbar, and holds one bindable Show.
 * Instances come from the static inflate or bind methods, which resolve to a layout-specific
 * subclass. setShow is abstract, so each subclass decides how a new show reaches the views, while
 * getShow simply returns the last stored value. The view fields are final and set once in the
 * constructor. A subclass whose layout lacks the backdrop and collapsing toolbar passes null for
 * them, so callers should check those two fields before use.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentShowTeaserOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by setShow in subclasses; null means no show, and getShow hands it back as
   * stored.
   */
  @Bindable
  protected Show mShow;

  protected FragmentShowTeaserOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AppCompatImageView backdrop,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      SwipeRefreshLayoutWithRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Every inflate overload ends in inflateInternal with the fragment_show_teaser_overview layout
   * id. This one uses the default component and lets the caller choose whether the root is added
   * to parent.
   */
  @NonNull
  public static FragmentShowTeaserOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowTeaserOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowTeaserOverviewBinding>inflateInternal(inflater, R.layout.fragment_show_teaser_overview, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static FragmentShowTeaserOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowTeaserOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowTeaserOverviewBinding>inflateInternal(inflater, R.layout.fragment_show_teaser_overview, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout; the overload below casts the result to this
   * type.
   */
  public static FragmentShowTeaserOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowTeaserOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShowTeaserOverviewBinding)bind(component, view, R.layout.fragment_show_teaser_overview);
  }

  /**
   * Returns the field directly, so a value passed to setShow is visible here at once, before any
   * rebinding pass has run.
   */
  @Nullable
  public Show getShow() {
    return mShow;
  }

  /**
   * Null is allowed; implementations store the show and decide whether views are refreshed.
   */
  public abstract void setShow(@Nullable Show show);
}
