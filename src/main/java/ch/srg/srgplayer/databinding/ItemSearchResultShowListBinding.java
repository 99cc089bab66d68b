/*
 * Holds the header text view and the list view of the search result show list layout. It also
 * offers static factories that inflate R.layout.item_search_result_show_list or bind to a view
 * already inflated from it. The layout declares no bindable variable, so there is no setter or
 * getter. After inflating, callers reach header and listItem directly through the public final
 * fields.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu;

public abstract class ItemSearchResultShowListBinding extends ViewDataBinding {
    @NonNull
    public final TextView header;
    @NonNull
    public final RecyclerViewWithContextualMenu listItem;

    /**
     * _localFieldCount is the number of observed slots the subclass uses; header and listItem
     * arrive from the array of views mapped from the layout.
     */
    protected ItemSearchResultShowListBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, TextView header,
                                              RecyclerViewWithContextualMenu listItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.listItem = listItem;
    }

    @NonNull
    public static ItemSearchResultShowListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchResultShowListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; with
        // attachToRoot true the view is also added to root.
        return ViewDataBinding.<ItemSearchResultShowListBinding>inflateInternal(inflater,
                R.layout.item_search_result_show_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchResultShowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchResultShowListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // A null parent and false inflate a detached view.
        return ViewDataBinding.<ItemSearchResultShowListBinding>inflateInternal(inflater,
                R.layout.item_search_result_show_list, null, false, component);
    }

    public static ItemSearchResultShowListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchResultShowListBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The cast relies on view having been inflated from item_search_result_show_list.
        return (ItemSearchResultShowListBinding)bind(component, view, R.layout.item_search_result_show_list);
    }
}
