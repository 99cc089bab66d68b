/*
 * Exposes the views of the fragment_user_notification_list layout: a coordinator root, an app bar
 * with toolbar, a recycler view for notifications and an empty-state view. It declares no
 * variables, so the binding is used only as a typed view holder. The static factories either
 * inflate the layout, optionally attaching it to a parent, or bind a view inflated elsewhere.
 * Overloads without a component use DataBindingUtil's default one and delegate to the deprecated
 * variants that take an explicit component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.EmptyListView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentUserNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EmptyListView userNotificationEmpty;

  @NonNull
  public final RecyclerView userNotificationRecyclerView;

  protected FragmentUserNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CoordinatorLayout coordinator, Toolbar toolbar,
      EmptyListView userNotificationEmpty, RecyclerView userNotificationRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.userNotificationEmpty = userNotificationEmpty;
    this.userNotificationRecyclerView = userNotificationRecyclerView;
  }

  @NonNull
  public static FragmentUserNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the usual entry point when a parent container is known.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this binding to fragment_user_notification_list, whatever root is
    // given.
    return ViewDataBinding.<FragmentUserNotificationListBinding>inflateInternal(inflater, R.layout.fragment_user_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller is responsible for adding the root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent and no attachment.
    return ViewDataBinding.<FragmentUserNotificationListBinding>inflateInternal(inflater, R.layout.fragment_user_notification_list, null, false, component);
  }

  public static FragmentUserNotificationListBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind result is cast to this type.
    return (FragmentUserNotificationListBinding)bind(component, view, R.layout.fragment_user_notification_list);
  }
}
