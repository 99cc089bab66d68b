/*
 * Declares the binding for a favorite show row, made of six views and four variables. The views
 * are a background frame, a foreground layout holding the show image and title, a subscription
 * toggle button and a delete indicator. The variables are a notification-enabled flag, a LiveData
 * of the favorite's notification entity, an item handler and the show. The static inflate and bind
 * overloads create the binding for R.layout.item_favorite or attach it to an existing view; the
 * overloads without a component supply DataBindingUtil's default component. The setters are
 * abstract; the subclass stores each value in the protected field that its getter returns and
 * schedules a rebind.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity;
import ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler;

public abstract class ItemFavoriteBinding extends ViewDataBinding {
  /**
   * Found by its view id rather than by a binding tag, and no binding expression writes to it.
   */
  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final ImageButton buttonToggleSubscribe;

  /**
   * Visible only while the handler's edit-mode LiveData holds true; otherwise it is gone.
   */
  @NonNull
  public final AppCompatImageView deleteIndicator;

  /**
   * Receives the row's click and long-click listeners, which forward the current show to the
   * handler.
   */
  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final AppCompatImageView showItemImage;

  @NonNull
  public final TextView title;

  /**
   * Read with get() on each rebind; a null flag counts as false, which shows the toggle in its
   * disabled state.
   */
  @Bindable
  protected ObservableBoolean mNotificationEnabled;

  /**
   * For the toggle icon and description, only whether the current value is null matters; the value
   * itself also goes to the notification type description adapter.
   */
  @Bindable
  protected LiveData<FavoriteNotificationEntity> mFavoriteNotificationEntry;

  /**
   * Target of all three listeners: while it is null, clicks do nothing and a long click returns
   * false. Its edit-mode LiveData is also observed.
   */
  @Bindable
  protected FavoriteItemHandler mFavoriteItemHandler;

  /**
   * Supplies the title and image URL; it is passed, possibly null, to the handler calls and the
   * accessibility adapters.
   */
  @Bindable
  protected Show mShow;

  protected ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundView, ImageButton buttonToggleSubscribe,
      AppCompatImageView deleteIndicator, ConstraintLayout foregroundView,
      AppCompatImageView showItemImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.buttonToggleSubscribe = buttonToggleSubscribe;
    this.deleteIndicator = deleteIndicator;
    this.foregroundView = foregroundView;
    this.showItemImage = showItemImage;
    this.title = title;
  }

  public abstract void setNotificationEnabled(@Nullable ObservableBoolean notificationEnabled);

  public abstract void setFavoriteNotificationEntry(
      @Nullable LiveData<FavoriteNotificationEntity> favoriteNotificationEntry);

  public abstract void setFavoriteItemHandler(@Nullable FavoriteItemHandler favoriteItemHandler);

  public abstract void setShow(@Nullable Show show);

  @Nullable
  public ObservableBoolean getNotificationEnabled() {
    return mNotificationEnabled;
  }

  @Nullable
  public LiveData<FavoriteNotificationEntity> getFavoriteNotificationEntry() {
    return mFavoriteNotificationEntry;
  }

  @Nullable
  public FavoriteItemHandler getFavoriteItemHandler() {
    return mFavoriteItemHandler;
  }

  @Nullable
  public Show getShow() {
    return mShow;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new view
    // is also added to it.
    return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is left unattached.
    return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, null, false, component);
  }

  public static ItemFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so the view must be the root of an
    // item_favorite layout.
    return (ItemFavoriteBinding)bind(component, view, R.layout.item_favorite);
  }
}
