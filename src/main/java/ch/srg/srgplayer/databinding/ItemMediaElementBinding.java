/*
 * Declares the typed binding for the item_media_element layout. It has two bindable slots, a Media
 * and an ItemListHandler, and exposes no child view references. The setters are abstract and the
 * getters return whatever was last stored. The static inflate and bind factories hand the layout
 * id to ViewDataBinding, which creates the matching subclass, and the overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class ItemMediaElementBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can read it when rebinding and when dispatching clicks; it stays
   * null until setMedia is called.
   */
  @Bindable
  protected Media mMedia;

  /**
   * Read by the subclass only at event time, not during rebinding.
   */
  @Bindable
  protected ItemListHandler mActionHandler;

  protected ItemMediaElementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler actionHandler);

  @Nullable
  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes attachToRoot straight through, so with a non-null root and true the view is already
   * added to root on return.
   */
  @NonNull
  @Deprecated
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemMediaElementBinding)ViewDataBinding.<ItemMediaElementBinding>inflateInternal(inflater, R.layout.item_media_element, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemMediaElementBinding)ViewDataBinding.<ItemMediaElementBinding>inflateInternal(inflater, R.layout.item_media_element, null, false, bindingComponent);
  }

  public static ItemMediaElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_media_element, the layout id that bind is given here.
   */
  @Deprecated
  public static ItemMediaElementBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMediaElementBinding)bind(bindingComponent, view, R.layout.item_media_element);
  }
}
