/*
 * Declares the views and bindable variables of the pac_show_access_home layout, together with
 * static methods that inflate or bind it. The setters are abstract and the getters return the last
 * stored value, null until set. Callers first obtain an instance through inflate or bind, then set
 * section, tvGuideEnabled and actionHandler.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;

public abstract class PacShowAccessHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonAz;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonByDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout moduleRadioSearchButtons;

    @NonNull
    public final android.widget.TextView pacSectionTitle;

    /**
     * Read by the concrete binding when a button is clicked, not during a bind pass.
     */
    @Bindable
    protected PacSectionHandler mActionHandler;

    @Bindable
    protected PacSection mSection;

    /**
     * Boxed, so it can be null; the concrete binding treats null as false.
     */
    @Bindable
    protected Boolean mTvGuideEnabled;

    protected PacShowAccessHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonAz
        , com.google.android.material.button.MaterialButton buttonByDate
        , androidx.constraintlayout.widget.ConstraintLayout moduleRadioSearchButtons
        , android.widget.TextView pacSectionTitle
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAz = buttonAz;
        this.buttonByDate = buttonByDate;
        this.moduleRadioSearchButtons = moduleRadioSearchButtons;
        this.pacSectionTitle = pacSectionTitle;
    }

    //getters and abstract setters
    public abstract void setActionHandler(@Nullable PacSectionHandler ActionHandler);

    @Nullable
    public PacSectionHandler getActionHandler() {
        return mActionHandler;
    }

    public abstract void setSection(@Nullable PacSection Section);

    @Nullable
    public PacSection getSection() {
        return mSection;
    }

    public abstract void setTvGuideEnabled(@Nullable Boolean TvGuideEnabled);

    @Nullable
    public Boolean getTvGuideEnabled() {
        return mTvGuideEnabled;
    }
    //bind inflate and bind

    @NonNull
    public static PacShowAccessHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component; the view gets no parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PacShowAccessHomeBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable java.lang.Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated root is returned without being
        // added to any parent.
        return (PacShowAccessHomeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.srg.srgplayer.R.layout.pac_show_access_home, null, false, bindingComponent);
    }

    @NonNull
    public static PacShowAccessHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Lets the caller supply a parent for layout parameters and choose whether to attach to
        // it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PacShowAccessHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot
        , @Nullable java.lang.Object bindingComponent) {
        return (PacShowAccessHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.srg.srgplayer.R.layout.pac_show_access_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PacShowAccessHomeBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PacShowAccessHomeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id selects the binding built for the view; the result is cast to this type.
        return (PacShowAccessHomeBinding)bind(bindingComponent, view, ch.srg.srgplayer.R.layout.pac_show_access_home);
    }
}
