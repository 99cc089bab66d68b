/*
 * Binds the same set of views as the other media element binding (card, media item view, section
 * title), from media, actionHandler and pacSection. Setters set bits 0x1, 0x4 and 0x8 and schedule
 * a rebind, with 0x10 as the full-invalidation bit. executeBindings snapshots and clears the bits,
 * derives label and title from the section, and runs only the calls whose inputs changed. The
 * media item view here receives the media through its own setMedia, and displayShowTitle is
 * accepted but never bound.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PacMediaElementBindingSw600dpImpl extends PacMediaElementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final ch.srg.srgplayer.common.view.media.MediaItemView mboundView3;

    /**
     * All bits set at start so hasPendingBindings is true before the first pass; the constructor's
     * invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public PacMediaElementBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tag-bound view slots, 0 to 3, with no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PacMediaElementBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; slot 1 becomes the inherited pacSectionTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.pacSectionTitle.setTag(null);
        setRootTag(root);
        // Attaches this binding to the root view, then schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask used below (0x1d, 0x18, 0x11), so one bit forces
                // all views to rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has left bits since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 9 is still accepted and reported as set, even though its setter only stores the
        // value; unknown ids return false.
        boolean variableSet = true;
        if (27 == variableId) {
            setMedia((ch.srg.dataProvider.integrationlayer.data.remote.Media) variable);
        }
        else if (9 == variableId) {
            setDisplayShowTitle((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.view.pac.PacSectionHandler) variable);
        }
        else if (38 == variableId) {
            setPacSection((ch.srg.srgplayer.common.data.pac.PacSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media) {
        // Written outside the lock; bit 0x1 feeds masks 0x1d and 0x11, the card and the media item
        // view.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDisplayShowTitle(@Nullable java.lang.Boolean DisplayShowTitle) {
        // Only stores the value: no dirty bit, property notification or rebind follows, and
        // executeBindings here never reads it, so bit 0x2 stays unused in this class.
        this.mDisplayShowTitle = DisplayShowTitle;
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.view.pac.PacSectionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x1d, so a new handler reaches the card alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPacSection(@Nullable ch.srg.srgplayer.common.data.pac.PacSection PacSection) {
        this.mPacSection = PacSection;
        synchronized(this) {
            // Bit 0x8 sits in 0x1d and 0x18: card, label and title are all rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can invalidate the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so bits set by concurrent setters survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // media
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        // actionHandler
        ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
        // pacSection
        ch.srg.srgplayer.common.data.pac.PacSection pacSection = mPacSection;
        // pacSection != null
        boolean pacSectionJavaLangObjectNull = false;
        // pacSection != null ? pacSection.getLabel() : null
        java.lang.String pacSectionLabel = null;
        // pacSection.title
        java.lang.String pacSectionTitle = null;
        // pacSection != null ? pacSection.title : null
        java.lang.String pacSectionTitlePacSectionNullPacSectionTitle = null;

        // Example: after setMedia alone the bits are 0x1, so this block runs for the card but the
        // 0x18 block is skipped and label and title stay untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                    // pacSection != null
                    pacSectionJavaLangObjectNull = (pacSection) != (null);
                if ((dirtyFlags & 0x18L) != 0) {
                    if(pacSectionJavaLangObjectNull) {
                            // Records the non-null branch; 0x100 is the bit tested before the
                            // title is chosen.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // pacSection != null ? pacSection.getLabel() : null
                    pacSectionLabel = ((pacSectionJavaLangObjectNull) ? (pacSection.getLabel()) : (null));
                if(pacSectionJavaLangObjectNull) {
                        // pacSection.title
                        pacSectionTitle = pacSection.getTitle();
                }

                // Only set when pacSection was non-null, so a null section leaves the title null.
                if ((dirtyFlags & 0x100L) != 0) {
                        // pacSection != null ? pacSection.title : null
                        pacSectionTitlePacSectionNullPacSectionTitle = ((pacSectionJavaLangObjectNull) ? (pacSectionTitle) : (null));
                }
            }

            if ((dirtyFlags & 0x1dL) != 0) {

                ch.srg.srgplayer.common.view.binding.PacBindingAdapterKt.setPacMediaElement(this.mboundView2, pacSection, media, actionHandler);
            }
        }
        // Runs for a section change or full pass; both values may be null.
        if ((dirtyFlags & 0x18L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setLabelToMediaItemView(this.mboundView3, pacSectionLabel);
            ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.pacSectionTitle, pacSectionTitlePacSectionNullPacSectionTitle);
        }
        // 0x11 means media changed or a full pass; the view gets the media with no title flag.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView3.setMedia(media);
        }
    }
}
