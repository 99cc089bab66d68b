/*
 * Binds an on-demand media metadata screen to a view model, a favorite action handler and an
 * included show-metadata binding. Each setter stores its variable, sets one bit in mDirtyFlags and
 * requests a rebind. LiveData taken from the view model report changes through onFieldChange,
 * which sets one bit for each source. executeBindings takes and clears those bits under the lock,
 * re-reads and re-registers only the LiveData whose bit is set (or the view model or
 * full-invalidate bit), derives text and VISIBLE/GONE values, and pushes them to the views and the
 * included binding. The included binding's own pending bindings run last. LiveData changes are
 * only observed once a lifecycle owner is set, and setLifecycleOwner passes that owner on to the
 * included binding as well.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel;

/**
 * Keeps the four bound views that have no public field, and the dirty bits that decide which parts
 * of the layout are refreshed on the next executeBindings pass; every other view field is held by
 * the superclass.
 */
public class FragmentOnDemandMetaDataBindingImpl extends FragmentOnDemandMetaDataBinding  {

    /**
     * Describes the single included layout for mapBindings: view slot 1 (the LinearLayout kept as
     * mboundView1) contains show_metadata, whose binding is stored at slot 13 of the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the length of the bindings array, the same count the public constructor passes to
        // mapBindings, so slots 0 to 15 are valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"show_metadata"},
            new int[] {13},
            new int[] {R.layout.show_metadata});
        // Views that have an id but no binding expression still get slots, 14 and 15, so the
        // constructor can hand them to the superclass as the collapse toggle and radio channel
        // home views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapse_toggle_button, 14);
        sViewsWithIds.put(R.id.button_radio_channel_home, 15);
    }
    /**
     * Root FrameLayout of the layout, taken from slot 0; setRootTag later ties this binding to the
     * root view passed in.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    /**
     * One bit for each source of change. Bits 0x1 to 0x1000 follow local field ids 0 to 12 of
     * onFieldChange (id n sets 1 << n), 0x2000 is the favorite handler, 0x4000 the view model and
     * 0x8000 a full invalidate. It starts with every bit set, and the constructor's invalidateAll
     * narrows it to 0x8000. Every mask tested in executeBindings includes 0x8000, so that single
     * bit still refreshes everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 16-slot array with the bound views
     * and the included binding, using sIncludes and sViewsWithIds to know which slot each one goes
     * to.
     */
    public FragmentOnDemandMetaDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOnDemandMetaDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding may register, matching local field ids
        // 0 to 12 handled in onFieldChange. The array entries are cast in the order of the
        // superclass constructor's parameters, so slot indices and parameter order must stay in
        // step.
        super(bindingComponent, root, 13
            , (ch.srg.srgplayer.view.player.metadata.ondemand.RadioHomeChannelView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (ch.srg.srgplayer.common.view.media.MediaCapabilitiesView) bindings[7]
            , (ch.srg.srgplayer.databinding.ShowMetadataBinding) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (at.blogc.android.views.ExpandableTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view has its tag cleared after mapping, because the tag was only used by
        // mapBindings to find the view and is not needed afterwards.
        this.fabDownload.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mediaBadge.setTag(null);
        this.mediaTimeAndRemainingTime.setTag(null);
        this.mpaRelatedContentContainer.setTag(null);
        this.mpaRelatedContentHeader.setTag(null);
        this.playerMediaInformations.setTag(null);
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding's rebind instead of running on its own.
        setContainedBinding(this.showMetadata);
        this.srgImageCopyright.setTag(null);
        this.srgMediaDescription.setTag(null);
        this.srgMediaTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Ensures the first executeBindings pass writes every view, because only the
        // full-invalidate bit is left set.
        invalidateAll();
    }

    /**
     * Marks all of this binding's sources dirty and schedules one rebind. The included binding
     * keeps its own dirty state, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x8000 is part of every
                // mask executeBindings checks, so any older bits add nothing.
                mDirtyFlags = 0x8000L;
        }
        // Without this call the included binding would only redraw the parts whose variables this
        // binding sets during the next pass, not its whole layout.
        showMetadata.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set, or if the included binding still has
     * work pending. The lock is only held while reading mDirtyFlags, not while asking the child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (showMetadata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by its numeric id: 14 is the favorite handler, 12 the download
     * statuses and 34 the view model, the same ids the setters pass to notifyPropertyChanged. An
     * id not listed here returns false so the caller knows this layout has no such variable. A
     * value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setFavoriteActionHandler((ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler) variable);
        }
        else if (12 == variableId) {
            setDownloadStatuses((androidx.databinding.ObservableMap<java.lang.String, java.lang.Integer>) variable);
        }
        else if (34 == variableId) {
            setOnDemandViewModel((ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the 0x2000 bit is set, so the next pass passes the handler to the included binding
     * through the 0xa000 check and skips every view-model read, since 0xdff6 leaves 0x2000 out.
     */
    @Override
    public void setFavoriteActionHandler(@Nullable FavoriteActionHandler FavoriteActionHandler) {
        this.mFavoriteActionHandler = FavoriteActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells property-change listeners on this binding that variable 14 changed, before the
        // rebind is queued.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDownloadStatuses(@Nullable androidx.databinding.ObservableMap<java.lang.String, java.lang.Integer> DownloadStatuses) {
        this.mDownloadStatuses = DownloadStatuses;
    }
    /**
     * The 0x4000 bit is part of every 0xc... and 0xd000 mask, so changing the view model makes the
     * next pass fetch and re-register all twelve of its LiveData and rewrite every view they feed.
     * Passing null drops those registrations and leaves the views with null text, false indicators
     * and GONE sections.
     */
    @Override
    public void setOnDemandViewModel(@Nullable OnDemandMetaDataViewModel OnDemandViewModel) {
        this.mOnDemandViewModel = OnDemandViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * LiveData registrations only follow changes while a lifecycle owner is set, so the owner is
     * passed to the included binding too. Otherwise the show metadata part would not update on its
     * own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.showMetadata.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, so slots 1 to 12 map to
     * the view model's LiveData as registered in executeBindings. Returning true reports that a
     * dirty bit was set, and the base class then requests a rebind. false, for an unknown slot or
     * another field id, leaves the views alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatuses((androidx.databinding.ObservableMap<java.lang.String, java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeOnDemandViewModelMediaMetaData((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata>) object, fieldId);
            case 2 :
                return onChangeOnDemandViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShowMetadata((ch.srg.srgplayer.databinding.ShowMetadataBinding) object, fieldId);
            case 4 :
                return onChangeOnDemandViewModelFavoriteEntry((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteEntity>) object, fieldId);
            case 5 :
                return onChangeOnDemandViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeOnDemandViewModelHasRelatedContent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeOnDemandViewModelYouthProtectionColorType((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor>) object, fieldId);
            case 8 :
                return onChangeOnDemandViewModelDownloadStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeOnDemandViewModelMediaCapabilities((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.media.MediaCapabilities>) object, fieldId);
            case 10 :
                return onChangeOnDemandViewModelShow((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Show>) object, fieldId);
            case 11 :
                return onChangeOnDemandViewModelHasDownloadableContent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeOnDemandViewModelImageCopyright((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below follows the same rule: only field id 0, the id a whole-object
     * change reports, marks the source dirty, by setting bit 1 << slot under the lock. Here slot 0
     * sets 0x1.
     */
    private boolean onChangeDownloadStatuses(androidx.databinding.ObservableMap<java.lang.String, java.lang.Integer> DownloadStatuses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which the 0xc002 checks in executeBindings pick up to redraw the media
     * badge and time views.
     */
    private boolean onChangeOnDemandViewModelMediaMetaData(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata> OnDemandViewModelMediaMetaData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which re-reads the description and recomputes whether its section is
     * visible.
     */
    private boolean onChangeOnDemandViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> OnDemandViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowMetadata(ch.srg.srgplayer.databinding.ShowMetadataBinding ShowMetadata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which forwards the new favorite entry to the included binding.
     */
    private boolean onChangeOnDemandViewModelFavoriteEntry(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteEntity> OnDemandViewModelFavoriteEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> OnDemandViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandViewModelHasRelatedContent(androidx.lifecycle.LiveData<java.lang.Boolean> OnDemandViewModelHasRelatedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandViewModelYouthProtectionColorType(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor> OnDemandViewModelYouthProtectionColorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which only refreshes the download button image, not its visibility.
     */
    private boolean onChangeOnDemandViewModelDownloadStatus(androidx.lifecycle.LiveData<java.lang.Integer> OnDemandViewModelDownloadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandViewModelMediaCapabilities(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.media.MediaCapabilities> OnDemandViewModelMediaCapabilities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandViewModelShow(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Show> OnDemandViewModelShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandViewModelHasDownloadableContent(androidx.lifecycle.LiveData<java.lang.Boolean> OnDemandViewModelHasDownloadableContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which the 0xd000 mask uses to rebuild the image credit text and its
     * visibility.
     */
    private boolean onChangeOnDemandViewModelImageCopyright(androidx.lifecycle.LiveData<java.lang.String> OnDemandViewModelImageCopyright, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First every value is computed into locals from the dirty snapshot, and
     * only then are the views written. The final step runs the included binding's pending
     * bindings, so it sees the show and favorite entry set here in the same pass.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, and the work runs outside it. A setter
        // or LiveData change that arrives during this pass sets fresh bits that trigger a later
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onDemandViewModelImageCopyrightGetValue = null;
        int onDemandViewModelHasDownloadableContentResolvedValueViewVISIBLEViewGONE = 0;
        ch.srg.srgplayer.common.data.entity.FavoriteEntity onDemandViewModelFavoriteEntryValue = null;
        boolean onDemandViewModelMediaCapabilitiesValueHasSubtitle = false;
        boolean onDemandViewModelMediaCapabilitiesValueHas360 = false;
        boolean onDemandViewModelMediaCapabilitiesValueHasAudioDescription = false;
        boolean onDemandViewModelMediaCapabilitiesValueHasMultipleAudioTrack = false;
        java.lang.String onDemandViewModelImageCopyrightText = null;
        java.lang.String onDemandViewModelTitleGetValue = null;
        ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor onDemandViewModelYouthProtectionColorTypeGetValue = null;
        int onDemandViewModelHasDescriptionResolvedValueViewVISIBLEViewGONE = 0;
        int onDemandViewModelImageCopyrightViewVISIBLEViewGONE = 0;
        int onDemandViewModelRelatedContentResolvedValueViewVISIBLEViewGONE = 0;
        java.lang.String onDemandViewModelDescriptionGetValue = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Show onDemandViewModelShowGetValue = null;
        // The handler and view model fields are read once into locals, so a setter running during
        // the pass cannot mix two different view models within one update.
        ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler favoriteActionHandler = mFavoriteActionHandler;
        java.lang.Boolean onDemandViewModelHasDownloadableContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> onDemandViewModelDescription = null;
        ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel onDemandViewModel = mOnDemandViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> onDemandViewModelDownloadStatus = null;
        androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Show> onDemandViewModelShow = null;
        ch.srg.srgplayer.common.data.media.MediaCapabilities onDemandViewModelMediaCapabilitiesValue = null;
        androidx.lifecycle.LiveData<java.lang.String> onDemandViewModelImageCopyright = null;
        androidx.lifecycle.LiveData<java.lang.String> onDemandViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> onDemandViewModelHasRelatedContent = null;
        androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata> onDemandViewModelMediaMetaData = null;
        java.lang.Integer onDemandViewModelDownloadStatusGetValue = null;
        java.lang.Boolean onDemandViewModelHasRelatedContentGetValue = null;
        boolean onDemandViewModelRelatedContentResolvedValue = false;
        boolean onDemandViewModelHasDownloadableContentResolvedValue = false;
        androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteEntity> onDemandViewModelFavoriteEntry = null;
        androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor> onDemandViewModelYouthProtectionColorType = null;
        androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.media.MediaCapabilities> onDemandViewModelMediaCapabilities = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> onDemandViewModelHasDownloadableContent = null;
        boolean onDemandViewModelHasDescriptionGetValue = false;
        boolean onDemandViewModelHasImageCopyright = false;
        ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata onDemandViewModelMediaMetaDataGetValue = null;

        // 0xdff6 covers the full-invalidate bit, the view-model bit and every LiveData bit except
        // slot 0. When only the handler bit 0x2000 is set, all view-model reads are skipped and
        // only the 0xa000 block below runs.
        if ((dirtyFlags & 0xdff6L) != 0) {


            // 0xc002 is full invalidate (0x8000), view model (0x4000) or media metadata (0x2). For
            // example, a metadata-only change gives 0x2 & 0xc002 = 0x2, so this block runs and
            // none of the other 0xc0xx blocks do.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (onDemandViewModel != null) {
                        // read onDemandViewModel.mediaMetaData
                        onDemandViewModelMediaMetaData = onDemandViewModel.getMediaMetaData();
                    }
                    // Registering even a null LiveData matters. It replaces any earlier
                    // observation on slot 1, so an old view model's LiveData stops triggering
                    // rebinds after the view model is swapped.
                    updateLiveDataRegistration(1, onDemandViewModelMediaMetaData);


                    if (onDemandViewModelMediaMetaData != null) {
                        // read onDemandViewModel.mediaMetaData.getValue()
                        onDemandViewModelMediaMetaDataGetValue = onDemandViewModelMediaMetaData.getValue();
                    }
            }
            // Description becomes both the text and a visibility. For a null or empty string,
            // TextUtils.isEmpty is true, so the flag is false and the section gets 8 (GONE). For
            // "Intro" it gets 0 (VISIBLE).
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (onDemandViewModel != null) {
                        // read onDemandViewModel.description
                        onDemandViewModelDescription = onDemandViewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, onDemandViewModelDescription);


                    if (onDemandViewModelDescription != null) {
                        // read onDemandViewModel.description.getValue()
                        onDemandViewModelDescriptionGetValue = onDemandViewModelDescription.getValue();
                    }


                    // read !TextUtils.isEmpty(onDemandViewModel.description.getValue())
                    onDemandViewModelHasDescriptionGetValue = !android.text.TextUtils.isEmpty(onDemandViewModelDescriptionGetValue);
                if((dirtyFlags & 0xc004L) != 0) {
                    if(onDemandViewModelHasDescriptionGetValue) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }


                    // read (!TextUtils.isEmpty(onDemandViewModel.description.getValue())) ? View.VISIBLE : View.GONE
                    onDemandViewModelHasDescriptionResolvedValueViewVISIBLEViewGONE = ((onDemandViewModelHasDescriptionGetValue) ? (0x00000000) : (0x00000008));
            }
            // The favorite entry value may be null, whether from a null view model, a null
            // LiveData or an unset value, and it is passed to the included binding unchanged.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (onDemandViewModel != null) {
                        // read onDemandViewModel.favoriteEntry
                        onDemandViewModelFavoriteEntry = onDemandViewModel.getFavoriteEntry();
                    }
                    updateLiveDataRegistration(4, onDemandViewModelFavoriteEntry);


                    if (onDemandViewModelFavoriteEntry != null) {
                        // read onDemandViewModel.favoriteEntry.getValue()
                        onDemandViewModelFavoriteEntryValue = onDemandViewModelFavoriteEntry.getValue();
                    }
            }
            // The title LiveData is registered on slot 5, and its current value, possibly null,
            // becomes the title text.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (onDemandViewModel != null) {
                        // read onDemandViewModel.title
                        onDemandViewModelTitle = onDemandViewModel.getTitle();
                    }
                    updateLiveDataRegistration(5, onDemandViewModelTitle);


                    if (onDemandViewModelTitle != null) {
                        // read onDemandViewModel.title.getValue()
                        onDemandViewModelTitleGetValue = onDemandViewModelTitle.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing or unset hasRelatedContent
            // hides both the related content container and its header, which always share this one
            // visibility.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (onDemandViewModel != null) {
                        // read onDemandViewModel.hasRelatedContent
                        onDemandViewModelHasRelatedContent = onDemandViewModel.getHasRelatedContent();
                    }
                    updateLiveDataRegistration(6, onDemandViewModelHasRelatedContent);


                    if (onDemandViewModelHasRelatedContent != null) {
                        // read onDemandViewModel.hasRelatedContent.getValue()
                        onDemandViewModelHasRelatedContentGetValue = onDemandViewModelHasRelatedContent.getValue();
                    }


                    // read safeUnbox(onDemandViewModel.hasRelatedContent.getValue())
                    onDemandViewModelRelatedContentResolvedValue = androidx.databinding.ViewDataBinding.safeUnbox(onDemandViewModelHasRelatedContentGetValue);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(onDemandViewModelRelatedContentResolvedValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read (safeUnbox(onDemandViewModel.hasRelatedContent.getValue())) ? View.VISIBLE : View.GONE
                    onDemandViewModelRelatedContentResolvedValueViewVISIBLEViewGONE = ((onDemandViewModelRelatedContentResolvedValue) ? (0x00000000) : (0x00000008));
            }
            // The youth protection value is passed as-is, null included, to the label adapter
            // further down.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (onDemandViewModel != null) {
                        // read onDemandViewModel.youthProtectionColorType
                        onDemandViewModelYouthProtectionColorType = onDemandViewModel.getYouthProtectionColorType();
                    }
                    updateLiveDataRegistration(7, onDemandViewModelYouthProtectionColorType);


                    if (onDemandViewModelYouthProtectionColorType != null) {
                        // read onDemandViewModel.youthProtectionColorType.getValue()
                        onDemandViewModelYouthProtectionColorTypeGetValue = onDemandViewModelYouthProtectionColorType.getValue();
                    }
            }
            // Only the download status value is read here. The button's visibility comes from
            // hasDownloadableContent in a separate block, so the two can change independently.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (onDemandViewModel != null) {
                        // read onDemandViewModel.downloadStatus
                        onDemandViewModelDownloadStatus = onDemandViewModel.getDownloadStatus();
                    }
                    updateLiveDataRegistration(8, onDemandViewModelDownloadStatus);


                    if (onDemandViewModelDownloadStatus != null) {
                        // read onDemandViewModel.downloadStatus.getValue()
                        onDemandViewModelDownloadStatusGetValue = onDemandViewModelDownloadStatus.getValue();
                    }
            }
            // When the capabilities value is null, all four flags keep their default of false, so
            // every media indicator is switched off rather than left showing an old state.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (onDemandViewModel != null) {
                        // read onDemandViewModel.mediaCapabilities
                        onDemandViewModelMediaCapabilities = onDemandViewModel.getMediaCapabilities();
                    }
                    updateLiveDataRegistration(9, onDemandViewModelMediaCapabilities);


                    if (onDemandViewModelMediaCapabilities != null) {
                        // read onDemandViewModel.mediaCapabilities.getValue()
                        onDemandViewModelMediaCapabilitiesValue = onDemandViewModelMediaCapabilities.getValue();
                    }


                    if (onDemandViewModelMediaCapabilitiesValue != null) {
                        // read onDemandViewModel.mediaCapabilities.getValue().has360
                        onDemandViewModelMediaCapabilitiesValueHas360 = onDemandViewModelMediaCapabilitiesValue.isHas360();
                        // read onDemandViewModel.mediaCapabilities.getValue().hasAudioDescription
                        onDemandViewModelMediaCapabilitiesValueHasAudioDescription = onDemandViewModelMediaCapabilitiesValue.isHasAudioDescription();
                        // read onDemandViewModel.mediaCapabilities.getValue().hasSubtitle
                        onDemandViewModelMediaCapabilitiesValueHasSubtitle = onDemandViewModelMediaCapabilitiesValue.isHasSubtitle();
                        // read onDemandViewModel.mediaCapabilities.getValue().hasMultipleAudioTrack
                        onDemandViewModelMediaCapabilitiesValueHasMultipleAudioTrack = onDemandViewModelMediaCapabilitiesValue.isHasMultipleAudioTrack();
                    }
            }
            // The show value is only read here. It is applied to the included binding in the
            // view-writing phase.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (onDemandViewModel != null) {
                        // read onDemandViewModel.show
                        onDemandViewModelShow = onDemandViewModel.getShow();
                    }
                    updateLiveDataRegistration(10, onDemandViewModelShow);


                    if (onDemandViewModelShow != null) {
                        // read onDemandViewModel.show.getValue()
                        onDemandViewModelShowGetValue = onDemandViewModelShow.getValue();
                    }
            }
            // Controls the download button's visibility. A null Boolean unboxes to false, which
            // hides the button (GONE).
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (onDemandViewModel != null) {
                        // read onDemandViewModel.hasDownloadableContent
                        onDemandViewModelHasDownloadableContent = onDemandViewModel.getHasDownloadableContent();
                    }
                    updateLiveDataRegistration(11, onDemandViewModelHasDownloadableContent);


                    if (onDemandViewModelHasDownloadableContent != null) {
                        // read onDemandViewModel.hasDownloadableContent.getValue()
                        onDemandViewModelHasDownloadableContentGetValue = onDemandViewModelHasDownloadableContent.getValue();
                    }


                    // read safeUnbox(onDemandViewModel.hasDownloadableContent.getValue())
                    onDemandViewModelHasDownloadableContentResolvedValue = androidx.databinding.ViewDataBinding.safeUnbox(onDemandViewModelHasDownloadableContentGetValue);
                if((dirtyFlags & 0xc800L) != 0) {
                    if(onDemandViewModelHasDownloadableContentResolvedValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (safeUnbox(onDemandViewModel.hasDownloadableContent.getValue())) ? View.VISIBLE : View.GONE
                    onDemandViewModelHasDownloadableContentResolvedValueViewVISIBLEViewGONE = ((onDemandViewModelHasDownloadableContentResolvedValue) ? (0x00000000) : (0x00000008));
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (onDemandViewModel != null) {
                        // read onDemandViewModel.imageCopyright
                        onDemandViewModelImageCopyright = onDemandViewModel.getImageCopyright();
                    }
                    updateLiveDataRegistration(12, onDemandViewModelImageCopyright);


                    if (onDemandViewModelImageCopyright != null) {
                        // read onDemandViewModel.imageCopyright.getValue()
                        onDemandViewModelImageCopyrightGetValue = onDemandViewModelImageCopyright.getValue();
                    }


                    // read srgImageCopyright.getResources().getString(R.string.IMAGE_CREDIT, onDemandViewModel.imageCopyright.getValue())
                    onDemandViewModelImageCopyrightText = srgImageCopyright.getResources().getString(R.string.IMAGE_CREDIT, onDemandViewModelImageCopyrightGetValue);


                    // read !TextUtils.isEmpty(onDemandViewModel.imageCopyright.getValue())
                    onDemandViewModelHasImageCopyright = !android.text.TextUtils.isEmpty(onDemandViewModelImageCopyrightGetValue);
                if((dirtyFlags & 0xd000L) != 0) {
                    if(onDemandViewModelHasImageCopyright) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (!TextUtils.isEmpty(onDemandViewModel.imageCopyright.getValue())) ? View.VISIBLE : View.GONE
                    onDemandViewModelImageCopyrightViewVISIBLEViewGONE = ((onDemandViewModelHasImageCopyright) ? (0x00000000) : (0x00000008));
            }
        }
        // Second phase: each view is written only if its own mask matched the snapshot. This keeps
        // views whose sources did not change from being rewritten.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srgImageCopyright, onDemandViewModelImageCopyrightText);
            this.srgImageCopyright.setVisibility(onDemandViewModelImageCopyrightViewVISIBLEViewGONE);
        }
        // The description text and the visibility of its containing layout come from the same
        // snapshot value, so the text is never shown without its container or the other way round.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.mboundView5.setVisibility(onDemandViewModelHasDescriptionResolvedValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srgMediaDescription, onDemandViewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.mpaRelatedContentContainer.setVisibility(onDemandViewModelRelatedContentResolvedValueViewVISIBLEViewGONE);
            this.mpaRelatedContentHeader.setVisibility(onDemandViewModelRelatedContentResolvedValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srgMediaTitle, onDemandViewModelTitleGetValue);
        }
        // 0xa000 is full invalidate or handler change. The view model bit is not part of it, so
        // swapping only the view model does not re-send the handler.
        if ((dirtyFlags & 0xa000L) != 0) {

            this.showMetadata.setFavoriteActionHandler(favoriteActionHandler);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.fabDownload.setVisibility(onDemandViewModelHasDownloadableContentResolvedValueViewVISIBLEViewGONE);
        }
        // The download status Integer, possibly null, is handed to the download adapter, which
        // chooses the button image.
        if ((dirtyFlags & 0xc100L) != 0) {

            ch.srg.srgplayer.common.view.binding.DownloadBindingAdapterKt.setDownloadButtonImage(this.fabDownload, onDemandViewModelDownloadStatusGetValue);
        }
        // Both adapters get the same metadata snapshot, so the badge and the time text always
        // describe the same media.
        if ((dirtyFlags & 0xc002L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaBadge(this.mediaBadge, onDemandViewModelMediaMetaDataGetValue);
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaTimeAndRemainingTime(this.mediaTimeAndRemainingTime, onDemandViewModelMediaMetaDataGetValue);
        }
        // Only the variable is set on the included binding here. Its views are refreshed by
        // executeBindingsOn at the end of this method.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.showMetadata.setShow(onDemandViewModelShowGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.showMetadata.setFavoriteEntry(onDemandViewModelFavoriteEntryValue);
        }
        // Handles the one bound view with a custom adapter that is not exposed by the superclass.
        if ((dirtyFlags & 0xc080L) != 0) {

            ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt.setYouthProtectionLabel(this.mboundView8, onDemandViewModelYouthProtectionColorTypeGetValue);
        }
        // All four indicators are set together from one capabilities snapshot, so they stay
        // consistent with each other.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.playerMediaInformations.setIndicator360(onDemandViewModelMediaCapabilitiesValueHas360);
            this.playerMediaInformations.setIndicatorAd(onDemandViewModelMediaCapabilitiesValueHasAudioDescription);
            this.playerMediaInformations.setIndicatorBicanal(onDemandViewModelMediaCapabilitiesValueHasMultipleAudioTrack);
            this.playerMediaInformations.setIndicatorSt(onDemandViewModelMediaCapabilitiesValueHasSubtitle);
        }
        // Runs the included binding's pending bindings now, instead of waiting for its own frame,
        // so its views reflect the show, favorite entry and handler set above in this same pass.
        executeBindingsOn(showMetadata);
    }
}
