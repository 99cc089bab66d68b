/*
 * Declares the bindable side of the fragment_no_meta_data layout: one view model variable that
 * layout expressions read, plus inflate and bind factories keyed on that layout id. The setter is
 * left abstract, so FragmentNoMetaDataBindingImpl can store the model, mark its dirty state and
 * schedule a rebind. The getter only returns the stored reference.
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
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel;

public abstract class FragmentNoMetaDataBinding extends ViewDataBinding {

    @Bindable
    protected NoMetaDataViewModel mMetaDataViewModel;

    protected FragmentNoMetaDataBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentNoMetaDataBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoMetaDataBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // attachToRoot decides whether the inflated view is added to root at once or only takes
        // its layout parameters from it.
        return ViewDataBinding.<FragmentNoMetaDataBinding>inflateInternal(inflater, R.layout.fragment_no_meta_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoMetaDataBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoMetaDataBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // A null parent with attachToRoot false leaves the root detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentNoMetaDataBinding>inflateInternal(inflater, R.layout.fragment_no_meta_data, null, false, component);
    }

    public static FragmentNoMetaDataBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoMetaDataBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The layout id selects the binding class for fragment_no_meta_data, and the cast narrows
        // the library's general return type.
        return (FragmentNoMetaDataBinding)bind(component, view, R.layout.fragment_no_meta_data);
    }

    /**
     * FragmentNoMetaDataBindingImpl implements this by storing the model, setting dirty bit 0x2
     * and requesting a rebind. The annotation allows null.
     */
    public abstract void setMetaDataViewModel(@Nullable final NoMetaDataViewModel metaDataViewModel);

    @Nullable
    public NoMetaDataViewModel getMetaDataViewModel() {
        return mMetaDataViewModel;
    }
}
