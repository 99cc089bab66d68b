/*
 * Declares the binding surface for layout show_metadata. It holds final references to six of its
 * views and three bindable variables (favorite action handler, favorite entry, show) with abstract
 * setters and plain getters. Static inflate and bind factories obtain a concrete binding through
 * ViewDataBinding. The implementation in this package stores each setter's value in the matching
 * protected field, so each getter returns the value from the last setter call, or null before any.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler;
import ch.srg.srgplayer.common.data.entity.FavoriteEntity;

public abstract class ShowMetadataBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonToggleFavorite;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final TextView showEpisodeCount;

  @NonNull
  public final AppCompatImageView showImage;

  @NonNull
  public final ConstraintLayout showMetadataContainer;

  @NonNull
  public final TextView showTitle;

  /**
   * Protected so the implementing class can assign these fields in its setters and read them when
   * binding and when clicks arrive.
   */
  @Bindable
  protected FavoriteActionHandler mFavoriteActionHandler;

  @Bindable
  protected FavoriteEntity mFavoriteEntry;

  @Bindable
  protected Show mShow;

  /**
   * View references arrive already resolved and cast by the subclass. _localFieldCount goes
   * straight to ViewDataBinding; the implementation here passes 0.
   */
  protected ShowMetadataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonToggleFavorite, Guideline guidelineVertical, TextView showEpisodeCount,
      AppCompatImageView showImage, ConstraintLayout showMetadataContainer, TextView showTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonToggleFavorite = buttonToggleFavorite;
    this.guidelineVertical = guidelineVertical;
    this.showEpisodeCount = showEpisodeCount;
    this.showImage = showImage;
    this.showMetadataContainer = showMetadataContainer;
    this.showTitle = showTitle;
  }

  public abstract void setFavoriteActionHandler(@Nullable FavoriteActionHandler favoriteActionHandler);

  @Nullable
  public FavoriteActionHandler getFavoriteActionHandler() {
    return mFavoriteActionHandler;
  }

  public abstract void setFavoriteEntry(@Nullable FavoriteEntity favoriteEntry);

  @Nullable
  public FavoriteEntity getFavoriteEntry() {
    return mFavoriteEntry;
  }

  public abstract void setShow(@Nullable Show show);

  @Nullable
  public Show getShow() {
    return mShow;
  }

  @NonNull
  public static ShowMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.show_metadata, attaching it to root only when attachToRoot is true, and
    // returns the binding for the inflated view.
    return ViewDataBinding.<ShowMetadataBinding>inflateInternal(inflater, R.layout.show_metadata, root, attachToRoot, component);
  }

  @NonNull
  public static ShowMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so parent-supplied layout params are not applied.
    return ViewDataBinding.<ShowMetadataBinding>inflateInternal(inflater, R.layout.show_metadata, null, false, component);
  }

  public static ShowMetadataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowMetadataBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ShowMetadataBinding, so the view must come from layout show_metadata.
    return (ShowMetadataBinding)bind(component, view, R.layout.show_metadata);
  }
}
