/*
 * Exposes the two parts of fragment_list_with_appbar_and_lateral_margin: the nested binding of the
 * included app bar and the refreshable list. The binding is built either by inflating that layout
 * or by binding a view already inflated from it. The overloads without a component all delegate to
 * the ones that take one, passing DataBindingUtil's default component, and those hand the layout
 * id to ViewDataBinding. Both fields are final and are set once in the constructor.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

/**
 * Binding for fragment_list_with_appbar_and_lateral_margin: the included default app bar and the
 * refreshable list, which keeps a margin on both sides. The layout has no variables.
 */
public abstract class FragmentListWithAppbarAndLateralMarginBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_default_app_bar; its toolbar is reached through it.
   */
  @NonNull
  public final LayoutDefaultAppBarBinding appbarLayout;

  /**
   * The refreshable list, which the subclass supplies from the view it found by id.
   */
  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView recyclerView;

  /**
   * Takes the include's own binding rather than its root view, so callers reach the include's
   * views through appbarLayout.
   */
  protected FragmentListWithAppbarAndLateralMarginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultAppBarBinding appbarLayout,
      SwipeRefreshLayoutWithRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentListWithAppbarAndLateralMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListWithAppbarAndLateralMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding is returned in
    // both cases.
    return ViewDataBinding.<FragmentListWithAppbarAndLateralMarginBinding>inflateInternal(inflater, R.layout.fragment_list_with_appbar_and_lateral_margin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListWithAppbarAndLateralMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListWithAppbarAndLateralMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied and the view stays
    // detached.
    return ViewDataBinding.<FragmentListWithAppbarAndLateralMarginBinding>inflateInternal(inflater, R.layout.fragment_list_with_appbar_and_lateral_margin, null, false, component);
  }

  public static FragmentListWithAppbarAndLateralMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListWithAppbarAndLateralMarginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentListWithAppbarAndLateralMarginBinding)bind(component, view, R.layout.fragment_list_with_appbar_and_lateral_margin);
  }
}
