/*
 * Gives typed access to the single list view of fragment_list, and builds the binding either by
 * inflating that layout or by wrapping a view already inflated from it. Each inflate and bind
 * overload without a component delegates to the overload that takes one, passing the default
 * component from DataBindingUtil. That overload then hands the layout id to the ViewDataBinding
 * helpers, which create the concrete binding.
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
 * Binding for fragment_list, whose only view is the refreshable list. The layout has no variables.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView recyclerView;

  /**
   * Subclasses pass the view they found in their slot array, and the base class only stores it.
   */
  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayoutWithRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, so the field keeps pointing at the same list for the binding's
    // whole life.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is left detached, and its root
    // layout parameters are not applied.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  public static FragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_list.
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }
}
