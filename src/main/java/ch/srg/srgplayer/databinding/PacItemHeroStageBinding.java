/*
 * Declares the typed binding for a hero stage item layout. It holds the HeroStageItemView plus the
 * media and action handler variables, and offers static inflate and bind entry points that resolve
 * to the concrete binding for the item layout. Setters are abstract, so the subclass decides how a
 * new value marks the binding dirty and schedules a rebind, while the getters just return the
 * stored fields.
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

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.media.HeroStageItemView;

public abstract class PacItemHeroStageBinding extends ViewDataBinding {
  @NonNull
  public final HeroStageItemView itemView;

  @Bindable
  protected ItemListHandler mActionHandler;

  /**
   * Stored here and read by PacItemHeroStageBindingImpl both when binding the item view and when a
   * click arrives.
   */
  @Bindable
  protected Media mMedia;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its observed-field slots, and the
   * item view arrives already cast by the subclass.
   */
  protected PacItemHeroStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeroStageItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  @NonNull
  public static PacItemHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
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
  public static PacItemHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns its binding. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<PacItemHeroStageBinding>inflateInternal(inflater, R.layout.pac_item_hero_stage, root, attachToRoot, component);
  }

  @NonNull
  public static PacItemHeroStageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PacItemHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the new view is unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<PacItemHeroStageBinding>inflateInternal(inflater, R.layout.pac_item_hero_stage, null, false, component);
  }

  public static PacItemHeroStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   * 
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static PacItemHeroStageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the item layout; the cast assumes the view came from that
    // layout.
    return (PacItemHeroStageBinding)bind(component, view, R.layout.pac_item_hero_stage);
  }

  /**
   * Implementations store the handler and request a rebind.
   */
  public abstract void setActionHandler(@Nullable ItemListHandler actionHandler);

  @Nullable
  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  /**
   * Implementations store the media, notify its property id and request a rebind.
   */
  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }
}
