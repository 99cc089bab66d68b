/*
 * Binds the onboarding fragment layout so that its start button ends onboarding through the view
 * model. The constructor locates the views and builds one click callback, and invalidateAll
 * schedules the first pass of executeBindings, which attaches that callback to the button. State
 * is shared through mDirtyFlags, guarded by synchronized(this): bit 0x2 means a full rebind and
 * bit 0x1 means a new view model. A click reads mOnboardingViewModel at click time, so setting a
 * view model later takes effect without attaching the listener again.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.generated.callback.OnClickListener;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold views that are only found by id; slot 0 is the root ConstraintLayout
        // and slot 1 the start button, both cast in the private constructor.
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.dotTab, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the start button and the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (ch.srg.srgplayer.views.OnBoardPageIndicator) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clearing the tag removes data binding's marker from the button once it has been found.
        this.buttonStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that the static bind and get lookups can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first binding pass, which is the only pass that sets the button's click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending 0x1, which loses nothing because
            // executeBindings only tests 0x2.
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
        // 36 is the id this binding uses for the onboarding view model, the same id passed to
        // notifyPropertyChanged; any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        if (36 == variableId) {
            setOnboardingViewModel((ch.srg.srgplayer.view.feature.pages.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingViewModel(@Nullable ch.srg.srgplayer.view.feature.pages.OnboardingViewModel OnboardingViewModel) {
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            // 0x1 marks the view model as replaced; executeBindings binds nothing from it, because
            // the click handler reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that changes made during this
            // pass set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.view.feature.pages.OnboardingViewModel onboardingViewModel = mOnboardingViewModel;
        // Only the full-invalidation bit attaches the listener, so after construction it is set
        // once, and again only if invalidateAll is called.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonStart.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.srg.srgplayer.view.feature.pages.OnboardingViewModel onboardingViewModel = mOnboardingViewModel;
        // onboardingViewModel != null
        boolean onboardingViewModelJavaLangObjectNull = false;



        // Clicks that arrive before a view model is set do nothing.
        onboardingViewModelJavaLangObjectNull = (onboardingViewModel) != (null);
        if (onboardingViewModelJavaLangObjectNull) {


            onboardingViewModel.finishOnboarding();
        }
    }
}
