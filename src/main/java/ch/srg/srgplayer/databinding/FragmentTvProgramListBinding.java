/*
 * Describes the views of the fragment_tv_program_list layout (an empty-state view, a progress bar
 * and a recycler view) and one bindable variable, a ProgramGuidePageViewModel. The abstract setter
 * is implemented by the concrete subclass, which stores the model and recomputes the visibilities
 * that depend on it. The getter only reads back the stored field. The static inflate and bind
 * factories create or wrap the layout, and the shorter overloads fall back to DataBindingUtil's
 * default component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.EmptyListView;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel;
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu;

public abstract class FragmentTvProgramListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListView emptyView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerViewWithContextualMenu recyclerView;

  /**
   * Stays null until setProgramListViewModel is called. The concrete subclass treats null as "not
   * loading and not empty".
   */
  @Bindable
  protected ProgramGuidePageViewModel mProgramListViewModel;

  protected FragmentTvProgramListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyListView emptyView, ProgressBar progress,
      RecyclerViewWithContextualMenu recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation must store the model, mark it dirty and request a rebind so the views
   * reflect the new model.
   */
  public abstract void setProgramListViewModel(@Nullable ProgramGuidePageViewModel programListViewModel);

  @Nullable
  public ProgramGuidePageViewModel getProgramListViewModel() {
    // Returns whatever was last set, including null; it does not read from the views.
    return mProgramListViewModel;
  }

  @NonNull
  public static FragmentTvProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use fragment_tv_program_list, so the views passed to the constructor come
    // from that layout.
    return ViewDataBinding.<FragmentTvProgramListBinding>inflateInternal(inflater, R.layout.fragment_tv_program_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTvProgramListBinding>inflateInternal(inflater, R.layout.fragment_tv_program_list, null, false, component);
  }

  public static FragmentTvProgramListBinding bind(@NonNull View view) {
    // Binding an existing view relies on that view having been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvProgramListBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type.
    return (FragmentTvProgramListBinding)bind(component, view, R.layout.fragment_tv_program_list);
  }
}
