package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.herostage.HeroStageView;

public abstract class PacHeroStageBinding extends ViewDataBinding {
  /**
   * The single bound view; the layout holds no other referenced views.
   */
  @NonNull
  public final HeroStageView heroStageView;

  protected PacHeroStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeroStageView heroStageView) {
    // _localFieldCount is the number of observable fields the implementation watches; the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.heroStageView = heroStageView;
  }

  @NonNull
  public static PacHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; pass attachToRoot false when a RecyclerView
    // or adapter adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static PacHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pac_hero_stage and returns the binding type that matches
    // that layout.
    return ViewDataBinding.<PacHeroStageBinding>inflateInternal(inflater, R.layout.pac_hero_stage, root, attachToRoot, component);
  }

  @NonNull
  public static PacHeroStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater)}.
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static PacHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from the root tag are not applied and the view is not
    // attached.
    return ViewDataBinding.<PacHeroStageBinding>inflateInternal(inflater, R.layout.pac_hero_stage, null, false, component);
  }

  public static PacHeroStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   * 
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static PacHeroStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.pac_hero_stage.
    return (PacHeroStageBinding)bind(component, view, R.layout.pac_hero_stage);
  }
}
