/*
 * Holds the typed views of fragment_onboarding and the onboarding view model bound to it. The
 * binding is built either by inflating the layout or by binding a view already inflated from it.
 * The view model sits in a bindable field that a subclass sets through the abstract setter, and
 * the getter returns it as is, so it is null until one has been set. The overloads without a
 * component delegate to those that take one, passing DataBindingUtil's default component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.feature.pages.OnboardingViewModel;
import ch.srg.srgplayer.views.OnBoardPageIndicator;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_onboarding: the page pager with its dot indicator, the toolbar and the start
 * button, which finishes the onboarding through the view model.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final OnBoardPageIndicator dotTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so that the concrete binding can read it during a pass; the Bindable annotation lets
   * changes to it be announced by property id.
   */
  @Bindable
  protected OnboardingViewModel mOnboardingViewModel;

  /**
   * Each view comes from the concrete binding's slot array; the base class only stores them in its
   * final fields.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonStart, OnBoardPageIndicator dotTab, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.dotTab = dotTab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding, and a null value is allowed.
   */
  public abstract void setOnboardingViewModel(@Nullable OnboardingViewModel onboardingViewModel);

  @Nullable
  public OnboardingViewModel getOnboardingViewModel() {
    // Returns null until a view model has been set.
    return mOnboardingViewModel;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each other inflate overload ends either here or in the null-parent variant below.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view stays detached and its root layout parameters are not
    // applied.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_onboarding.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
