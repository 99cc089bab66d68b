/*
 * Exposes the two TextViews of the item_crew_role layout as typed fields, with no bindable
 * variables. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind casts the result of the data binding mapper lookup. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCrewRoleBinding extends ViewDataBinding {
  @NonNull
  public final TextView crewNames;

  @NonNull
  public final TextView crewRole;

  /**
   * Both views are stored exactly as passed; this constructor does not check them.
   */
  protected ItemCrewRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView crewNames, TextView crewRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crewNames = crewNames;
    this.crewRole = crewRole;
  }

  @NonNull
  public static ItemCrewRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrewRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCrewRoleBinding>inflateInternal(inflater, ch.srg.srgplayer.common.R.layout.item_crew_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrewRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrewRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the single-argument inflate reaches this path too.
    return ViewDataBinding.<ItemCrewRoleBinding>inflateInternal(inflater, ch.srg.srgplayer.common.R.layout.item_crew_role, null, false, component);
  }

  @NonNull
  public static ItemCrewRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrewRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBinderMapperImpl throws here if the view's tag is not "layout/item_crew_role_0", and the
    // cast relies on that check.
    return (ItemCrewRoleBinding)bind(component, view, ch.srg.srgplayer.common.R.layout.item_crew_role);
  }
}
