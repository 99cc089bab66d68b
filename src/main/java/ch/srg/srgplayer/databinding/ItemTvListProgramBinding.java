/*
 * Declares the four views and three bindable variables of the TV list program row layout, and
 * static ways to get a binding for it. The inflate overloads create the layout and its binding
 * together, while bind wraps a view already inflated from that same layout. Overloads without a
 * component pass DataBindingUtil's default component. The setters are abstract, so a concrete
 * binding can record its own dirty state when a variable changes, while the getters return the
 * protected fields.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayProgram;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;
import ch.srg.srgplayer.common.viewData.ProgramViewData;

public abstract class ItemTvListProgramBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final ProgressBar mediaProgress;

  @NonNull
  public final TextView tvProgramTime;

  @NonNull
  public final TextView tvProgramTitle;

  @Bindable
  protected ProgramViewData mProgramItem;

  @Bindable
  protected TvGuideViewModel mTvGuideViewModel;

  @Bindable
  protected ItemListHandler<PlayProgram> mItemHandler;

  /**
   * The four views arrive already resolved by the subclass. _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected ItemTvListProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout foregroundView, ProgressBar mediaProgress, TextView tvProgramTime,
      TextView tvProgramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foregroundView = foregroundView;
    this.mediaProgress = mediaProgress;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTitle = tvProgramTitle;
  }

  public abstract void setProgramItem(@Nullable ProgramViewData programItem);

  /**
   * Returns the field as it stands, which is null until it is assigned.
   */
  @Nullable
  public ProgramViewData getProgramItem() {
    return mProgramItem;
  }

  public abstract void setTvGuideViewModel(@Nullable TvGuideViewModel tvGuideViewModel);

  @Nullable
  public TvGuideViewModel getTvGuideViewModel() {
    return mTvGuideViewModel;
  }

  public abstract void setItemHandler(@Nullable ItemListHandler<PlayProgram> itemHandler);

  @Nullable
  public ItemListHandler<PlayProgram> getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemTvListProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvListProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the program row layout under root. With attachToRoot false, root only supplies
    // layout parameters and the new root view is not added to it.
    return ViewDataBinding.<ItemTvListProgramBinding>inflateInternal(inflater, R.layout.item_tv_list_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvListProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvListProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemTvListProgramBinding>inflateInternal(inflater, R.layout.item_tv_list_program, null, false, component);
  }

  @NonNull
  public static ItemTvListProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvListProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_tv_list_program layout. bind finds or creates
    // the binding for that view and casts it to this type.
    return (ItemTvListProgramBinding)bind(component, view, R.layout.item_tv_list_program);
  }
}
