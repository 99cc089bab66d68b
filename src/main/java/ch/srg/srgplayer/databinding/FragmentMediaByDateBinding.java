/*
 * Gives typed access to the fragment_media_by_date layout, whose only view exposed to code is a
 * swipe-refresh container that holds a recycler view. It declares no bindable variables, so
 * callers use it only to inflate the layout or wrap an existing root and reach that view.
 * Overloads without a component pass DataBindingUtil's default component to their counterparts,
 * which hand the layout id to the base class's helpers.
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

public abstract class FragmentMediaByDateBinding extends ViewDataBinding {
  /**
   * The container type comes from the app's own views package, not the platform's plain
   * RecyclerView.
   */
  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView recyclerView;

  protected FragmentMediaByDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayoutWithRecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable slots to keep for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMediaByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; the view is not
    // added to it.
    return ViewDataBinding.<FragmentMediaByDateBinding>inflateInternal(inflater, R.layout.fragment_media_by_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentMediaByDateBinding>inflateInternal(inflater, R.layout.fragment_media_by_date, null, false, component);
  }

  @NonNull
  public static FragmentMediaByDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaByDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base helper's general result to this layout's binding type.
    return (FragmentMediaByDateBinding)bind(component, view, R.layout.fragment_media_by_date);
  }
}
