/*
 * Declares the data-binding contract for the vertical media list item. Its three bindable
 * variables, media, displayShowTitle and actionHandler, live in protected fields that subclasses
 * write in their setters and that the getters read back. A moreButton reference is fixed at
 * construction. Static factories inflate or bind layout item_media_list_vertical, and the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

public abstract class ItemMediaListVerticalBinding extends ViewDataBinding {
  protected ItemMediaListVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // moreButton is assigned once here and exposed as a public final field; this class never
    // reassigns it.
    this.moreButton = moreButton;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler ActionHandler);

  public abstract void setDisplayShowTitle(@Nullable Boolean DisplayShowTitle);

  /**
   * Implementations store the value and request a rebind; getMedia returns the stored field.
   */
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
  public static ItemMediaListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root as the parent; when attachToRoot is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaListVerticalBinding>inflateInternal(inflater, R.layout.item_media_list_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemMediaListVerticalBinding>inflateInternal(inflater, R.layout.item_media_list_vertical, null, false, component);
  }

  public static ItemMediaListVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaListVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view that was inflated from
    // item_media_list_vertical.
    return (ItemMediaListVerticalBinding)bind(component, view, R.layout.item_media_list_vertical);
  }

  @NonNull
  public final ImageButton moreButton;
}
