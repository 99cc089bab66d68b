/*
 * Declares the views and bindable inputs of the onboarding item layout: a title text and an icon,
 * an action handler, and the OnboardingData shown. The setters are abstract, so a concrete binding
 * decides how changes reach the views. The static inflate and bind methods create or attach that
 * binding for the item_onboarding layout, using the default binding component unless one is
 * passed.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOnboardingBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView onboardTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView onboardingIcon;
  // variables
  @Bindable
  @Nullable
  protected ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData> mActionHandler;
  @Bindable
  @Nullable
  protected ch.srg.srgplayer.data.onboarding.OnboardingData mOnboardingData;

  protected ItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView onboardTitle,
      androidx.appcompat.widget.AppCompatImageView onboardingIcon) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardTitle = onboardTitle;
    this.onboardingIcon = onboardingIcon;
  }
  public abstract void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData> ActionHandler);
  public abstract void setOnboardingData(@Nullable ch.srg.srgplayer.data.onboarding.OnboardingData OnboardingData);
  @Nullable
  public ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData> getActionHandler() {
    return mActionHandler;
  }
  @Nullable
  public ch.srg.srgplayer.data.onboarding.OnboardingData getOnboardingData() {
    return mOnboardingData;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOnboardingBinding)ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.item_onboarding, root, attachToRoot, component);
  }
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemOnboardingBinding)ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.item_onboarding, null, false, component);
  }
  /**
   * Wraps a view already inflated from item_onboarding instead of inflating a new one.
   */
  public static ItemOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnboardingBinding)bind(component, view, ch.srg.srgplayer.R.layout.item_onboarding);
  }
}
