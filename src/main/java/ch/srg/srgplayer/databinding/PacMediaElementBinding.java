/*
 * Abstract data binding for the pac_media_element layout. It exposes the pacSectionTitle TextView
 * and four bindable variables: an action handler, a show-title flag, a Media and a PacSection.
 * Each variable has an abstract setter for the concrete binding and a getter that returns the
 * stored field. The static inflate and bind methods create that binding for
 * R.layout.pac_media_element, with the shorter overloads using DataBindingUtil's default
 * component.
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

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;

public abstract class PacMediaElementBinding extends ViewDataBinding {
    @NonNull
    public final TextView pacSectionTitle;
    /**
     * All four fields start null and change only through the subclass setters, so the getters
     * return null until something has been set.
     */
    @Bindable
    protected PacSectionHandler mActionHandler;
    @Bindable
    protected Boolean mDisplayShowTitle;
    @Bindable
    protected Media mMedia;
    @Bindable
    protected PacSection mPacSection;
    /**
     * The title view arrives already resolved from the layout, and the final field keeps it for
     * the life of the binding.
     */
    protected PacMediaElementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pacSectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pacSectionTitle = pacSectionTitle;
    }
    public abstract void setActionHandler(@Nullable PacSectionHandler ActionHandler);
    @Nullable
    public PacSectionHandler getActionHandler() {
        return mActionHandler;
    }
    /**
     * The flag is a boxed Boolean, so null is a possible value distinct from false.
     */
    public abstract void setDisplayShowTitle(@Nullable Boolean DisplayShowTitle);
    @Nullable
    public Boolean getDisplayShowTitle() {
        return mDisplayShowTitle;
    }
    public abstract void setMedia(@Nullable Media Media);
    @Nullable
    public Media getMedia() {
        return mMedia;
    }
    public abstract void setPacSection(@Nullable PacSection PacSection);
    @Nullable
    public PacSection getPacSection() {
        return mPacSection;
    }
    @NonNull
    public static PacMediaElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PacMediaElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.pac_media_element and returns the binding created for
        // it.
        return ViewDataBinding.<PacMediaElementBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.pac_media_element, root, attachToRoot, component);
    }
    @NonNull
    public static PacMediaElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PacMediaElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PacMediaElementBinding>inflateInternal(inflater, ch.srg.srgplayer.R.layout.pac_media_element, null, false, component);
    }
    /**
     * Wraps a view already inflated from pac_media_element instead of inflating a new one.
     */
    @NonNull
    public static PacMediaElementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PacMediaElementBinding bind(@NonNull View view, @Nullable Object component) {
        return (PacMediaElementBinding)bind(component, view, ch.srg.srgplayer.R.layout.pac_media_element);
    }
}
