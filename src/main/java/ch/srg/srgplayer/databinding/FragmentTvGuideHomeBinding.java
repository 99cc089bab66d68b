/*
 * Holds typed references to the views of the fragment_tv_guide_home layout: app bar, toolbar, day
 * navigation buttons, the current-day label and a fragment container for the programs. The class
 * is abstract, and a concrete subclass supplies the views to the protected constructor. The static
 * inflate overloads create the layout, and the bind overloads wrap a view that has already been
 * inflated. Each short overload adds DataBindingUtil's default component and delegates to a
 * deprecated overload, which does the work through ViewDataBinding.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ch.srg.srgplayer.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Has no bindable variables, so it only exposes views and declares no setters.
 */
public abstract class FragmentTvGuideHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button calendar;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final ImageButton nextDay;

  @NonNull
  public final Button now;

  @NonNull
  public final ImageButton previousDay;

  @NonNull
  public final FragmentContainerView programsContainer;

  @NonNull
  public final Button tonight;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive in the declared field order. Each field is final and assigned once here, so
   * it cannot be swapped later.
   */
  protected FragmentTvGuideHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button calendar, TextView currentDay, ImageButton nextDay, Button now,
      ImageButton previousDay, FragmentContainerView programsContainer, Button tonight,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.calendar = calendar;
    this.currentDay = currentDay;
    this.nextDay = nextDay;
    this.now = now;
    this.previousDay = previousDay;
    this.programsContainer = programsContainer;
    this.tonight = tonight;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static FragmentTvGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so the returned binding always matches
    // fragment_tv_guide_home.
    return ViewDataBinding.<FragmentTvGuideHomeBinding>inflateInternal(inflater, R.layout.fragment_tv_guide_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTvGuideHomeBinding>inflateInternal(inflater, R.layout.fragment_tv_guide_home, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, without inflating anything new.
   */
  public static FragmentTvGuideHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvGuideHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general binding, which is cast to this type.
    return (FragmentTvGuideHomeBinding)bind(component, view, R.layout.fragment_tv_guide_home);
  }
}
