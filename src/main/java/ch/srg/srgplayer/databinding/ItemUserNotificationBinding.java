/*
 * Declares the seven views and two bindable variables of the user notification row layout, and
 * static factories to get a binding for it. The variables are a notification entity and a
 * raw-typed list handler. The factories either inflate item_user_notification or bind a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component. Variables change only through the abstract setters, and the getters return the
 * protected fields.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity;

public abstract class ItemUserNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewUserNotificationImage;

  @NonNull
  public final ConstraintLayout foreground;

  @NonNull
  public final AppCompatImageView imageNotification;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView unreadIndicator;

  @NonNull
  public final TextView when;

  @Bindable
  protected UserNotificationEntity mNotification;

  /**
   * The handler is declared without a type argument, so the type of item it receives is not
   * checked at compile time.
   */
  @Bindable
  protected ItemListHandler mActionHandler;

  /**
   * All seven views are resolved by the subclass and stored as public final fields that callers
   * can reach directly.
   */
  protected ItemUserNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewUserNotificationImage, ConstraintLayout foreground,
      AppCompatImageView imageNotification, TextView subtitle, TextView title,
      AppCompatImageView unreadIndicator, TextView when) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewUserNotificationImage = cardViewUserNotificationImage;
    this.foreground = foreground;
    this.imageNotification = imageNotification;
    this.subtitle = subtitle;
    this.title = title;
    this.unreadIndicator = unreadIndicator;
    this.when = when;
  }

  public abstract void setNotification(@Nullable UserNotificationEntity notification);

  @Nullable
  public UserNotificationEntity getNotification() {
    return mNotification;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler actionHandler);

  @Nullable
  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the notification row layout. With attachToRoot false the parent only supplies
    // layout parameters; the binding is returned in either case.
    return ViewDataBinding.<ItemUserNotificationBinding>inflateInternal(inflater, R.layout.item_user_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is detached.
    return ViewDataBinding.<ItemUserNotificationBinding>inflateInternal(inflater, R.layout.item_user_notification, null, false, component);
  }

  @NonNull
  public static ItemUserNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_user_notification layout. bind finds or
    // creates the binding for that view and casts it to this type.
    return (ItemUserNotificationBinding)bind(component, view, R.layout.item_user_notification);
  }
}
