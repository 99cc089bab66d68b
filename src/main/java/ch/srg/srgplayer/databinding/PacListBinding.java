/*
 * Declares the typed binding for a section list layout. It keeps references to the section header,
 * the title and subtitle texts, a barrier, a spacer and the contextual-menu RecyclerView. It also
 * stores three variables: the section, an action handler typed on PacSection and a nullable
 * overview flag. Static inflate and bind methods resolve it for the list layout, and each setter
 * is abstract, so the concrete binding decides how a change triggers a rebind.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu;

public abstract class PacListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier elementHeader;

  @NonNull
  public final RecyclerViewWithContextualMenu elementList;

  @NonNull
  public final TextView elementSubtitle;

  @NonNull
  public final TextView elementTitle;

  @NonNull
  public final Space minimumTopSpace;

  @NonNull
  public final LinearLayout sectionHeader;

  @Bindable
  protected ItemListHandler<PacSection> mActionHandler;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code unboxing it must allow for
   * null.
   */
  @Bindable
  protected Boolean mHasOverview;

  @Bindable
  protected PacSection mPacSection;

  /**
   * Stores each view passed in by the concrete binding in a final field, so the references stay
   * fixed for the binding's lifetime.
   */
  protected PacListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier elementHeader, RecyclerViewWithContextualMenu elementList, TextView elementSubtitle,
      TextView elementTitle, Space minimumTopSpace, LinearLayout sectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elementHeader = elementHeader;
    this.elementList = elementList;
    this.elementSubtitle = elementSubtitle;
    this.elementTitle = elementTitle;
    this.minimumTopSpace = minimumTopSpace;
    this.sectionHeader = sectionHeader;
  }

  @NonNull
  public static PacListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Three-argument form that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static PacListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list layout, attaching it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<PacListBinding>inflateInternal(inflater, R.layout.pac_list, root, attachToRoot, component);
  }

  @NonNull
  public static PacListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater)}.
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static PacListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is unattached and gets no parent layout parameters.
    return ViewDataBinding.<PacListBinding>inflateInternal(inflater, R.layout.pac_list, null, false, component);
  }

  public static PacListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   * 
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static PacListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the list layout.
    return (PacListBinding)bind(component, view, R.layout.pac_list);
  }

  /**
   * Implementations store the handler and request a rebind.
   */
  public abstract void setActionHandler(@Nullable ItemListHandler<PacSection> actionHandler);

  @Nullable
  public ItemListHandler<PacSection> getActionHandler() {
    return mActionHandler;
  }

  /**
   * Accepts null, which getHasOverview then returns unchanged.
   */
  public abstract void setHasOverview(@Nullable Boolean hasOverview);

  @Nullable
  public Boolean getHasOverview() {
    return mHasOverview;
  }

  /**
   * Implementations store the section and request a rebind.
   */
  public abstract void setPacSection(@Nullable PacSection pacSection);

  @Nullable
  public PacSection getPacSection() {
    return mPacSection;
  }
}
