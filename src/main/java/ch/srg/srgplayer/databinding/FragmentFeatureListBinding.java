/*
 * Exposes the recycler and the toolbar of fragment_feature_list as final fields, filled once by a
 * subclass constructor. Each inflate or bind call that takes no component forwards to its
 * deprecated twin with DataBindingUtil's default component. Those ask ViewDataBinding to build the
 * binding for R.layout.fragment_feature_list.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;

/**
 * Binding for fragment_feature_list: the toolbar and the list of features. The layout has no
 * variables.
 */
public abstract class FragmentFeatureListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The recycler comes before the toolbar in the parameter list; a subclass must pass its views in
   * that order.
   */
  protected FragmentFeatureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainRecycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRecycler = mainRecycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFeatureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends it layout
    // parameters.
    return ViewDataBinding.<FragmentFeatureListBinding>inflateInternal(inflater, R.layout.fragment_feature_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentFeatureListBinding>inflateInternal(inflater, R.layout.fragment_feature_list, null, false, component);
  }

  public static FragmentFeatureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeatureListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the view carries; the view must belong to fragment_feature_list.
    return (FragmentFeatureListBinding)bind(component, view, R.layout.fragment_feature_list);
  }
}
