/*
 * Declares the typed handle for the item_song layout. It holds four view references fixed at
 * construction and three bindable values: a song, a click handler and a live metadata view model.
 * The getters return those values, but nothing in this class writes them; only the abstract
 * setters that a subclass supplies can. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_song, and bind wraps an already inflated view
 * of that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import ch.srg.dataProvider.integrationlayer.data.remote.Song;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.live.SongLogAdapter;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemSongBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animatedWave;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView songTitle;

  /**
   * Protected so subclass setters can assign them. The getters below just return what was last
   * stored, which is null until a setter runs.
   */
  @Bindable
  protected Song mSong;

  @Bindable
  protected SongLogAdapter.SongClickHandler mClickHandler;

  @Bindable
  protected LiveMetaDataViewModel mLiveViewModel;

  /**
   * The subclass passes the views it took from the inflated layout. _localFieldCount is the number
   * of observed field slots the base class keeps.
   */
  protected ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animatedWave, TextView artist, TextView date, TextView songTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedWave = animatedWave;
    this.artist = artist;
    this.date = date;
    this.songTitle = songTitle;
  }

  public abstract void setSong(@Nullable Song song);

  @Nullable
  public Song getSong() {
    return mSong;
  }

  public abstract void setClickHandler(@Nullable SongLogAdapter.SongClickHandler clickHandler);

  @Nullable
  public SongLogAdapter.SongClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setLiveViewModel(@Nullable LiveMetaDataViewModel liveViewModel);

  @Nullable
  public LiveMetaDataViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers that never set one still get
    // a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached to no view group and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, null, false, component);
  }

  public static ItemSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_song, the layout id passed along.
    return (ItemSongBinding)bind(component, view, R.layout.item_song);
  }
}
