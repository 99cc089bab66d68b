/*
 * Holds the single TextView of the profile header item layout and creates or attaches bindings for
 * the item_profile_header layout. No bindable variables are declared, so nothing here feeds data
 * into content. The inflate overloads without a component use the default binding component, and
 * their parent and attachToRoot arguments behave as they do in LayoutInflater.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProfileHeaderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView content;

  protected ItemProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProfileHeaderBinding)ViewDataBinding.<ItemProfileHeaderBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.item_profile_header, root, attachToRoot, component);
  }
  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProfileHeaderBinding)ViewDataBinding.<ItemProfileHeaderBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.item_profile_header, null, false, component);
  }
  public static ItemProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_profile_header.
    return (ItemProfileHeaderBinding)bind(component, view, ch.srg.srgplayer.R.layout.item_profile_header);
  }
}
