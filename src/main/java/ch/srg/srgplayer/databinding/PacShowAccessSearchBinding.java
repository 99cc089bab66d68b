/*
 * Declares the views and bindable variables of the pac_show_access_search layout (the buttonRadio
 * and buttonTv buttons and a section title), together with static methods that inflate or bind it.
 * The three setters are abstract and the getters return the last stored value, null until set.
 * radioAvailable is stored as a LiveData<Boolean> holder rather than a plain Boolean, so the value
 * it carries can change while the same holder stays set.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;

public abstract class PacShowAccessSearchBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonRadio;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonTv;

    @NonNull
    public final android.widget.TextView pacSectionTitle;

    @Bindable
    protected PacSectionHandler mActionHandler;

    /**
     * Both the holder and the Boolean it carries may be null.
     */
    @Bindable
    protected LiveData<Boolean> mRadioAvailable;

    @Bindable
    protected PacSection mSection;

    protected PacShowAccessSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonRadio
        , com.google.android.material.button.MaterialButton buttonTv
        , android.widget.TextView pacSectionTitle
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRadio = buttonRadio;
        this.buttonTv = buttonTv;
        this.pacSectionTitle = pacSectionTitle;
    }

    //getters and abstract setters
    public abstract void setActionHandler(@Nullable PacSectionHandler ActionHandler);

    @Nullable
    public PacSectionHandler getActionHandler() {
        return mActionHandler;
    }

    public abstract void setRadioAvailable(@Nullable LiveData<Boolean> RadioAvailable);

    @Nullable
    public LiveData<Boolean> getRadioAvailable() {
        return mRadioAvailable;
    }

    public abstract void setSection(@Nullable PacSection Section);

    @Nullable
    public PacSection getSection() {
        return mSection;
    }
    //bind inflate and bind

    @NonNull
    public static PacShowAccessSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component; the view gets no parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PacShowAccessSearchBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable java.lang.Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated root is returned without being
        // added to any parent.
        return (PacShowAccessSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.srg.srgplayer.R.layout.pac_show_access_search, null, false, bindingComponent);
    }

    @NonNull
    public static PacShowAccessSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Lets the caller supply a parent for layout parameters and choose whether to attach to
        // it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PacShowAccessSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot
        , @Nullable java.lang.Object bindingComponent) {
        return (PacShowAccessSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.srg.srgplayer.R.layout.pac_show_access_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PacShowAccessSearchBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PacShowAccessSearchBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id selects the binding built for the view; the result is cast to this type.
        return (PacShowAccessSearchBinding)bind(bindingComponent, view, ch.srg.srgplayer.R.layout.pac_show_access_search);
    }
}
