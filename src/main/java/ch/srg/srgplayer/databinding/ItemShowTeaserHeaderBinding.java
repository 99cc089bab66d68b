/*
 * Defines the abstract binding contract for the R.layout.item_show_teaser_header layout. It
 * exposes four public view fields plus two bindable variables: the section item data and a handler
 * typed to that same item data. Subclasses hand in the views from their own layout variant and
 * implement the setters so that each one stores its value and schedules a rebind. The static
 * inflate and bind overloads route either to ViewDataBinding.inflateInternal with this layout id
 * or to the default component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.data.model.adapter.ItemData;

import com.google.android.material.button.MaterialButton;

public abstract class ItemShowTeaserHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView edgeBottomDrawable;

  @NonNull
  public final MaterialButton openShowBtn;

  @NonNull
  public final TextView sectionDescription;

  @NonNull
  public final AppCompatImageView showImage;

  @Bindable
  protected ItemData.SectionWithShowItemData mItemData;

  @Bindable
  protected ItemListHandler<ItemData.SectionWithShowItemData> mItemListHandler;

  /**
   * Views arrive in the order edge, button, description, image; each subclass picks them from its
   * own binding slots.
   */
  protected ItemShowTeaserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView edgeBottomDrawable, MaterialButton openShowBtn,
      TextView sectionDescription, AppCompatImageView showImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edgeBottomDrawable = edgeBottomDrawable;
    this.openShowBtn = openShowBtn;
    this.sectionDescription = sectionDescription;
    this.showImage = showImage;
  }

  /**
   * Abstract so each subclass can use its own dirty-bit layout; the two variants shown give
   * itemData different bits.
   */
  public abstract void setItemData(@Nullable ItemData.SectionWithShowItemData itemData);

  @Nullable
  public ItemData.SectionWithShowItemData getItemData() {
    return mItemData;
  }

  public abstract void setItemListHandler(
      @Nullable ItemListHandler<ItemData.SectionWithShowItemData> itemListHandler);

  @Nullable
  public ItemListHandler<ItemData.SectionWithShowItemData> getItemListHandler() {
    return mItemListHandler;
  }

  @NonNull
  public static ItemShowTeaserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for custom adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShowTeaserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the teaser header layout and returns the binding for its root.
    return ViewDataBinding.<ItemShowTeaserHeaderBinding>inflateInternal(inflater, R.layout.item_show_teaser_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowTeaserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShowTeaserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShowTeaserHeaderBinding>inflateInternal(inflater, R.layout.item_show_teaser_header, null, false, component);
  }

  @NonNull
  public static ItemShowTeaserHeaderBinding bind(@NonNull View view) {
    // Binds an existing view that must come from item_show_teaser_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShowTeaserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for any variant's implementation, since all of them extend this class.
    return (ItemShowTeaserHeaderBinding)bind(component, view, R.layout.item_show_teaser_header);
  }
}
