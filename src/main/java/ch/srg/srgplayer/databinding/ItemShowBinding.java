/*
 * Defines the abstract binding contract for the R.layout.item_show layout, which has three
 * bindable variables: an action handler, a Show and a nullable Boolean poster flag. Subclasses
 * implement the abstract setters so that each one stores its value and schedules a rebind; the
 * getters here only return the stored fields. The static inflate and bind overloads either pass
 * the default DataBindingComponent into the Object-typed variants or call
 * ViewDataBinding.inflateInternal and bind with the item_show layout id. The result is cast to
 * this type.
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

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

public abstract class ItemShowBinding extends ViewDataBinding {
  @Bindable
  protected ItemListHandler mActionHandler;

  @Bindable
  protected Show mShow;

  @Bindable
  protected Boolean mUserPosterShowImage;

  protected ItemShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the count of locally observed fields through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so each subclass can set its own dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setActionHandler(@Nullable ItemListHandler actionHandler);

  @Nullable
  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setShow(@Nullable Show show);

  @Nullable
  public Show getShow() {
    return mShow;
  }

  public abstract void setUserPosterShowImage(@Nullable Boolean userPosterShowImage);

  @Nullable
  public Boolean getUserPosterShowImage() {
    return mUserPosterShowImage;
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component for any custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_show through the data-binding machinery, which returns the binding
    // for the inflated root.
    return ViewDataBinding.<ItemShowBinding>inflateInternal(inflater, R.layout.item_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the view is inflated unattached.
    return ViewDataBinding.<ItemShowBinding>inflateInternal(inflater, R.layout.item_show, null, false, component);
  }

  @NonNull
  public static ItemShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_show view; the cast assumes the view really comes from that
    // layout.
    return (ItemShowBinding)bind(component, view, R.layout.item_show);
  }
}
