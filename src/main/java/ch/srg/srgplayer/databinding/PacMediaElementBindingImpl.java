/*
 * Binds a media element layout: a card, a media item view and a section title are filled from four
 * variables (media, displayShowTitle, actionHandler, pacSection). Each setter stores its value,
 * sets one bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those
 * bits under the lock and calls only the adapters whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8
 * belong to the four variables, and 0x10 marks a full invalidation that every mask includes. A new
 * variable therefore needs its own bit and updated masks.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PacMediaElementBindingImpl extends PacMediaElementBinding {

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
     * Starts with every bit set, so hasPendingBindings reports true before the first pass;
     * invalidateAll in the constructor then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public PacMediaElementBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped; with no includes and no id-only views, slots 0 to 3 all hold
        // tag-bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PacMediaElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange never has work; slot 1 becomes
        // the inherited pacSectionTitle.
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
        // Stores this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 alone is enough because the masks 0x1d, 0x18
                // and 0x13 all contain it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll ran since executeBindings last cleared the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a wrongly typed value for a known id fails the cast with ClassCastException.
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
        // The field itself is written outside the lock; only the dirty bits are guarded. Bit 0x1
        // feeds masks 0x1d (card) and 0x13 (media item view).
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDisplayShowTitle(@Nullable java.lang.Boolean DisplayShowTitle) {
        this.mDisplayShowTitle = DisplayShowTitle;
        synchronized(this) {
            // Bit 0x2 only reaches mask 0x13, so a title flag change refreshes the media item view
            // but not the card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.view.pac.PacSectionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x4 only appears in 0x1d: the handler is handed to the card adapter and nowhere
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPacSection(@Nullable ch.srg.srgplayer.common.data.pac.PacSection PacSection) {
        this.mPacSection = PacSection;
        synchronized(this) {
            // Bit 0x8 is in 0x1d and 0x18, so a new section rebinds the card, the label and the
            // title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 in the constructor), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // media
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        // displayShowTitle
        java.lang.Boolean displayShowTitle = mDisplayShowTitle;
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

        // 0x1d covers media, actionHandler, pacSection and full invalidation, the inputs of the
        // card adapter.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                    // pacSection != null
                    pacSectionJavaLangObjectNull = (pacSection) != (null);
                if ((dirtyFlags & 0x18L) != 0) {
                    if(pacSectionJavaLangObjectNull) {
                            // These bits record which null branch was taken; 0x100 is what gates
                            // the title expression below.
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

                if ((dirtyFlags & 0x100L) != 0) {
                        // pacSection != null ? pacSection.title : null
                        pacSectionTitlePacSectionNullPacSectionTitle = ((pacSectionJavaLangObjectNull) ? (pacSectionTitle) : (null));
                }
            }

            if ((dirtyFlags & 0x1dL) != 0) {

                // All three inputs are passed as they are, nulls included.
                ch.srg.srgplayer.common.view.binding.PacBindingAdapterKt.setPacMediaElement(this.mboundView2, pacSection, media, actionHandler);
            }
        }
        // Label and title depend only on pacSection, so only bit 0x8 or 0x10 triggers them.
        if ((dirtyFlags & 0x18L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setLabelToMediaItemView(this.mboundView3, pacSectionLabel);
            ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.pacSectionTitle, pacSectionTitlePacSectionNullPacSectionTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Media and the Boolean flag go to the adapter together whenever either changes; the
            // Boolean may be null.
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView3, media, displayShowTitle);
        }
    }
}
