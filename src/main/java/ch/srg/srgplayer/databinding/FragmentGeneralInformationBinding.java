/*
 * Holds the dismiss button of fragment_general_information and the status message that the layout
 * reads. The message is written only through the abstract setStatusMessage, which a concrete
 * subclass implements, and read back through getStatusMessage. The inflate and bind overloads
 * mirror each other, and those without a component use DataBindingUtil's default one.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.model.Status;

/**
 * Binding for fragment_general_information: the text of the service status message and the button
 * that dismisses it.
 */
public abstract class FragmentGeneralInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonDismissGeneralInformation;

  /**
   * Null shows no text.
   */
  @Bindable
  protected Status.Message mStatusMessage;

  /**
   * The message is not a constructor argument; it stays null until setStatusMessage is called.
   */
  protected FragmentGeneralInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonDismissGeneralInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDismissGeneralInformation = buttonDismissGeneralInformation;
  }

  /**
   * Abstract: the concrete binding decides how a new message reaches the views.
   */
  public abstract void setStatusMessage(@Nullable Status.Message statusMessage);

  @Nullable
  public Status.Message getStatusMessage() {
    // Returns the last message stored, or null before any was set.
    return mStatusMessage;
  }

  @NonNull
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters only and the view is not added to it.
    return ViewDataBinding.<FragmentGeneralInformationBinding>inflateInternal(inflater, R.layout.fragment_general_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentGeneralInformationBinding>inflateInternal(inflater, R.layout.fragment_general_information, null, false, component);
  }

  public static FragmentGeneralInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_general_information layout for the cast to hold.
    return (FragmentGeneralInformationBinding)bind(component, view, R.layout.fragment_general_information);
  }
}
