/*
 * Abstract data binding for the pac_live layout, exposing its list and title views and a bindable
 * PacSection. Its static inflate and bind methods create the concrete binding for
 * R.layout.pac_live. The non-deprecated overloads forward to the deprecated ones with
 * DataBindingUtil's default component. The concrete subclass supplies setPacSection and the view
 * updates.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu;

public abstract class PacLiveBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewWithContextualMenu elementList;
    @NonNull
    public final TextView elementTitle;
    /**
     * Written by the subclass's setPacSection and read back by getPacSection. It stays null until
     * a section is set.
     */
    @Bindable
    protected PacSection mPacSection;
    /**
     * Subclasses pass the views already resolved from the layout, so these final fields are never
     * reassigned after construction.
     */
    protected PacLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerViewWithContextualMenu elementList, TextView elementTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elementList = elementList;
        this.elementTitle = elementTitle;
    }
    public abstract void setPacSection(@Nullable PacSection PacSection);
    @Nullable
    public PacSection getPacSection() {
        return mPacSection;
    }
    /**
     * Inflates into the given parent. When attachToRoot is false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static PacLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PacLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.pac_live and returns the binding created for it.
        return ViewDataBinding.<PacLiveBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.pac_live, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static PacLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PacLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PacLiveBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.pac_live, null, false, component);
    }
    /**
     * Binds a view that was already inflated from pac_live instead of inflating a new one.
     */
    @NonNull
    public static PacLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PacLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (PacLiveBinding)bind(component, view, ch.srg.srgplayer.R.layout.pac_live);
    }
}
