/*
 * Holds the six views of a download row together with its five bindable variables. The getters
 * return the protected fields as they are, and the setters are abstract, so each implementation
 * decides how a new value marks its dirty state and triggers a rebind. The static inflate and bind
 * methods all resolve R.layout.item_download: the two-argument forms pass the default binding
 * component to the deprecated overloads, which do the work through ViewDataBinding.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler;
import ch.srg.srgplayer.common.data.entity.MediaDownload;
import ch.srg.srgplayer.common.data.entity.MediaDownloadProgress;
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation;
import ch.srg.srgplayer.common.view.media.MediaImageView;

/**
 * Binding for item_download (default and sw600dp variants share it). The five variables describe
 * one download row; the implementations bind them and forward clicks to the action handler.
 */
public abstract class ItemDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteIndicator;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView downloadPercent;

  @NonNull
  public final MediaImageView mediaItemImageContainer;

  @NonNull
  public final TextView showTitle;

  @NonNull
  public final TextView title;

  /**
   * All five variables stay null until their setter runs, and the getters do no checks, so any
   * reader must handle null.
   */
  @Bindable
  protected EditableItemListHandler<MediaDownload> mActionHandler;

  /**
   * Progress and status are LiveData so the row can follow them while they change. Data binding
   * observes LiveData only once a lifecycle owner has been set on the binding.
   */
  @Bindable
  protected LiveData<MediaDownloadProgress> mDownloadProgress;

  @Bindable
  protected LiveData<Integer> mDownloadStatus;

  @Bindable
  protected MediaDownload mMediaDownload;

  @Bindable
  protected MediaDisplayableUserInformation mMediaInformation;

  /**
   * _localFieldCount is the number of observable fields the implementation watches. The views
   * arrive already cast from the implementation's binding slots and are stored once, so they never
   * change for the life of the binding.
   */
  protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteIndicator, TextView download, TextView downloadPercent,
      MediaImageView mediaItemImageContainer, TextView showTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIndicator = deleteIndicator;
    this.download = download;
    this.downloadPercent = downloadPercent;
    this.mediaItemImageContainer = mediaItemImageContainer;
    this.showTitle = showTitle;
    this.title = title;
  }

  public abstract void setActionHandler(@Nullable EditableItemListHandler<MediaDownload> actionHandler);

  @Nullable
  public EditableItemListHandler<MediaDownload> getActionHandler() {
    return mActionHandler;
  }

  public abstract void setDownloadProgress(@Nullable LiveData<MediaDownloadProgress> downloadProgress);

  @Nullable
  public LiveData<MediaDownloadProgress> getDownloadProgress() {
    return mDownloadProgress;
  }

  public abstract void setDownloadStatus(@Nullable LiveData<Integer> downloadStatus);

  @Nullable
  public LiveData<Integer> getDownloadStatus() {
    return mDownloadStatus;
  }

  public abstract void setMediaDownload(@Nullable MediaDownload mediaDownload);

  @Nullable
  public MediaDownload getMediaDownload() {
    return mMediaDownload;
  }

  public abstract void setMediaInformation(@Nullable MediaDisplayableUserInformation mediaInformation);

  @Nullable
  public MediaDisplayableUserInformation getMediaInformation() {
    return mMediaInformation;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the row is not added to root, but root still supplies the layout
    // parameters, which is the usual case for an adapter row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters in the row's root tag are not applied until the view
    // is added to a container.
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, null, false, component);
  }

  public static ItemDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_download layout; a view from another
    // layout gives a binding of another type.
    return (ItemDownloadBinding)bind(component, view, R.layout.item_download);
  }
}
