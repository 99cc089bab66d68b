/*
 * Declares the eight views of a program item layout and its three bindable inputs: a click
 * handler, the live metadata view model and the Program shown. The setters are abstract, so the
 * concrete binding decides which views each input drives. The getters return the stored values,
 * which are null until set. The static inflate overloads build the item_program view tree, and the
 * bind overloads wrap one already inflated, using the default binding component when none is
 * passed.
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

public abstract class ItemProgramBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animatedWave;
  @NonNull
  public final androidx.cardview.widget.CardView cardViewProgramItem;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout foregroundView;
  @NonNull
  public final android.widget.ProgressBar mediaProgress;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView programItemImage;
  @NonNull
  public final android.view.View programItemImageShadow;
  @NonNull
  public final android.widget.TextView tvProgramTime;
  @NonNull
  public final android.widget.TextView tvProgramTitle;
  // variables
  @Bindable
  @Nullable
  protected ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter.ProgramClickHandler mHandler;
  /**
   * Bindable, so observers of this binding can be notified through notifyPropertyChanged when the
   * value changes.
   */
  @Bindable
  @Nullable
  protected ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel mLiveViewModel;
  @Bindable
  @Nullable
  protected ch.srg.dataProvider.integrationlayer.data.remote.Program mProgram;

  /**
   * The views are passed positionally in alphabetical order of their field names, so a subclass
   * must pass its located views in that same order. Passing them in another order would assign a
   * view to the wrong field.
   */
  protected ItemProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView animatedWave,
      androidx.cardview.widget.CardView cardViewProgramItem,
      androidx.constraintlayout.widget.ConstraintLayout foregroundView,
      android.widget.ProgressBar mediaProgress,
      androidx.appcompat.widget.AppCompatImageView programItemImage,
      android.view.View programItemImageShadow, android.widget.TextView tvProgramTime,
      android.widget.TextView tvProgramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedWave = animatedWave;
    this.cardViewProgramItem = cardViewProgramItem;
    this.foregroundView = foregroundView;
    this.mediaProgress = mediaProgress;
    this.programItemImage = programItemImage;
    this.programItemImageShadow = programItemImageShadow;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTitle = tvProgramTitle;
  }
  /**
   * The getters below only return the protected fields, so an implementation must store into them
   * for the getters to see the value.
   */
  public abstract void setHandler(@Nullable ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter.ProgramClickHandler Handler);
  public abstract void setLiveViewModel(@Nullable ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel LiveViewModel);
  public abstract void setProgram(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Program Program);
  @Nullable
  public ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter.ProgramClickHandler getHandler() {
    return mHandler;
  }
  @Nullable
  public ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel getLiveViewModel() {
    return mLiveViewModel;
  }
  @Nullable
  public ch.srg.dataProvider.integrationlayer.data.remote.Program getProgram() {
    return mProgram;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProgramBinding)ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.item_program, root, attachToRoot, component);
  }
  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProgramBinding)ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.item_program, null, false, component);
  }
  public static ItemProgramBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_program.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgramBinding)bind(component, view, ch.srg.srgplayer.R.layout.item_program);
  }
}
