/*
 * Fills the onboarding item's title and icon from an OnboardingData and forwards a click on the
 * whole item to the ItemListHandler. setActionHandler sets bit 0x1, setOnboardingData sets 0x2 and
 * invalidateAll sets 0x4. executeBindings clears the bits under the lock and then updates only
 * what those bits cover.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.generated.callback.OnClickListener;

public class ItemOnboardingBindingImpl extends ItemOnboardingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ItemOnboardingBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three views are mapped: index 0 is the root layout, 1 the icon and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // initialize
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardTitle.setTag(null);
        this.onboardingIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x4 and 0x6 masks, so this one bit drives the listener,
                // the title and the icon.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler) variable);
        }
        else if (35 == variableId) {
            setOnboardingData((ch.srg.srgplayer.data.onboarding.OnboardingData) variable);
        }
        else {
            // Ids other than 1 and 35 return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData> ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Setting only the handler leaves the views untouched: 0x1 matches neither 0x4 nor
            // 0x6, and the click callback reads the handler when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOnboardingData(@Nullable ch.srg.srgplayer.data.onboarding.OnboardingData OnboardingData) {
        this.mOnboardingData = OnboardingData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
        // Defaults used when the data is null: a null title and icon resource 0 are passed to the
        // adapters.
        String onboardingDataName = null;
        int onboardingDataIcon = 0;
        // localize variables for thread safety
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData> actionHandler = mActionHandler;
        ch.srg.srgplayer.data.onboarding.OnboardingData onboardingData = mOnboardingData;

        // Example: after setOnboardingData(d) the flags are 0x2, and 0x2 & 0x6 is non-zero, so
        // d.getName() and d.getIcon() are read. After setActionHandler alone, 0x1 & 0x6 is zero
        // and nothing here runs.
        if ((dirtyFlags & 0x6L) != 0) {
                if (onboardingData != null) {
                    onboardingDataName = onboardingData.getName();
                    onboardingDataIcon = onboardingData.getIcon();
                }
        }
        // Only a full pass attaches the listener, including the first pass requested by the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardTitle, onboardingDataName);
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.setImageResource(this.onboardingIcon, onboardingDataIcon);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData> actionHandler = mActionHandler;
        ch.srg.srgplayer.data.onboarding.OnboardingData onboardingData = mOnboardingData;

        // With no handler the click is ignored. With one, itemClicked receives the current data,
        // which may be null.
        boolean actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            actionHandler.itemClicked(onboardingData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
