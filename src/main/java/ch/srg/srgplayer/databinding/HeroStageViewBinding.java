/*
 * Exposes the two views of the hero_stage_view layout: a ViewPager2 list and a TabLayout, with no
 * bindable variables. A subclass fills the final fields, and the static factories inflate the
 * layout or bind an existing view, falling back to DataBindingUtil's default component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ch.srg.srgplayer.R;

import com.google.android.material.tabs.TabLayout;

public abstract class HeroStageViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 heroStageList;

  @NonNull
  public final TabLayout tabs;

  /**
   * The pager and the tabs are stored once. A caller that links them reads both from this binding.
   */
  protected HeroStageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 heroStageList, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroStageList = heroStageList;
    this.tabs = tabs;
  }

  @NonNull
  public static HeroStageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeroStageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means every instance wraps hero_stage_view.
    return ViewDataBinding.<HeroStageViewBinding>inflateInternal(inflater, R.layout.hero_stage_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeroStageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeroStageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeroStageViewBinding>inflateInternal(inflater, R.layout.hero_stage_view, null, false, component);
  }

  public static HeroStageViewBinding bind(@NonNull View view) {
    // Reuses an existing hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeroStageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type.
    return (HeroStageViewBinding)bind(component, view, R.layout.hero_stage_view);
  }
}
