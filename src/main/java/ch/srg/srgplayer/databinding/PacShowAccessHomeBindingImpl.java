/*
 * Binds the pac_show_access_home layout: an A–Z button and a by-date button whose text, content
 * description and icon switch on tvGuideEnabled, plus click handling that forwards to the action
 * handler. Setters set bits 0x1 (section), 0x2 (tvGuideEnabled) and 0x4 (actionHandler); 0x8 marks
 * a full invalidation. executeBindings only rebinds views for bits 0x2 and 0x8, because section
 * and actionHandler are read from their fields inside _internalCallbackOnClick at click time. The
 * two click listeners are attached on the full pass and route to that method with source ids 1 and
 * 2.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class PacShowAccessHomeBindingImpl extends PacShowAccessHomeBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The title has an id but no binding expression; listing it here places it in slot 3 of
        // the mapped array so it can be passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pac_section_title, 3);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public PacShowAccessHomeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: tagged views 0 to 2 plus the id-only title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PacShowAccessHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The title view, found by id, is left as it is.
        this.buttonAz.setTag(null);
        this.buttonByDate.setTag(null);
        this.moduleRadioSearchButtons.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback46 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both view masks, 0xa and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after any setter or invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a wrongly typed value for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setSection((ch.srg.srgplayer.common.data.pac.PacSection) variable);
        }
        else if (61 == variableId) {
            setTvGuideEnabled((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.view.pac.PacSectionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable ch.srg.srgplayer.common.data.pac.PacSection Section) {
        this.mSection = Section;
        synchronized(this) {
            // Bit 0x1 is in no view mask: a new section only changes what the next A–Z or by-date
            // click passes on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTvGuideEnabled(@Nullable java.lang.Boolean TvGuideEnabled) {
        this.mTvGuideEnabled = TvGuideEnabled;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa, so the by-date button's text, description and icon are
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.view.pac.PacSectionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Like 0x1, bit 0x4 causes no view update; the handler is looked up on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so a setter running during this pass marks the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvGuideEnabledButtonByDateAndroidStringTVGUIDEButtonByDateAndroidStringRADIOSEARCHBUTTONDATE = null;
        // section
        ch.srg.srgplayer.common.data.pac.PacSection section = mSection;
        // tvGuideEnabled
        java.lang.Boolean tvGuideEnabled = mTvGuideEnabled;
        java.lang.String tvGuideEnabledButtonByDateAndroidStringTVGUIDEButtonByDateAndroidStringACCESSIBILITYSHOWSBYDATE = null;
        // actionHandler
        ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
        // tvGuideEnabled == null ? false : tvGuideEnabled
        boolean tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled = false;
        android.graphics.drawable.Drawable tvGuideEnabledButtonByDateAndroidDrawableCalendarButtonByDateAndroidDrawableTvGuide = null;
        // tvGuideEnabled == null ? false : tvGuideEnabled
        java.lang.Boolean tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled1 = null;

        // Runs for a tvGuideEnabled change or a full pass. safeUnbox below turns a null flag into
        // false, so an unset flag shows the by-date variant.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaaL) != 0) {
                    // tvGuideEnabled
                    tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled1 = tvGuideEnabled;
                    // tvGuideEnabled == null ? false : tvGuideEnabled
                    if((tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled1) == (null)) {
                        // Null counts as false.
                        tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled = false;
                    }
                    else {
                        tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled = tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled1;
                }
            }
            if ((dirtyFlags & 0xaaL) != 0) {
                if(tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                    // tvGuideEnabled == null ? false : tvGuideEnabled
                    tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled = androidx.databinding.ViewDataBinding.safeUnbox(tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled1);
                    // tvGuideEnabled == null ? false : tvGuideEnabled ? @string/TV_GUIDE : @string/RADIO_SEARCH_BUTTON_DATE
                    tvGuideEnabledButtonByDateAndroidStringTVGUIDEButtonByDateAndroidStringRADIOSEARCHBUTTONDATE = ((tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled) ? (buttonByDate.getResources().getString(R.string.TV_GUIDE)) : (buttonByDate.getResources().getString(R.string.RADIO_SEARCH_BUTTON_DATE)));
                    // tvGuideEnabled == null ? false : tvGuideEnabled ? @string/TV_GUIDE : @string/ACCESSIBILITY_SHOWS_BY_DATE
                    tvGuideEnabledButtonByDateAndroidStringTVGUIDEButtonByDateAndroidStringACCESSIBILITYSHOWSBYDATE = ((tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled) ? (buttonByDate.getResources().getString(R.string.TV_GUIDE)) : (buttonByDate.getResources().getString(R.string.ACCESSIBILITY_SHOWS_BY_DATE)));

                    // tvGuideEnabled == null ? false : tvGuideEnabled ? @drawable/ic_tv_guide : @drawable/ic_calendar
                    tvGuideEnabledButtonByDateAndroidDrawableCalendarButtonByDateAndroidDrawableTvGuide = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonByDate.getContext(), ((tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled) ? (ch.srg.srgplayer.R.drawable.ic_tv_guide) : (ch.srg.srgplayer.R.drawable.ic_calendar)));
        }
        // Listeners are attached only on a full pass; later setter calls never reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonAz.setOnClickListener(mCallback45);
            this.buttonByDate.setOnClickListener(mCallback46);
        }
        // Example: with tvGuideEnabled null or false the button gets RADIO_SEARCH_BUTTON_DATE as
        // text, ACCESSIBILITY_SHOWS_BY_DATE as description and ic_calendar as icon; with true it
        // gets TV_GUIDE for both strings and ic_tv_guide.
        if ((dirtyFlags & 0xaL) != 0) {

            // The content description is only set on API level 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.buttonByDate.setContentDescription(tvGuideEnabledButtonByDateAndroidStringTVGUIDEButtonByDateAndroidStringACCESSIBILITYSHOWSBYDATE);
            }
            // Text goes through the TextView binding adapter; the icon is set directly on the
            // MaterialButton.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonByDate, tvGuideEnabledButtonByDateAndroidStringTVGUIDEButtonByDateAndroidStringRADIOSEARCHBUTTONDATE);
            this.buttonByDate.setIcon(tvGuideEnabledButtonByDateAndroidDrawableCalendarButtonByDateAndroidDrawableTvGuide);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the latest section, flag and handler apply even if no
        // bind pass has run since they were set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // section
                ch.srg.srgplayer.common.data.pac.PacSection section = mSection;
                // actionHandler
                ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;



                // With no handler the A–Z click does nothing.
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {

                    // Passes the current section, which may be null.
                    actionHandler.onPacSearchShowAtoZ(section);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // section
                ch.srg.srgplayer.common.data.pac.PacSection section = mSection;
                // tvGuideEnabled
                java.lang.Boolean tvGuideEnabled = mTvGuideEnabled;
                // actionHandler
                ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // tvGuideEnabled == null ? false : tvGuideEnabled
                boolean tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled = false;
                // tvGuideEnabled == null ? false : tvGuideEnabled
                java.lang.Boolean tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled1 = null;



                    // tvGuideEnabled
                    tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled1 = tvGuideEnabled;
                    // tvGuideEnabled == null ? false : tvGuideEnabled
                    if((tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled1) == (null)) {
                        // Same null-as-false rule as the bind pass, so the action matches the text
                        // and icon shown.
                        tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled = false;
                    }
                    else {
                        tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled = tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled1;
                    }
                    if (tvGuideEnabledJavaLangObjectNullFalseTvGuideEnabled) {
                        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                        if (actionHandlerJavaLangObjectNull) {
                            // With the flag true the click opens the TV guide and ignores the
                            // section.
                            actionHandler.openTVGuide();
                        }

                    } else {
                        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                        if (actionHandlerJavaLangObjectNull) {
                            // Otherwise the by-date search receives the current section; with no
                            // handler nothing happens.
                            actionHandler.onPacSearchShowByDate(section);
                    }
                }
                break;
            }
        }
    }
}
