/*
 * Exposes the five views of the profile notification item layout: a card, a text, left and right
 * icons, and an unread indicator. No bindable variables are declared. The static inflate overloads
 * build the item_profile_notifications view tree and the bind overloads wrap a tree that already
 * exists. Both use the default binding component unless one is given.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProfileNotificationsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardview;
  @NonNull
  public final android.widget.TextView content;
  @NonNull
  public final android.widget.ImageView iconLeft;
  @NonNull
  public final android.widget.ImageView iconRight;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView unreadIndicator;

  /**
   * The views arrive already located; the constructor only stores them in the final fields.
   */
  protected ItemProfileNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cardview,
      android.widget.TextView content, android.widget.ImageView iconLeft,
      android.widget.ImageView iconRight,
      androidx.appcompat.widget.AppCompatImageView unreadIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.content = content;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.unreadIndicator = unreadIndicator;
  }

  @NonNull
  public static ItemProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProfileNotificationsBinding)ViewDataBinding.<ItemProfileNotificationsBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.item_profile_notifications, root, attachToRoot, component);
  }
  @NonNull
  public static ItemProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return (ItemProfileNotificationsBinding)ViewDataBinding.<ItemProfileNotificationsBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.item_profile_notifications, null, false, component);
  }
  public static ItemProfileNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemProfileNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return (ItemProfileNotificationsBinding)bind(component, view, ch.srg.srgplayer.R.layout.item_profile_notifications);
  }
}
