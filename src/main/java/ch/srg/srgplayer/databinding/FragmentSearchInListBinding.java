/*
 * Exposes the views of the fragment_search_in_list layout together with one bindable variable, a
 * SelectableViewModel. Callers create it through inflate or bind, which go through ViewDataBinding
 * with the fragment_search_in_list layout id, then hand it a model through setSelectableViewModel.
 * The setter is abstract, so storing the model and refreshing the views is the job of a concrete
 * subclass. The getter only reads the protected field that the subclass fills.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentSearchInListBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final SearchView showSearchView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleSeparator;

  /**
   * Protected so that a subclass's setter can store the model; it stays null until something
   * assigns it.
   */
  @Bindable
  protected SelectableViewModel mSelectableViewModel;

  /**
   * The six view arguments are kept as given; _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve.
   */
  protected FragmentSearchInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparator, MaterialButton buttonPositive, RecyclerView items,
      SearchView showSearchView, TextView title, View titleSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.buttonPositive = buttonPositive;
    this.items = items;
    this.showSearchView = showSearchView;
    this.title = title;
    this.titleSeparator = titleSeparator;
  }

  /**
   * Abstract: the concrete binding decides how storing a model marks the views for refresh.
   */
  public abstract void setSelectableViewModel(@Nullable SelectableViewModel selectableViewModel);

  @Nullable
  public SelectableViewModel getSelectableViewModel() {
    // Returns the stored model directly, or null if none has been set yet.
    return mSelectableViewModel;
  }

  @NonNull
  public static FragmentSearchInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_in_list and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSearchInListBinding>inflateInternal(inflater, R.layout.fragment_search_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentSearchInListBinding>inflateInternal(inflater, R.layout.fragment_search_in_list, null, false, component);
  }

  public static FragmentSearchInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchInListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_search_in_list tree instead of creating a new one.
    return (FragmentSearchInListBinding)bind(component, view, R.layout.fragment_search_in_list);
  }
}
