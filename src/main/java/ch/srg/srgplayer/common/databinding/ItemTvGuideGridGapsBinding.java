/*
 * Declares the binding type for a TV guide gap cell: it holds one bindable ProgramGap and offers
 * static ways to obtain an instance. The inflate forms create the view tree from
 * R.layout.item_tv_guide_grid_gaps, and the bind forms attach to a view already inflated from that
 * layout. Forms without a component argument use DataBindingUtil's default component. Subclasses
 * supply setGaps, which must store the value in mGaps for getGaps to return it.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.viewData.ProgramGap;

/**
 * Subclasses hold the concrete view references and the rebinding logic; this type only carries the
 * variable and the factories.
 */
public abstract class ItemTvGuideGridGapsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ProgramGap mGaps;

    @NonNull
    public static ItemTvGuideGridGapsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTvGuideGridGapsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout id maps to a binding of this type; attachToRoot
        // decides whether the new view is added to root.
        return (ItemTvGuideGridGapsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tv_guide_grid_gaps, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTvGuideGridGapsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTvGuideGridGapsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy.
        return (ItemTvGuideGridGapsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tv_guide_grid_gaps, null, false, component);
    }
    @NonNull
    public static ItemTvGuideGridGapsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTvGuideGridGapsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_tv_guide_grid_gaps; the layout id tells bind which binding
        // type to create.
        return (ItemTvGuideGridGapsBinding)bind(component, view, R.layout.item_tv_guide_grid_gaps);
    }

    protected ItemTvGuideGridGapsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations are expected to mark the binding dirty so the gap's width is recomputed.
     */
    public abstract void setGaps(@Nullable ch.srg.srgplayer.common.viewData.ProgramGap Gaps);
    @Nullable
    public ch.srg.srgplayer.common.viewData.ProgramGap getGaps() {
        return mGaps;
    }
}
