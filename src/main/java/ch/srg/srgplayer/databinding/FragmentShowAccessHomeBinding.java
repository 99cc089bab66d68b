/*
 * Holds typed view references for the show-access home layout: app bar, coordinator, fragment
 * container and toolbar, with no bindable variables. A subclass passes the views to the protected
 * constructor. The static inflate overloads resolve to inflateInternal with
 * R.layout.fragment_show_access_home. The bind overloads cast the binding found for a view
 * inflated from that layout. Overloads without a component use DataBindingUtil's default
 * component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ch.srg.srgplayer.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentShowAccessHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four references are final and set once here; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentShowAccessHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CoordinatorLayout coordinator,
      FragmentContainerView fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the root to parent, while false uses parent only for layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowAccessHomeBinding>inflateInternal(inflater, R.layout.fragment_show_access_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentShowAccessHomeBinding>inflateInternal(inflater, R.layout.fragment_show_access_home, null, false, component);
  }

  public static FragmentShowAccessHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowAccessHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_show_access_home layout.
    return (FragmentShowAccessHomeBinding)bind(component, view, R.layout.fragment_show_access_home);
  }
}
