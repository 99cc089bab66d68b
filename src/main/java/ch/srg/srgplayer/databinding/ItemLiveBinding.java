/*
 * Declares the typed binding for the item_live layout. It exposes the LiveItemView as liveContent
 * and holds two bindable slots, a Media and an ItemListHandler, whose setters a subclass must
 * supply. Instances come from the static inflate and bind factories, which hand the layout id to
 * ViewDataBinding so that the matching subclass is built; the overloads without a component fill
 * in DataBindingUtil's default component.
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
import ch.srg.srgplayer.common.view.LiveItemView;

public abstract class ItemLiveBinding extends ViewDataBinding {
  @NonNull
  public final LiveItemView liveContent;

  /**
   * The subclass reads this when rebinding and again on every click; it stays null until setMedia
   * stores a value.
   */
  @Bindable
  protected Media mMedia;

  /**
   * Not pushed into any view; the subclass reads it only when a click arrives.
   */
  @Bindable
  protected ItemListHandler mActionHandler;

  protected ItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveItemView liveContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveContent = liveContent;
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

  /**
   * attachToRoot is passed through unchanged, so with a non-null root and true the view is already
   * added to root on return.
   */
  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemLiveBinding)ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemLiveBinding)ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from item_live, since that is the layout id passed on to
   * bind.
   */
  public static ItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemLiveBinding)bind(bindingComponent, view, R.layout.item_live);
  }
}
