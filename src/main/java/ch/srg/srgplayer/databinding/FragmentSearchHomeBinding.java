/*
 * Gives typed access to the views of the fragment_search_home layout. A static inflate or bind
 * call builds the binding through ViewDataBinding, and the constructor keeps each view in a final
 * field. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass R.layout.fragment_search_home to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Despite its name, this field is typed as SwipeRefreshLayoutWithRecyclerView rather than as a
   * RecyclerView.
   */
  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView recyclerView;

  /**
   * This is a plain TextView, not a SearchView, so it exposes no query listener of its own.
   */
  @NonNull
  public final TextView searchField;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view argument is stored as given, and _localFieldCount goes to ViewDataBinding as the
   * number of observable slots.
   */
  protected FragmentSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout coordinator,
      SwipeRefreshLayoutWithRecyclerView recyclerView, TextView searchField, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_home and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_search_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_search_home, null, false, component);
  }

  public static FragmentSearchHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating, looked up by the fragment_search_home
    // layout id.
    return (FragmentSearchHomeBinding)bind(component, view, R.layout.fragment_search_home);
  }
}
