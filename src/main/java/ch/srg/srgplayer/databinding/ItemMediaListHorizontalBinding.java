/*
 * Declares the data-binding contract for the horizontal media list item. Its three bindable
 * variables, media, displayShowTitle and actionHandler, live in protected fields that subclasses
 * write in their setters and that the getters here read back. Static factories inflate or bind
 * layout item_media_list_horizontal. The overloads without a component argument go through
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMediaListHorizontalBinding extends ViewDataBinding {
  protected ItemMediaListHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind; the getter returns the stored field.
   */
  public abstract void setActionHandler(@Nullable ItemListHandler ActionHandler);

  public abstract void setDisplayShowTitle(@Nullable Boolean DisplayShowTitle);

  public abstract void setMedia(@Nullable Media Media);

  @Nullable
  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  @Nullable
  public Boolean getDisplayShowTitle() {
    return mDisplayShowTitle;
  }

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  @Bindable
  @Nullable
  protected Media mMedia;

  @Bindable
  @Nullable
  protected Boolean mDisplayShowTitle;

  @Bindable
  @Nullable
  protected ItemListHandler mActionHandler;

  @NonNull
  public static ItemMediaListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root as the parent; when attachToRoot is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaListHorizontalBinding>inflateInternal(inflater, R.layout.item_media_list_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemMediaListHorizontalBinding>inflateInternal(inflater, R.layout.item_media_list_horizontal, null, false, component);
  }

  public static ItemMediaListHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaListHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view that was inflated from
    // item_media_list_horizontal.
    return (ItemMediaListHorizontalBinding)bind(component, view, R.layout.item_media_list_horizontal);
  }
}
