/*
 * Gives typed access to the fast scroller and the swipe-refresh list of the fragment_show_list
 * layout. Callers either inflate the layout through the static inflate methods, which all end in
 * ViewDataBinding.inflateInternal with that layout id, or wrap an already inflated root through
 * bind. Either way the two final view fields are filled once by the constructor and never
 * reassigned. The class declares no bindable variables, so nothing needs to be set after creation.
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

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class FragmentShowListBinding extends ViewDataBinding {
  @NonNull
  public final FastScroller fastscroll;

  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView recyclerView;

  protected FragmentShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastScroller fastscroll, SwipeRefreshLayoutWithRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastscroll = fastscroll;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. With attachToParent false, the
   * parent only supplies layout params and the root is not added to it.
   */
  @NonNull
  public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowListBinding>inflateInternal(inflater, R.layout.fragment_show_list, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowListBinding>inflateInternal(inflater, R.layout.fragment_show_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout through the default component; the overload
   * below casts the binding found for the view and layout id to this type.
   */
  public static FragmentShowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShowListBinding)bind(component, view, R.layout.fragment_show_list);
  }
}
