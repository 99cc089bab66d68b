/*
 * Declares the typed binding for the item_media_list_adaptive layout. It holds three bindable
 * slots: a Boolean displayShowTitle, a Media and an ItemListHandler. The setters are abstract for
 * a subclass, and the getters return the stored value, which is null until set. The static inflate
 * and bind factories pass the layout id to ViewDataBinding to get the matching subclass, and the
 * overloads without a component supply DataBindingUtil's default component.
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

public abstract class ItemMediaListAdaptiveBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so null is a third state besides true and false; the subclass passes it
   * unchanged, together with the media, to the media view adapter.
   */
  @Bindable
  protected Boolean mDisplayShowTitle;

  /**
   * Read by the subclass both when rebinding and when a click or long click arrives.
   */
  @Bindable
  protected Media mMedia;

  /**
   * Read only at event time; changing it does not redraw anything.
   */
  @Bindable
  protected ItemListHandler mActionHandler;

  protected ItemMediaListAdaptiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDisplayShowTitle(@Nullable Boolean displayShowTitle);

  @Nullable
  public Boolean getDisplayShowTitle() {
    return mDisplayShowTitle;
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
  public static ItemMediaListAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed through unchanged, so with a non-null root and true the view is already
   * added to root on return.
   */
  @NonNull
  @Deprecated
  public static ItemMediaListAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemMediaListAdaptiveBinding)ViewDataBinding.<ItemMediaListAdaptiveBinding>inflateInternal(inflater, R.layout.item_media_list_adaptive, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMediaListAdaptiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller attaches the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ItemMediaListAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemMediaListAdaptiveBinding)ViewDataBinding.<ItemMediaListAdaptiveBinding>inflateInternal(inflater, R.layout.item_media_list_adaptive, null, false, bindingComponent);
  }

  public static ItemMediaListAdaptiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_media_list_adaptive, the layout id passed to bind here.
   */
  @Deprecated
  public static ItemMediaListAdaptiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMediaListAdaptiveBinding)bind(bindingComponent, view, R.layout.item_media_list_adaptive);
  }
}
