/*
 * Defines the typed data binding for the TV guide grid's time item layout, exposing its time
 * TextView and a bindable ProgramTimeLine variable. Every static inflate and bind entry point ends
 * in ViewDataBinding's inflateInternal or bind with the item_tv_guide_grid_time layout id. The
 * no-component overloads pass DataBindingUtil.getDefaultComponent(). Callers inflate or bind
 * first, then hand in a timeline through setTimeline. The concrete subclass stores it in mTimeline
 * and schedules a rebind, and getTimeline reads the stored value back.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.viewData.ProgramTimeLine;

public abstract class ItemTvGuideGridTimeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped layout views, so it never changes for the
   * life of the binding.
   */
  @NonNull
  public final TextView timeLabel;

  @Bindable
  protected ProgramTimeLine mTimeline;

  /**
   * The local field count is handed to ViewDataBinding, which uses it to track observable fields;
   * the concrete subclass passes 0.
   */
  protected ItemTvGuideGridTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLabel = timeLabel;
  }

  /**
   * Follows LayoutInflater's attach rules: with attachToRoot true the view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemTvGuideGridTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTvGuideGridTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTvGuideGridTimeBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemTvGuideGridTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTvGuideGridTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTvGuideGridTimeBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_time, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the view must come from item_tv_guide_grid_time, or
   * the cast in the component overload fails.
   */
  public static ItemTvGuideGridTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTvGuideGridTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTvGuideGridTimeBinding)bind(component, view, R.layout.item_tv_guide_grid_time);
  }

  @Nullable
  public ProgramTimeLine getTimeline() {
    return mTimeline;
  }

  /**
   * Implementations store the value in mTimeline and request a rebind, so the views update on the
   * next binding pass rather than at once.
   */
  public abstract void setTimeline(@Nullable ProgramTimeLine timeline);
}
