/*
 * Binding for the fragment_style_media_list layout, exposing its app bar, coordinator, empty-state
 * text view, media list, swipe-refresh container and toolbar, plus one bindable Boolean, isEmpty.
 * The static inflate and bind methods all pass the fragment_style_media_list layout id to
 * ViewDataBinding, which returns the matching subclass instance. Callers push state through
 * setIsEmpty, which subclasses implement, and read it back with getIsEmpty. The view fields are
 * final and fixed by the constructor.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu;
import ch.srg.srgplayer.views.VerticalOnlySwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentStyleMediaListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerViewWithContextualMenu mediaList;

  @NonNull
  public final VerticalOnlySwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A Boolean object rather than a primitive, so it is null until something is set; getIsEmpty
   * returns that null as is.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Each view argument is stored as given; the argument order must match the slots the subclass
   * casts from its bindings array.
   */
  protected FragmentStyleMediaListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CoordinatorLayout coordinator,
      TextView emptyView, RecyclerViewWithContextualMenu mediaList,
      VerticalOnlySwipeRefreshLayout swipeContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.mediaList = mediaList;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component; attachToParent decides whether the inflated root is added to
   * parent or only sized by its layout params.
   */
  @NonNull
  public static FragmentStyleMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStyleMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStyleMediaListBinding>inflateInternal(inflater, R.layout.fragment_style_media_list, parent, attachToParent, component);
  }

  /**
   * No parent and no attachment, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentStyleMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStyleMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStyleMediaListBinding>inflateInternal(inflater, R.layout.fragment_style_media_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the overload below casts the result to this
   * type.
   */
  public static FragmentStyleMediaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStyleMediaListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStyleMediaListBinding)bind(component, view, R.layout.fragment_style_media_list);
  }

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Null is accepted; the implementation shows the empty view only for a true value.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);
}
