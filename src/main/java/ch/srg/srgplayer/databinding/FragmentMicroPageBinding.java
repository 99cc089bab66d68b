/*
 * Holds typed references to the views of the fragment_micro_page layout, and builds them either by
 * inflating that layout or by binding a view that is already inflated. Every inflate and bind
 * overload ends in the data binding library with the same layout id, so callers get this type back
 * without casting. The view fields are final and set once in the constructor, so they keep
 * pointing at the same views for the life of the binding.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentMicroPageBinding extends ViewDataBinding {

    public final AppBarLayout appbar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CoordinatorLayout coordinator;

    public final TextView microPageDescription;

    public final TextView microPageTitle;

    public final SwipeRefreshLayoutWithRecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    /**
     * The view arguments arrive already resolved from the inflated hierarchy. _localFieldCount is
     * passed to ViewDataBinding unchanged and sizes its table of observed fields.
     */
    protected FragmentMicroPageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppBarLayout appbar,
            final CollapsingToolbarLayout collapsingToolbar, final CoordinatorLayout coordinator, final TextView microPageDescription,
            final TextView microPageTitle, final SwipeRefreshLayoutWithRecyclerView recyclerView, final MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.microPageDescription = microPageDescription;
        this.microPageTitle = microPageTitle;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentMicroPageBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, so this overload behaves like the
        // deprecated one called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMicroPageBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // When attachToRoot is false, the inflated root is not added to root, and root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentMicroPageBinding>inflateInternal(inflater, R.layout.fragment_micro_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMicroPageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMicroPageBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Passes a null parent with attachToRoot false, so the root view gets no parent layout
        // parameters and stays detached until a caller adds it.
        return ViewDataBinding.<FragmentMicroPageBinding>inflateInternal(inflater, R.layout.fragment_micro_page, null, false, component);
    }

    public static FragmentMicroPageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMicroPageBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast is needed because the library's bind returns the general ViewDataBinding type;
        // the layout id picks the binding class for this layout.
        return (FragmentMicroPageBinding)bind(component, view, R.layout.fragment_micro_page);
    }
}
