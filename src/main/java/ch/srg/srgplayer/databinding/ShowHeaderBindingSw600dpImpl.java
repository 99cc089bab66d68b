/*
 * Binds a Show to a header layout: the title goes into the title text and the backdrop's content
 * description, the image URL into the backdrop (center crop, LARGE size), the show itself into the
 * broadcast badge adapter, and whether a show is present decides the favorite button's visibility.
 * setShow and invalidateAll record a dirty bit and ask for a rebind. executeBindings later takes
 * those bits under a lock and writes to the views only when a bit in its 0x3 mask is set. Every
 * bound view depends on the show alone, so one bit covers them all.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class ShowHeaderBindingSw600dpImpl extends ShowHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the views with ids topic_gradient_color, show_description and button_toggle_subscribe
     * in slots 5, 6 and 7 of the bindings array. They reach the superclass but are never written
     * by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_gradient_color, 5);
        sViewsWithIds.put(R.id.show_description, 6);
        sViewsWithIds.put(R.id.button_toggle_subscribe, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShowHeaderBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views from the root. The private constructor casts each
        // slot to a fixed view type, so these slot numbers and that cast order must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShowHeaderBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (ch.srg.srgplayer.common.view.EllipsizedTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ch.srg.srgplayer.common.view.topic.TopicColorGradient) bindings[5]
            );
        // Clears the tag of each view that executeBindings writes to, now that mapBindings has
        // placed it in the array.
        this.broadcastInformationBadge.setTag(null);
        this.buttonToggleFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showImageBackdrop.setTag(null);
        this.showTitle.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass fills every view even if setShow is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh. Assigning it drops a pending 0x1, which costs
                // nothing because both bits fall in the same 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 50 is the variable id of show. Any other id changes nothing and returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (50 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        this.mShow = Show;
        synchronized(this) {
            // OR keeps bits already pending; bit 0x1 alone makes executeBindings rewrite every
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
            // Reading and clearing the flags in one locked step means a setShow arriving mid-pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showAppImageVisibility = 0;
        java.lang.String show = null;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl showGetImageUrl = null;
        // Read once into a local so the whole pass uses one show value even if setShow runs
        // concurrently.
        ch.srg.dataProvider.integrationlayer.data.remote.Show show_ = mShow;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null show, title and image URL stay null. Example: setShow(null) sets
                // 0x1, 0x1 & 0x3 is nonzero, so the title is cleared, the backdrop gets a null URL
                // and the favorite button goes GONE.
                if (show_ != null) {
                    // read show.imageUrl
                    showGetImageUrl = show_.getImageUrl();
                    // read show.title
                    show = show_.getTitle();
                }


                showAppImageVisibility = ((show_) != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(show_!= null) {
                    // read show != null
                    dirtyFlags |= 0x8L;
                }
                else {
                    // read show != null
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.showBroadcastInformationBadge(this.broadcastInformationBadge, show_);
            this.buttonToggleFavorite.setVisibility(showAppImageVisibility);
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImageCropCenter(this.showImageBackdrop, showGetImageUrl, ch.srg.dataProvider.integrationlayer.request.image.ImageSize.LARGE, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, show);
            // View.setContentDescription exists from API level 4. The description is the show
            // title, or null without a show.
            if (getBuildSdkInt() >= 4) {
                this.showImageBackdrop.setContentDescription(show);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): show
        flag 1 (0x2L): null
        flag 2 (0x4L): show != null ? View.VISIBLE:View.GONE
        flag 3 (0x8L): show != null ? View.VISIBLE:View.GONE
    flag mapping end*/
}
