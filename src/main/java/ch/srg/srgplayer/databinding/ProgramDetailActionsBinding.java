/*
 * Declares the binding for R.layout.program_detail_actions, exposing three MaterialButton views
 * and two bindable values, a ProgramDetailActionHandler and a TvGuideViewModel. Subclasses
 * implement the setters, and the getters return the last stored value. Static inflate and bind
 * methods build an instance for that layout or attach one to an existing view, and return it typed
 * as this class.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ProgramDetailActionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addToCalendar;

  @NonNull
  public final MaterialButton watchAction;

  @NonNull
  public final MaterialButton watchLaterButton;

  @Bindable
  protected ProgramDetailActionHandler mProgramHandler;

  @Bindable
  protected TvGuideViewModel mTvGuideViewModel;

  /**
   * The buttons are kept as public final fields so callers can reach them from the binding;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ProgramDetailActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addToCalendar, MaterialButton watchAction, MaterialButton watchLaterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalendar = addToCalendar;
    this.watchAction = watchAction;
    this.watchLaterButton = watchLaterButton;
  }

  @NonNull
  public static ProgramDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // deprecated ones that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramDetailActionsBinding>inflateInternal(inflater, R.layout.program_detail_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramDetailActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ProgramDetailActionsBinding>inflateInternal(inflater, R.layout.program_detail_actions, null, false, component);
  }

  public static ProgramDetailActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramDetailActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id.
    return (ProgramDetailActionsBinding)bind(component, view, R.layout.program_detail_actions);
  }

  public abstract void setProgramHandler(@Nullable ProgramDetailActionHandler programHandler);

  @Nullable
  public ProgramDetailActionHandler getProgramHandler() {
    return mProgramHandler;
  }

  public abstract void setTvGuideViewModel(@Nullable TvGuideViewModel tvGuideViewModel);

  @Nullable
  public TvGuideViewModel getTvGuideViewModel() {
    return mTvGuideViewModel;
  }
}
