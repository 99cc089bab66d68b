/*
 * Declares the binding for the related content button layout: a single TextView field plus two
 * bindable variables, a RelatedContent and a click handler, whose setters are left to the
 * subclass. The static inflate and bind methods all end in ViewDataBinding. They either inflate
 * button_related_content or attach to an existing view, using the default component when none is
 * given.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.ondemand.RelatedContentAdapter;

public abstract class ButtonRelatedContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView relatedContentButtonItem;

  /**
   * The subclass reads both variables when the button is clicked. The getters return whatever was
   * last set, which is null by default.
   */
  @Bindable
  protected RelatedContent mRelatedContent;

  @Bindable
  protected RelatedContentAdapter.ClickHandler mHandler;

  protected ButtonRelatedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView relatedContentButtonItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedContentButtonItem = relatedContentButtonItem;
  }

  /**
   * Abstract so that the subclass can also mark the binding dirty and notify observers.
   */
  public abstract void setRelatedContent(@Nullable RelatedContent relatedContent);

  @Nullable
  public RelatedContent getRelatedContent() {
    return mRelatedContent;
  }

  public abstract void setHandler(@Nullable RelatedContentAdapter.ClickHandler handler);

  @Nullable
  public RelatedContentAdapter.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ButtonRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ButtonRelatedContentBinding>inflateInternal(inflater, R.layout.button_related_content, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no layout parameters from one.
    return ViewDataBinding.<ButtonRelatedContentBinding>inflateInternal(inflater, R.layout.button_related_content, null, false, component);
  }

  public static ButtonRelatedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonRelatedContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonRelatedContentBinding)bind(component, view, R.layout.button_related_content);
  }
}
