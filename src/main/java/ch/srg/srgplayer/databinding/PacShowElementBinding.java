/*
 * Declares the binding for R.layout.pac_show_element, with the title TextView and three bindable
 * values: an action handler, a PacSection and a Show. Subclasses implement the setters, and the
 * getters only return the last stored value. Static inflate and bind methods create an instance or
 * attach one to an existing view, and return it typed as this class.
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

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;

public abstract class PacShowElementBinding extends ViewDataBinding {
  @NonNull
  public final TextView pacSectionTitle;

  @Bindable
  protected PacSectionHandler mActionHandler;

  @Bindable
  protected PacSection mPacSection;

  @Bindable
  protected Show mShow;

  /**
   * _localFieldCount is the number of observable slots a subclass uses; PacShowElementBindingImpl
   * and PacShowElementBindingSw600dpImpl both pass 0.
   */
  protected PacShowElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pacSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pacSectionTitle = pacSectionTitle;
  }

  @NonNull
  public static PacShowElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the overloads that take a component explicitly
    // are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PacShowElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PacShowElementBinding>inflateInternal(inflater, R.layout.pac_show_element, root, attachToRoot, component);
  }

  @NonNull
  public static PacShowElementBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created with no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PacShowElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PacShowElementBinding>inflateInternal(inflater, R.layout.pac_show_element, null, false, component);
  }

  public static PacShowElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PacShowElementBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding.bind and casts the result to this type.
    return (PacShowElementBinding)bind(component, view, R.layout.pac_show_element);
  }

  public abstract void setActionHandler(@Nullable PacSectionHandler actionHandler);

  @Nullable
  public PacSectionHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setPacSection(@Nullable PacSection pacSection);

  @Nullable
  public PacSection getPacSection() {
    return mPacSection;
  }

  public abstract void setShow(@Nullable Show show);

  @Nullable
  public Show getShow() {
    return mShow;
  }
}
