/*
 * Declares the binding for the download status row: two text views, one for space left and one for
 * space used, fed by two LiveData<String> variables. The static inflate overloads inflate
 * R.layout.item_download_status, and the bind overloads attach to a view that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component to the ones that take
 * one. The setters are abstract; the subclass stores each LiveData in the protected field that its
 * getter returns.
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
import androidx.lifecycle.LiveData;

import ch.srg.srgplayer.R;

public abstract class ItemDownloadStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView textSpaceLeft;

  @NonNull
  public final TextView textSpaceUsed;

  /**
   * Holds the last value given to setSpaceLeft, which may be null; getSpaceLeft returns it
   * unchanged.
   */
  @Bindable
  protected LiveData<String> mSpaceLeft;

  @Bindable
  protected LiveData<String> mSpaceUsed;

  protected ItemDownloadStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textSpaceLeft, TextView textSpaceUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSpaceLeft = textSpaceLeft;
    this.textSpaceUsed = textSpaceUsed;
  }

  public abstract void setSpaceLeft(@Nullable LiveData<String> spaceLeft);

  public abstract void setSpaceUsed(@Nullable LiveData<String> spaceUsed);

  @Nullable
  public LiveData<String> getSpaceLeft() {
    return mSpaceLeft;
  }

  @Nullable
  public LiveData<String> getSpaceUsed() {
    return mSpaceUsed;
  }

  @NonNull
  public static ItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new view
    // is also added to it.
    return ViewDataBinding.<ItemDownloadStatusBinding>inflateInternal(inflater, R.layout.item_download_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ItemDownloadStatusBinding>inflateInternal(inflater, R.layout.item_download_status, null, false, component);
  }

  public static ItemDownloadStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so the view must be the root of an
    // item_download_status layout.
    return (ItemDownloadStatusBinding)bind(component, view, R.layout.item_download_status);
  }
}
