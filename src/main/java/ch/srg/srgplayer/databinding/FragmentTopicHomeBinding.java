/*
 * Binding for the fragment_topic_home layout, giving typed access to its coordinator,
 * swipe-refresh list, topic gradient view and app bar. The app bar comes as a nested
 * LayoutDefaultAppBarBinding rather than a plain view. Instances come from the static inflate
 * methods, which all hand the fragment_topic_home id to ViewDataBinding.inflateInternal, or from
 * bind on an already inflated root. The class declares no bindable variables; its four view fields
 * are final and set once by the constructor.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.topic.TopicColorGradient;
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

public abstract class FragmentTopicHomeBinding extends ViewDataBinding {
  /**
   * The app bar is reached through this nested binding, so its own views are read as fields of
   * appbarLayout rather than of this class.
   */
  @NonNull
  public final LayoutDefaultAppBarBinding appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView recyclerView;

  @NonNull
  public final TopicColorGradient topicGradientColor;

  protected FragmentTopicHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultAppBarBinding appbarLayout, CoordinatorLayout coordinator,
      SwipeRefreshLayoutWithRecyclerView recyclerView, TopicColorGradient topicGradientColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.topicGradientColor = topicGradientColor;
  }

  /**
   * Uses the default component; with attachToParent false the parent only supplies layout params.
   */
  @NonNull
  public static FragmentTopicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicHomeBinding>inflateInternal(inflater, R.layout.fragment_topic_home, parent, attachToParent, component);
  }

  /**
   * Inflates detached and without a parent, so no container layout params apply.
   */
  @NonNull
  public static FragmentTopicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicHomeBinding>inflateInternal(inflater, R.layout.fragment_topic_home, null, false, component);
  }

  /**
   * Wraps an existing root of this layout; the overload below casts the result to this type.
   */
  public static FragmentTopicHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicHomeBinding)bind(component, view, R.layout.fragment_topic_home);
  }
}
