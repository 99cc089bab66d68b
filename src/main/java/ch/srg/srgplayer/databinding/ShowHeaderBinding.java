/*
 * Declares the binding type for the show header layout. It holds final references to the header's
 * seven views and the bindable Show, and its static inflate and bind factories all resolve to
 * R.layout.show_header. A subclass supplies setShow and applies the Show to the views.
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

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.EllipsizedTextView;
import ch.srg.srgplayer.common.view.topic.TopicColorGradient;

import com.google.android.material.button.MaterialButton;

public abstract class ShowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView broadcastInformationBadge;

  @NonNull
  public final MaterialButton buttonToggleFavorite;

  @NonNull
  public final MaterialButton buttonToggleSubscribe;

  @NonNull
  public final EllipsizedTextView showDescription;

  @NonNull
  public final AppCompatImageView showImageBackdrop;

  @NonNull
  public final TextView showTitle;

  @NonNull
  public final TopicColorGradient topicGradientColor;

  /**
   * Returned by getShow; ShowHeaderBindingImpl writes it in setShow before it requests a rebind.
   */
  @Bindable
  protected Show mShow;

  protected ShowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView broadcastInformationBadge, MaterialButton buttonToggleFavorite,
      MaterialButton buttonToggleSubscribe, EllipsizedTextView showDescription,
      AppCompatImageView showImageBackdrop, TextView showTitle,
      TopicColorGradient topicGradientColor) {
    // _localFieldCount sizes the base class's table of observed fields; ShowHeaderBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastInformationBadge = broadcastInformationBadge;
    this.buttonToggleFavorite = buttonToggleFavorite;
    this.buttonToggleSubscribe = buttonToggleSubscribe;
    this.showDescription = showDescription;
    this.showImageBackdrop = showImageBackdrop;
    this.showTitle = showTitle;
    this.topicGradientColor = topicGradientColor;
  }

  public abstract void setShow(@Nullable Show show);

  @Nullable
  public Show getShow() {
    return mShow;
  }

  @NonNull
  public static ShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; the deprecated overload below lets a
    // caller pass its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<ShowHeaderBinding>inflateInternal(inflater, R.layout.show_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the views are not attached, so the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<ShowHeaderBinding>inflateInternal(inflater, R.layout.show_header, null, false, component);
  }

  @NonNull
  public static ShowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.show_header for the cast to the binding type to hold.
    return (ShowHeaderBinding)bind(component, view, R.layout.show_header);
  }
}
