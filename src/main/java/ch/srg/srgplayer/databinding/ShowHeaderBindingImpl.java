/*
 * Applies a Show to the header views. setShow stores the show, sets a dirty bit and requests a
 * rebind. executeBindings then sets the title, the backdrop image and its content description, the
 * broadcast badge and the favorite button's visibility. Nothing is observed, so only setShow and
 * invalidateAll cause updates.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class ShowHeaderBindingImpl extends ShowHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are placed in slots 5 to 7 by id; slots 1
        // to 4 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topic_gradient_color, 5);
        sViewsWithIds.put(R.id.show_description, 6);
        sViewsWithIds.put(R.id.button_toggle_subscribe, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ShowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root ConstraintLayout at 0 plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because the Show is not observed; this is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (ch.srg.srgplayer.common.view.EllipsizedTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ch.srg.srgplayer.common.view.topic.TopicColorGradient) bindings[5]
            );
        this.broadcastInformationBadge.setTag(null);
        this.buttonToggleFavorite.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.showImageBackdrop.setTag(null);
        this.showTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate all and 0x1 means a new show; executeBindings acts on
                // either (mask 0x3), and the all-ones start value is replaced here.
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
        // show
        if (50 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        this.mShow = Show;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and reset under the lock, so a setShow made while the views
            // update sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        int showEqualsNullViewGONEViewVISIBLE = 0;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        java.lang.String showGetTitle = null;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl showGetImageUrl = null;
        boolean showNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null show, the title and image url stay null, so the title is cleared and
                // the image adapter gets null.
                if (show != null) {
                    // read show.getImageUrl()
                    showGetImageUrl = show.getImageUrl();
                    // read show.getTitle()
                    showGetTitle = show.getTitle();
                }


                // read show != null
                showNotNull = (show) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            // 0x8 and 0x4 only mark the non-null or null case in the local snapshot and are never
            // stored in mDirtyFlags.
            if(showNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read (show == null) ? (View.GONE) : (View.VISIBLE)
                showEqualsNullViewGONEViewVISIBLE = (showNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: a null show hides buttonToggleFavorite (GONE); a non-null show makes it
        // VISIBLE. The badge adapter is given the Show itself, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.showBroadcastInformationBadge(this.broadcastInformationBadge, show);
            this.buttonToggleFavorite.setVisibility(showEqualsNullViewGONEViewVISIBLE);
            // Loads the image at ImageSize.LARGE with center cropping; the last argument is passed
            // as null.
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImageCropCenter(this.showImageBackdrop, showGetImageUrl, ch.srg.dataProvider.integrationlayer.request.image.ImageSize.LARGE, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, showGetTitle);
            // The title also serves as the backdrop's content description, which is only set when
            // the SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.showImageBackdrop.setContentDescription(showGetTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
