/*
 * Gives typed access to the two views of the fragment_user_profile_home layout, an app bar and its
 * toolbar. No variables are declared. The static factories inflate the layout or bind an existing
 * view, and the overloads without a component use DataBindingUtil's default one and delegate to
 * the deprecated variants.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentUserProfileHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The app bar and toolbar are stored once in final fields. _localFieldCount is passed through to
   * the superclass.
   */
  protected FragmentUserProfileHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentUserProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new hierarchy is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_user_profile_home, so the fields refer to that layout's views.
    return ViewDataBinding.<FragmentUserProfileHomeBinding>inflateInternal(inflater, R.layout.fragment_user_profile_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileHomeBinding>inflateInternal(inflater, R.layout.fragment_user_profile_home, null, false, component);
  }

  public static FragmentUserProfileHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated view, without creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type.
    return (FragmentUserProfileHomeBinding)bind(component, view, R.layout.fragment_user_profile_home);
  }
}
