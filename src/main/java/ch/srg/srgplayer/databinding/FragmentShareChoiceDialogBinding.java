/*
 * Holds typed references to the share-choice dialog's views: a cancel button, three material
 * buttons and two text views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_share_choice_dialog. Both bind overloads attach to a view already inflated
 * from that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass fills the final
 * fields through the protected constructor.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentShareChoiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final MaterialButton shareAll;

  @NonNull
  public final MaterialButton shareAtPosition;

  @NonNull
  public final MaterialButton shareSegment;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Each field is assigned once here, in parameter order, and _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected FragmentShareChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, MaterialButton shareAll, MaterialButton shareAtPosition,
      MaterialButton shareSegment, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.shareAll = shareAll;
    this.shareAtPosition = shareAtPosition;
    this.shareSegment = shareSegment;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareChoiceDialogBinding>inflateInternal(inflater, R.layout.fragment_share_choice_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentShareChoiceDialogBinding>inflateInternal(inflater, R.layout.fragment_share_choice_dialog, null, false, component);
  }

  public static FragmentShareChoiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareChoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_share_choice_dialog layout, and the found
    // binding is cast to this type.
    return (FragmentShareChoiceDialogBinding)bind(component, view, R.layout.fragment_share_choice_dialog);
  }
}
