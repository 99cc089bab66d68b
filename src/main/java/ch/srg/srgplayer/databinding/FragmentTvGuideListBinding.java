/*
 * Exposes the views of the fragment_tv_guide_list layout: a channel selector list, a ViewPager2 of
 * program pages and the swipe-refresh container around them. A concrete subclass fills the final
 * fields through the protected constructor. The static factories either inflate the layout, with
 * or without a parent, or bind an existing view. Each factory that omits the component passes
 * DataBindingUtil's default one.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.VerticalOnlySwipeRefreshLayout;

public abstract class FragmentTvGuideListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelSelector;

  @NonNull
  public final ViewPager2 programListViewpager;

  @NonNull
  public final VerticalOnlySwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order after _localFieldCount must match the order the subclass casts from its
   * bindings array.
   */
  protected FragmentTvGuideListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channelSelector, ViewPager2 programListViewpager,
      VerticalOnlySwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelSelector = channelSelector;
    this.programListViewpager = programListViewpager;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentTvGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps callers from choosing one; the four-argument overload
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fixed layout id, so this type cannot be inflated from any other layout.
    return ViewDataBinding.<FragmentTvGuideListBinding>inflateInternal(inflater, R.layout.fragment_tv_guide_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the result is not attached anywhere, and the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTvGuideListBinding>inflateInternal(inflater, R.layout.fragment_tv_guide_list, null, false, component);
  }

  public static FragmentTvGuideListBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, so the existing views are reused rather than recreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvGuideListBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type.
    return (FragmentTvGuideListBinding)bind(component, view, R.layout.fragment_tv_guide_list);
  }
}
