/*
 * Implements the show-metadata card binding. The handler, show and favorite-entry setters each
 * store their value, set their own dirty bit (0x1, 0x2, 0x4) and request a rebind; invalidateAll
 * sets 0x8. executeBindings snapshots the bits and updates only what changed: show-driven views
 * under mask 0xa, the favorite button's icon and description under 0xc, and the two click
 * listeners only on a full refresh. Clicks come back through _internalCallbackOnClick, which reads
 * the current show and handler at that moment and forwards to the handler, so later setter calls
 * take effect without reattaching listeners.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

/**
 * Implementing the callback Listener lets both click listeners route into _internalCallbackOnClick
 * with their source id.
 */
public class ShowMetadataBindingImpl extends ShowMetadataBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the vertical guideline is looked up by id, at slot 6. Slots 0 to 5 hold the views that
     * executeBindings writes to.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * One listener per clickable view, created once in the constructor with source ids 1 and 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ShowMetadataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, from the root card at 0 to the guideline at 6. The private constructor's
        // casts must follow the same slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShowMetadataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonToggleFavorite.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.showEpisodeCount.setTag(null);
        this.showImage.setTag(null);
        this.showMetadataContainer.setTag(null);
        this.showTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback44 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 2);
        // The callbacks are created before invalidateAll, and the full-refresh pass it requests is
        // the one that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of both masks 0xa and 0xc, and it is the
                // only bit that attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14, 50 and 15 select handler, show and favorite entry. Any other id returns false
        // and changes nothing.
        if (14 == variableId) {
            setFavoriteActionHandler((ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler) variable);
        }
        else if (50 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else if (15 == variableId) {
            setFavoriteEntry((ch.srg.srgplayer.common.data.entity.FavoriteEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler FavoriteActionHandler) {
        this.mFavoriteActionHandler = FavoriteActionHandler;
        synchronized(this) {
            // Bit 0x1 is in neither 0xa nor 0xc, so a handler change alone updates no view. Clicks
            // still use the new handler because the callbacks read mFavoriteActionHandler when
            // they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setFavoriteEntry(@Nullable ch.srg.srgplayer.common.data.entity.FavoriteEntity FavoriteEntry) {
        this.mFavoriteEntry = FavoriteEntry;
        synchronized(this) {
            // Bit 0x4 drives only the favorite button's icon and content description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter called during this pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler favoriteActionHandler = mFavoriteActionHandler;
        int showAppImageVisibility = 0;
        java.lang.String show = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show_ = mShow;
        ch.srg.srgplayer.common.data.entity.FavoriteEntity favoriteEntry = mFavoriteEntry;
        boolean androidxDatabindingViewDataBindingSafeUnboxFavoriteEntryNull = false;
        java.lang.String buttonToggleFavoriteAndroidContentDescription = null;
        android.graphics.drawable.Drawable buttonToggleFavoriteAppFavoriteEntryNullAndroidxAppcompatContentResAppCompatResourcesGetDrawableButtonToggleFavoriteGetContextR_drawableIcFavoritePlayerOnButtonToggleFavoriteGetContextR_drawableIcFavoritePlayerOff = null;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl showGetImageUrl = null;

        // Mask 0xa combines the show bit 0x2 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (show_ != null) {
                    // read show.imageUrl
                    showGetImageUrl = show_.getImageUrl();
                }


                // A null show hides the whole card, because this value later sets the root view's
                // visibility.
                showAppImageVisibility = ((show_) != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0xaL) != 0) {
                // Only the non-null branch adds bit 0x80, which gates the title read below, so a
                // null show leaves the title null. Example: setShow(s) with s non-null gives 0x2,
                // then 0x882. 0x882 & 0xc is 0, so the favorite block is skipped; 0x882 & 0x8 is
                // 0, so the listeners are left alone.
                if(show_!= null) {
                    // read show != null
                    dirtyFlags |= 0x880L;
                }
                else {
                    // read show != null
                    dirtyFlags |= 0x440L;
                }
            }
        }
        // Mask 0xc combines the favorite-entry bit 0x4 with 0x8. Only whether the entry is null
        // matters here, not its contents.
        if ((dirtyFlags & 0xcL) != 0) {



                // read favoriteEntry != null
                androidxDatabindingViewDataBindingSafeUnboxFavoriteEntryNull = (favoriteEntry) != null;
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFavoriteEntryNull) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }


                // read favoriteEntry != null ? @string/ACCESSIBILITY_REMOVE_FROM_FAVORITE : @string/ACCESSIBILITY_ADD_TO_FAVORITE
                buttonToggleFavoriteAndroidContentDescription = androidxDatabindingViewDataBindingSafeUnboxFavoriteEntryNull
                        ? buttonToggleFavorite.getResources().getString(R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE)
                        : buttonToggleFavorite.getResources().getString(R.string.ACCESSIBILITY_ADD_TO_FAVORITE);
                // read favoriteEntry != null ? @drawable/ic_favorite_player_on : @drawable/ic_favorite_player_off
                buttonToggleFavoriteAppFavoriteEntryNullAndroidxAppcompatContentResAppCompatResourcesGetDrawableButtonToggleFavoriteGetContextR_drawableIcFavoritePlayerOnButtonToggleFavoriteGetContextR_drawableIcFavoritePlayerOff = androidxDatabindingViewDataBindingSafeUnboxFavoriteEntryNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonToggleFavorite.getContext(), R.drawable.ic_favorite_player_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonToggleFavorite.getContext(), R.drawable.ic_favorite_player_off);
        }
        // the title is only read when the show is set
        if ((dirtyFlags & 0x80L) != 0) {
                if (show_ != null) {
                    // read show.title
                    show = show_.getTitle();
                }
        }
        // The title is written even when the show is null, which clears it. setShowEpisodeCount
        // receives the show as is, null included.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVisibility(showAppImageVisibility);
            ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.setShowEpisodeCount(this.showEpisodeCount, show_);
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImage(this.showImage, showGetImageUrl, ch.srg.dataProvider.integrationlayer.request.image.ImageSize.SMALL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, show);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // View.setContentDescription is available from API level 4.
            if (getBuildSdkInt() >= 4) {
                this.buttonToggleFavorite.setContentDescription(buttonToggleFavoriteAndroidContentDescription);
            }
            // Shows the on drawable for a non-null entry and the off drawable otherwise, both
            // resolved through AppCompatResources from the button's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonToggleFavorite, buttonToggleFavoriteAppFavoriteEntryNullAndroidxAppcompatContentResAppCompatResourcesGetDrawableButtonToggleFavoriteGetContextR_drawableIcFavoritePlayerOnButtonToggleFavoriteGetContextR_drawableIcFavoritePlayerOff);
        }
        // Listeners are set only on a full refresh. They need no update after that because they
        // read the variables when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonToggleFavorite.setOnClickListener(mCallback44);
            this.showMetadataContainer.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for the metadata container, 2
        // for the favorite button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // show
                ch.srg.dataProvider.integrationlayer.data.remote.Show show_ = mShow;
                // favoriteActionHandler
                ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler favoriteActionHandler = mFavoriteActionHandler;
                // favoriteActionHandler != null
                boolean favoriteActionHandlerJavaLangObjectNull = false;



                // Without a handler the container click does nothing. With one, the current show
                // is passed even if it is null.
                favoriteActionHandlerJavaLangObjectNull = (favoriteActionHandler) != null;
                if (favoriteActionHandlerJavaLangObjectNull) {




                    favoriteActionHandler.onMoreEpisodesClicked(show_);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // show
                ch.srg.dataProvider.integrationlayer.data.remote.Show show_ = mShow;
                // favoriteActionHandler != null
                boolean favoriteActionHandlerJavaLangObjectNull = false;
                // favoriteActionHandler
                ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler favoriteActionHandler = mFavoriteActionHandler;



                // Same guard for the favorite button: no handler means the click is dropped, and
                // the show may be null.
                favoriteActionHandlerJavaLangObjectNull = (favoriteActionHandler) != null;
                if (favoriteActionHandlerJavaLangObjectNull) {




                    favoriteActionHandler.onFavoriteToggleClicked(show_);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
