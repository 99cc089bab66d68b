/*
 * Holds the views of the activity_main layout as final fields, set once by the constructor of a
 * concrete subclass. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Those hand R.layout.activity_main to ViewDataBinding,
 * which creates the matching subclass.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import ch.srg.srgplayer.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_main. The layout has no variables; the fields are the containers of the
 * main screen, and the cast mini controller is reached through a ViewStubProxy until it is
 * inflated.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Wraps the stub rather than the view: getRoot stays null until the stub is inflated, so check
   * isInflated before using it.
   */
  @NonNull
  public final ViewStubProxy castMiniControllerStub;

  @NonNull
  public final FragmentContainerView generalInformationContainer;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final FragmentContainerView playerOverlayContainer;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views are
   * assigned in parameter order, so a subclass must pass them in that same order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, ViewStubProxy castMiniControllerStub,
      FragmentContainerView generalInformationContainer, ConstraintLayout mainContent,
      FragmentContainerView navHostContainer, FragmentContainerView playerOverlayContainer,
      CoordinatorLayout snackbarCoordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.castMiniControllerStub = castMiniControllerStub;
    this.generalInformationContainer = generalInformationContainer;
    this.mainContent = mainContent;
    this.navHostContainer = navHostContainer;
    this.playerOverlayContainer = playerOverlayContainer;
    this.snackbarCoordinator = snackbarCoordinator;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies the layout parameters and the caller adds the
    // view itself, as with LayoutInflater.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout; the cast relies on that.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
