/*
 * Declares the binding for the program and song list layout. It holds typed references to the
 * coordinator, the program list scroll view, its title and recycler view, the song list bottom
 * sheet, its title, its button and its recycler view, plus a separator. It also holds a bindable
 * live metadata view model. The implementation fills these fields and reacts to the view model,
 * while the static inflate and bind overloads create instances for
 * R.layout.layout_program_and_song_list. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutProgramAndSongListBinding extends ViewDataBinding {
  /**
   * This is the root view of the layout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Its bottom padding follows whether a song list exists.
   */
  @NonNull
  public final NestedScrollView programListNestedScrollView;

  /**
   * It is shown only when the view model reports a program list.
   */
  @NonNull
  public final TextView programListTitle;

  @NonNull
  public final RecyclerView rvProgramList;

  @NonNull
  public final RecyclerView rvSongList;

  @NonNull
  public final View separator;

  /**
   * It is visible only when the view model reports a song list.
   */
  @NonNull
  public final LinearLayout songListBottomSheet;

  @NonNull
  public final TextView songListTitle;

  @NonNull
  public final MaterialButton songListTitleButton;

  /**
   * It is written through setLiveViewModel, which also marks bindings dirty. Assigning it directly
   * would skip the rebind.
   */
  @Bindable
  protected LiveMetaDataViewModel mLiveViewModel;

  /**
   * Subclass constructors supply each view. The local field count sets how many observable slots
   * ViewDataBinding keeps.
   */
  protected LayoutProgramAndSongListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator,
      NestedScrollView programListNestedScrollView, TextView programListTitle,
      RecyclerView rvProgramList, RecyclerView rvSongList, View separator,
      LinearLayout songListBottomSheet, TextView songListTitle,
      MaterialButton songListTitleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.programListNestedScrollView = programListNestedScrollView;
    this.programListTitle = programListTitle;
    this.rvProgramList = rvProgramList;
    this.rvSongList = rvSongList;
    this.separator = separator;
    this.songListBottomSheet = songListBottomSheet;
    this.songListTitle = songListTitle;
    this.songListTitleButton = songListTitleButton;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind.
   */
  public abstract void setLiveViewModel(@Nullable LiveMetaDataViewModel liveViewModel);

  /**
   * Returns whatever was last set, which may be null.
   */
  @Nullable
  public LiveMetaDataViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater's rules: when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutProgramAndSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_program_and_song_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutProgramAndSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgramAndSongListBinding>inflateInternal(inflater, R.layout.layout_program_and_song_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, that is with a null root and attachToRoot false.
   */
  @NonNull
  public static LayoutProgramAndSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_program_and_song_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutProgramAndSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgramAndSongListBinding>inflateInternal(inflater, R.layout.layout_program_and_song_list, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to this binding type.
   */
  public static LayoutProgramAndSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutProgramAndSongListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProgramAndSongListBinding)bind(component, view, R.layout.layout_program_and_song_list);
  }
}
