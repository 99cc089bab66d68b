/*
 * Binds the show-access layout and tints the radio channel spinner with the channel's title color.
 * setRadioChannel stores the channel, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock. If
 * either bit is set, it reads getTitleColor() and applies that color as the spinner's background
 * tint on SDK 21 and above.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class FragmentShowAccessBindingImpl extends FragmentShowAccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 come from view ids; slot 0 (coordinator) and slot 1 (spinner) have no id
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }

    public FragmentShowAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShowAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.coordinator.setTag(null);
        // Neither the coordinator nor the spinner is listed in sViewsWithIds, and both tags are
        // cleared once their slots are filled.
        this.radioChannelSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from 0x1, which setRadioChannel sets.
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
        // radioChannel variable id
        if (44 == variableId) {
            setRadioChannel((ch.srg.srgplayer.common.data.channel.ChannelData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadioChannel(@Nullable ch.srg.srgplayer.common.data.channel.ChannelData RadioChannel) {
        this.mRadioChannel = RadioChannel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 44 changed before the rebind is scheduled.
        notifyPropertyChanged(44);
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
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.data.channel.ChannelData radioChannel = mRadioChannel;
        // Stays 0 when radioChannel is null.
        int radioChannelTitleColor = 0;

        // After setRadioChannel alone the flags are 0x1, and 0x1 & 0x3 = 0x1 reads the color;
        // after invalidateAll, 0x2 & 0x3 = 0x2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (radioChannel != null) {
                    // read radioChannel.titleColor
                    radioChannelTitleColor = radioChannel.getTitleColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setBackgroundTintList exists from API 21, so on older devices the spinner keeps
            // its default background.
            if (getBuildSdkInt() >= 21) {

                // With a null channel, the tint list is built from color 0.
                this.radioChannelSpinner.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(radioChannelTitleColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
