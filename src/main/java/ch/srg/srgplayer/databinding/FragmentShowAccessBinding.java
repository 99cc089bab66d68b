/*
 * Declares the typed views of the show-access layout: app bar, coordinator, fragment container,
 * radio channel spinner, tab layout and toolbar. It also declares one bindable variable, the radio
 * channel. The abstract setRadioChannel is implemented in a subclass, which writes mRadioChannel,
 * and getRadioChannel reads the field back. Inflation goes through ViewDataBinding.inflateInternal
 * with R.layout.fragment_show_access, and bind uses the same layout id. The overloads without a
 * component use the default one from DataBindingUtil.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.channel.ChannelData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentShowAccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatSpinner radioChannelSpinner;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a channel is set; FragmentShowAccessBindingImpl writes it in setRadioChannel and
   * reads it in executeBindings.
   */
  @Bindable
  protected ChannelData mRadioChannel;

  protected FragmentShowAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout coordinator,
      FragmentContainerView fragmentContainer, AppCompatSpinner radioChannelSpinner, TabLayout tabs,
      Toolbar toolbar) {
    // The six view references are final and set once here from the subclass's slot array.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.radioChannelSpinner = radioChannelSpinner;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * FragmentShowAccessBindingImpl stores the value, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setRadioChannel(@Nullable ChannelData radioChannel);

  @Nullable
  public ChannelData getRadioChannel() {
    // Returns the stored reference as it is, or null if no channel has been set.
    return mRadioChannel;
  }

  @NonNull
  public static FragmentShowAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so a binding adapter component set on DataBindingUtil applies
    // here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowAccessBinding>inflateInternal(inflater, R.layout.fragment_show_access, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShowAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentShowAccessBinding>inflateInternal(inflater, R.layout.fragment_show_access, null, false, component);
  }

  public static FragmentShowAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_show_access layout.
    return (FragmentShowAccessBinding)bind(component, view, R.layout.fragment_show_access);
  }
}
