/*
 * Declares the binding type for a program cell of the TV guide grid. It exposes five views as
 * final fields, the foreground container, progress bar, card and two text views, fixed once by the
 * constructor. It also holds three bindable variables: the guide view model, a click handler and
 * the program item. Each has a getter here and an abstract setter that subclasses implement. The
 * static inflate and bind methods create or attach an instance for
 * R.layout.item_tv_guide_grid_program, using DataBindingUtil's default component when none is
 * given.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;
import ch.srg.srgplayer.common.viewData.ProgramGridItem;

/**
 * Subclasses supply the view lookup, dirty tracking and click forwarding on top of these fields.
 */
public abstract class ItemTvGuideGridProgramBinding extends ViewDataBinding {

    /**
     * Set only in the constructor from the subclass's view lookup, so each field refers to one
     * view for the binding's lifetime.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout foregroundView;

    @NonNull
    public final android.widget.ProgressBar mediaProgress;

    // variables
    @Bindable
    protected TvGuideViewModel mTvGuideViewModel;

    @NonNull
    public final androidx.cardview.widget.CardView programCardView;

    @NonNull
    public final android.widget.TextView tvProgramTime;

    /**
     * Receives the program item when the card is clicked; it is read at click time rather than
     * bound to a view.
     */
    @Bindable
    protected ItemListHandler<ProgramGridItem> mItemHandler;

    @NonNull
    public final android.widget.TextView tvProgramTitle;

    /**
     * Source of title, times, width, progress and icon for the cell.
     */
    @Bindable
    protected ProgramGridItem mProgramItem;

    /**
     * Uses the default binding component so callers need not pass one.
     */
    @NonNull
    public static ItemTvGuideGridProgramBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTvGuideGridProgramBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because this layout id maps to a binding of this type.
        return (ItemTvGuideGridProgramBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tv_guide_grid_program, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTvGuideGridProgramBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTvGuideGridProgramBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller is responsible for placing the returned root
        // view.
        return (ItemTvGuideGridProgramBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tv_guide_grid_program, null, false, component);
    }
    @NonNull
    public static ItemTvGuideGridProgramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTvGuideGridProgramBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_tv_guide_grid_program for the returned binding to match.
        return (ItemTvGuideGridProgramBinding)bind(component, view, R.layout.item_tv_guide_grid_program);
    }

    /**
     * The local field count tells the base class how many observable slots to reserve; the views
     * are already located by the subclass.
     */
    protected ItemTvGuideGridProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout foregroundView
        , android.widget.ProgressBar mediaProgress
        , androidx.cardview.widget.CardView programCardView
        , android.widget.TextView tvProgramTime
        , android.widget.TextView tvProgramTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foregroundView = foregroundView;
        this.mediaProgress = mediaProgress;
        this.programCardView = programCardView;
        this.tvProgramTime = tvProgramTime;
        this.tvProgramTitle = tvProgramTitle;
    }
    /**
     * Implementations should mark the binding dirty so the clock-dependent views rebind.
     */
    public abstract void setTvGuideViewModel(@Nullable ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel TvGuideViewModel);
    @Nullable
    public ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel getTvGuideViewModel() {
        // Returns whatever the last setter stored, possibly null.
        return mTvGuideViewModel;
    }
    /**
     * Implementations store the handler that later receives clicks on the program card.
     */
    public abstract void setItemHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.viewData.ProgramGridItem> ItemHandler);
    @Nullable
    public ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.viewData.ProgramGridItem> getItemHandler() {
        return mItemHandler;
    }
    /**
     * Implementations should refresh every view derived from the item.
     */
    public abstract void setProgramItem(@Nullable ch.srg.srgplayer.common.viewData.ProgramGridItem ProgramItem);
    @Nullable
    public ch.srg.srgplayer.common.viewData.ProgramGridItem getProgramItem() {
        return mProgramItem;
    }
}
