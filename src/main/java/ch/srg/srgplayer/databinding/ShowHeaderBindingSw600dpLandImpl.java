/*
 * Keeps a header layout in step with a Show. Title text, backdrop image (center crop, LARGE size),
 * backdrop content description, broadcast badge and favorite-button visibility are all derived
 * from the single show variable. Setting the show or invalidating flips a bit in mDirtyFlags and
 * requests a rebind. executeBindings then consumes the bits and, if any bit of mask 0x3 was set,
 * recomputes every value from the current show and pushes it to the views. Its logic matches
 * ShowHeaderBindingSw600dpImpl step for step; only the class differs.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class ShowHeaderBindingSw600dpLandImpl extends ShowHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids looked up directly rather than by tag: the topic gradient, description and subscribe
     * button land in slots 5, 6 and 7. No binding below writes to them.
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

    public ShowHeaderBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 covers indices 0 to 7. Slots 0 to 4 are the views bound in
        // executeBindings, cast in order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShowHeaderBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (ch.srg.srgplayer.common.view.EllipsizedTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ch.srg.srgplayer.common.view.topic.TopicColorGradient) bindings[5]
            );
        // Tags are cleared once mapBindings has found these views, leaving them free for other
        // use.
        this.broadcastInformationBadge.setTag(null);
        this.buttonToggleFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showImageBackdrop.setTag(null);
        this.showTitle.setTag(null);
        setRootTag(root);
        // Full refresh on construction, so views show the null-show state (empty title, hidden
        // favorite button) until a show arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, treated the same as the show bit by the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still owed, whether from setShow (0x1) or
            // invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 (show) belongs to this layout. Other ids return false without side
        // effects.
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
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Property observers for id 50 are told of the change before the rebind is requested.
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
            // Snapshot and reset together, so a concurrent setShow leaves its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showAppImageVisibility = 0;
        java.lang.String show = null;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl showGetImageUrl = null;
        // Local copy keeps title, image and visibility consistent within one pass.
        ch.srg.dataProvider.integrationlayer.data.remote.Show show_ = mShow;

        if ((dirtyFlags & 0x3L) != 0) {



                // A non-null show supplies title and image URL. A null show leaves both null and
                // sets visibility to GONE.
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
        // Writes happen only when the show bit or full-refresh bit was set. Otherwise the default
        // locals (null, 0) would overwrite current views.
        if ((dirtyFlags & 0x3L) != 0) {

            ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.showBroadcastInformationBadge(this.broadcastInformationBadge, show_);
            this.buttonToggleFavorite.setVisibility(showAppImageVisibility);
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImageCropCenter(this.showImageBackdrop, showGetImageUrl, ch.srg.dataProvider.integrationlayer.request.image.ImageSize.LARGE, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, show);
            // setContentDescription needs API level 4 or later, hence the build SDK check.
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
