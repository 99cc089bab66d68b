/*
 * Declares the binding for the section description layout. It has one bindable String field and an
 * abstract setter that the subclass implements. Static factories inflate
 * R.layout.item_section_description or bind to a view already inflated from it. No view field is
 * exposed, so the description reaches the screen only through the setter.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public abstract class ItemSectionDescriptionBinding extends ViewDataBinding {
    /**
     * May be null; the getter returns whatever was last stored, or null before any store.
     */
    @Bindable
    protected String mSectionDescription;

    /**
     * Only the component, root and slot count reach the base class, since there are no view fields
     * to assign.
     */
    protected ItemSectionDescriptionBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * This is the only public way to change mSectionDescription; the body lives in the subclass.
     */
    public abstract void setSectionDescription(@Nullable String sectionDescription);

    @Nullable
    public String getSectionDescription() {
        return mSectionDescription;
    }

    @NonNull
    public static ItemSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component) {
        // inflateInternal inflates item_section_description and returns the binding created for
        // it, adding the view to root when attachToRoot is true.
        return ViewDataBinding.<ItemSectionDescriptionBinding>inflateInternal(inflater,
                R.layout.item_section_description, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent and false inflate a detached view.
        return ViewDataBinding.<ItemSectionDescriptionBinding>inflateInternal(inflater,
                R.layout.item_section_description, null, false, component);
    }

    public static ItemSectionDescriptionBinding bind(@NonNull View view) {
        // Uses the default component for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSectionDescriptionBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast holds only for a view inflated from item_section_description.
        return (ItemSectionDescriptionBinding)bind(component, view, R.layout.item_section_description);
    }
}
