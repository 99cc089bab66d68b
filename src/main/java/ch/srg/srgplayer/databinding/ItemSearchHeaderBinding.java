/*
 * Declares the header text view and bindable view model of the search header layout, plus static
 * factories that inflate R.layout.item_search_header or attach to a view already inflated from it.
 * The concrete subclass implements setSearchResultViewModel and writes the view model's header
 * title into headerMedia. This class only keeps the view model in mSearchResultViewModel and
 * returns it from the getter.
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

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.search.result.SearchResultViewModel;

public abstract class ItemSearchHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerMedia;

    /**
     * Written by the subclass setter and read back by the getter and by the binding pass.
     */
    @Bindable
    protected SearchResultViewModel mSearchResultViewModel;

    /**
     * _localFieldCount tells the base class how many observed slots the subclass uses; the
     * subclass passes 1, for the header title LiveData.
     */
    protected ItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView headerMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerMedia = headerMedia;
    }

    public abstract void setSearchResultViewModel(@Nullable SearchResultViewModel searchResultViewModel);

    @Nullable
    public SearchResultViewModel getSearchResultViewModel() {
        return mSearchResultViewModel;
    }

    @NonNull
    public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, null, false, component);
    }
    public static ItemSearchHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_search_header.
        return (ItemSearchHeaderBinding)bind(component, view, R.layout.item_search_header);
    }
}
