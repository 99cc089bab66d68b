/*
 * Abstract binding for the editable media list item layout, exposing its delete indicator and
 * foreground container as fields. It also holds seven bindable values, whose setters a subclass
 * supplies. The static inflate and bind methods create the binding for
 * R.layout.item_media_list_editable, either with the default DataBindingComponent or a given one.
 * The getters return the last stored value, which is null until the matching setter runs.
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
import androidx.lifecycle.LiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler;
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation;

public abstract class ItemMediaListEditableBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView deleteIndicator;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout foreground;

  @Bindable
  protected String mContentDescriptionEditMode;

  /**
   * The implementation observes this LiveData in its slot 0, so once a lifecycle owner is set, a
   * change of its value marks the item dirty and reruns the bindings.
   */
  @Bindable
  protected LiveData<Boolean> mEditModeEnable;

  @Bindable
  protected Media mMedia;

  /**
   * Used as the included item's content description while edit mode is off;
   * mContentDescriptionEditMode is used while it is on.
   */
  @Bindable
  protected String mContentDescription;

  @Bindable
  protected MediaDisplayableUserInformation mMediaInformation;

  @Bindable
  protected LiveData<Integer> mDownloadStatus;

  @Bindable
  protected EditableItemListHandler<Media> mActionHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The implementation
   * passes 2, for editModeEnable in slot 0 and downloadStatus in slot 1.
   */
  protected ItemMediaListEditableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView deleteIndicator,
      androidx.constraintlayout.widget.ConstraintLayout foreground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIndicator = deleteIndicator;
    this.foreground = foreground;
  }

  public abstract void setContentDescriptionEditMode(String contentDescriptionEditMode);

  @Nullable
  public String getContentDescriptionEditMode() {
    return mContentDescriptionEditMode;
  }

  public abstract void setEditModeEnable(LiveData<Boolean> editModeEnable);

  @Nullable
  public LiveData<Boolean> getEditModeEnable() {
    return mEditModeEnable;
  }

  public abstract void setMedia(Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setContentDescription(String contentDescription);

  @Nullable
  public String getContentDescription() {
    return mContentDescription;
  }

  public abstract void setMediaInformation(MediaDisplayableUserInformation mediaInformation);

  @Nullable
  public MediaDisplayableUserInformation getMediaInformation() {
    return mMediaInformation;
  }

  public abstract void setDownloadStatus(LiveData<Integer> downloadStatus);

  @Nullable
  public LiveData<Integer> getDownloadStatus() {
    return mDownloadStatus;
  }

  public abstract void setActionHandler(EditableItemListHandler<Media> actionHandler);

  @Nullable
  public EditableItemListHandler<Media> getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemMediaListEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaListEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; component is handed to
    // binding adapters that need one.
    return ViewDataBinding.<ItemMediaListEditableBinding>inflateInternal(inflater, R.layout.item_media_list_editable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaListEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaListEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemMediaListEditableBinding>inflateInternal(inflater, R.layout.item_media_list_editable, null, false, component);
  }

  public static ItemMediaListEditableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaListEditableBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or returns the binding for a view already inflated from this layout and casts it to
    // this type.
    return (ItemMediaListEditableBinding)bind(component, view, R.layout.item_media_list_editable);
  }
}
