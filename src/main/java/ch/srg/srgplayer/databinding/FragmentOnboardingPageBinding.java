/*
 * Declares typed references to the four views of the onboarding page layout, together with static
 * factories that inflate that layout or bind an existing view of it. The non-deprecated overloads
 * pass DataBindingUtil's default component to the deprecated ones, which give the layout id to
 * ViewDataBinding to create the binding. This class declares no bound variable, so its only state
 * is the view fields set once in the constructor.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnboardingPageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageContent;
    @NonNull
    public final android.widget.RelativeLayout onboardBackground;
    @NonNull
    public final android.widget.TextView onboardText;
    @NonNull
    public final android.widget.TextView onboardTitle;
    /**
     * The subclass calls this after it has mapped the inflated views; _localFieldCount tells the
     * base class how many observable slots to reserve.
     */
    protected FragmentOnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageContent
        , android.widget.RelativeLayout onboardBackground
        , android.widget.TextView onboardText
        , android.widget.TextView onboardTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContent = imageContent;
        this.onboardBackground = onboardBackground;
        this.onboardText = onboardText;
        this.onboardTitle = onboardTitle;
    }

    @NonNull
    public static FragmentOnboardingPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fragment_onboarding_page layout id selects which layout is inflated and which
        // binding class wraps it.
        return ViewDataBinding.<FragmentOnboardingPageBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.fragment_onboarding_page, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnboardingPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is never attached, and the layout_ attributes of its
        // root element have no parent to resolve against.
        return ViewDataBinding.<FragmentOnboardingPageBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.fragment_onboarding_page, null, false, component);
    }
    @NonNull
    public static FragmentOnboardingPageBinding bind(@NonNull android.view.View view) {
        // Uses the default component for a view that has already been inflated elsewhere.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is expected to be the root of the fragment_onboarding_page layout, because that
        // layout id is what bind resolves against.
        return (FragmentOnboardingPageBinding)bind(component, view, ch.srg.srgplayer.R.layout.fragment_onboarding_page);
    }
}
