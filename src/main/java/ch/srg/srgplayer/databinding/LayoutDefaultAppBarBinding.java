/*
 * Declares the binding for the default app bar layout. It exposes the app bar and its toolbar as
 * final fields and offers static factories. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those inflate
 * R.layout.layout_default_app_bar through ViewDataBinding.inflateInternal, while bind wraps a view
 * that is already inflated.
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

public abstract class LayoutDefaultAppBarBinding extends ViewDataBinding {
  /**
   * This is the root view of the layout.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is the toolbar held inside the app bar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclass constructors supply the views. The local field count is passed through to
   * ViewDataBinding.
   */
  protected LayoutDefaultAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  /**
   * root and attachToRoot follow LayoutInflater's rules: when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutDefaultAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_default_app_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDefaultAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDefaultAppBarBinding>inflateInternal(inflater, R.layout.layout_default_app_bar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, that is with a null root and attachToRoot false.
   */
  @NonNull
  public static LayoutDefaultAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_default_app_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDefaultAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDefaultAppBarBinding>inflateInternal(inflater, R.layout.layout_default_app_bar, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to this binding type.
   */
  public static LayoutDefaultAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutDefaultAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDefaultAppBarBinding)bind(component, view, R.layout.layout_default_app_bar);
  }
}
