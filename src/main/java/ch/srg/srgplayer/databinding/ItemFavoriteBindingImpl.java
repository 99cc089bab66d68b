/*
 * Concrete binding for the favorite row that turns the show, the handler, the notification flag
 * and the notification entity into the title, the image, the toggle icon, the content descriptions
 * and the delete indicator's visibility, and routes clicks to the handler. Each input change sets
 * one of bits 0x1 to 0x10 in mDirtyFlags (0x20 forces a full refresh) and schedules a rebind.
 * executeBindings then recomputes only the values whose input masks match. During a pass it also
 * sets branch bits from 0x40 upward to record which branch each derived value took, so later steps
 * compute only the branch in use. Three slots are observed: the flag (0), the entity LiveData (1)
 * and the handler's edit-mode LiveData (2).
 */
package ch.srg.srgplayer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity;
import ch.srg.srgplayer.common.view.binding.AccessibilityBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt;
import ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding implements ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener, ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // background_view has an id but no binding tag, so this table is what puts it at index 6 of
    // the mapped views.
    sViewsWithIds.put(R.id.background_view, 6);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * The three listeners are built once in the constructor; each carries a source id (1, 2 or 3)
   * that the callback methods receive as sourceId.
   */
  @Nullable
  private final android.view.View.OnLongClickListener mCallback19;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  public ItemFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the view count: indexes 0 to 5 come from binding tags and index 6 comes from the id
    // table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observable slots: the flag, the entity LiveData and the handler's edit-mode LiveData.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.buttonToggleSubscribe.setTag(null);
    this.deleteIndicator.setTag(null);
    this.foregroundView.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.showItemImage.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback19 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
    mCallback20 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 3);
    mCallback18 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every input mask that executeBindings tests, so this one bit refreshes
        // every view and attaches the listeners.
        mDirtyFlags = 0x20L;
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
    // An id not listed here returns false and changes nothing; a value of the wrong type for a
    // listed id fails its cast.
    if (33 == variableId) {
      setNotificationEnabled((androidx.databinding.ObservableBoolean) variable);
    }
    else if (17 == variableId) {
      setFavoriteNotificationEntry((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity>) variable);
    }
    else if (16 == variableId) {
      setFavoriteItemHandler((ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler) variable);
    }
    else if (50 == variableId) {
      setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotificationEnabled(@Nullable ObservableBoolean notificationEnabled) {
    // Registers the flag as an observable in slot 0, so a later set() on it reaches onFieldChange
    // and sets 0x1 again.
    updateRegistration(0, notificationEnabled);
    this.mNotificationEnabled = notificationEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setFavoriteNotificationEntry(
      @Nullable LiveData<FavoriteNotificationEntity> FavoriteNotificationEntry) {
    // Moves the slot-1 observer to the new LiveData; passing null only drops the old one.
    updateLiveDataRegistration(1, FavoriteNotificationEntry);
    this.mFavoriteNotificationEntry = FavoriteNotificationEntry;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setFavoriteItemHandler(@Nullable FavoriteItemHandler FavoriteItemHandler) {
    // The handler itself is not registered; its edit-mode LiveData is registered in
    // executeBindings, where it is read from the handler.
    this.mFavoriteItemHandler = FavoriteItemHandler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setShow(@Nullable Show show) {
    // The show is not observed, so changes made inside it after this call appear only when a later
    // pass reads it.
    this.mShow = show;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNotificationEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeFavoriteNotificationEntry((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity>) object, fieldId);
      case 2 :
        // Slot 2 holds whatever getLiveDataEditMode returned on the last pass that matched 0x3c.
        return onChangeFavoriteItemHandlerLiveDataEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNotificationEnabled(ObservableBoolean notificationEnabled, int fieldId) {
    // Only a whole-value change (fieldId 0) sets the bit; any other id returns false and schedules
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFavoriteNotificationEntry(
      LiveData<FavoriteNotificationEntity> FavoriteNotificationEntry, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFavoriteItemHandlerLiveDataEditMode(LiveData<Boolean> LiveDataEditMode,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and reset under the lock, so a change made while the views update sets a
      // new bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean notificationEnabled = mNotificationEnabled;
    LiveData<FavoriteNotificationEntity> favoriteNotificationEntry = mFavoriteNotificationEntry;
    FavoriteItemHandler favoriteItemHandler = mFavoriteItemHandler;
    Show show = mShow;
    boolean notificationEnabledGet = false;
    boolean notificationsDisabled = false;
    FavoriteNotificationEntity favoriteNotificationEntryGetValue = null;
    LiveData<Boolean> favoriteItemHandlerLiveDataEditMode = null;
    Boolean favoriteItemHandlerLiveDataEditModeGetValue = null;
    boolean favoriteItemHandlerEditMode = false;
    int deleteIndicatorVisibility = 0;
    String showTitle = null;
    ImageUrl showImageUrl = null;
    boolean hasNotificationEntry = false;
    String entryContentDescription = null;
    Drawable entryDrawable = null;
    String toggleContentDescription = null;
    Drawable toggleDrawable = null;

    // 0x23 covers the flag, the entity and a full refresh, since each of these can change the
    // toggle's icon and description.
    if ((dirtyFlags & 0x23L) != 0) {
      if (notificationEnabled != null) {
        // read notificationEnabled.get()
        notificationEnabledGet = notificationEnabled.get();
      }
      // A null flag leaves notificationEnabledGet false, so the toggle is treated as disabled.
      notificationsDisabled = !notificationEnabledGet;
      if ((dirtyFlags & 0x23L) != 0) {
        // Records the branch taken: disabled sets 0x800 and 0x8000, enabled sets 0x400 and 0x4000.
        // The entity block below runs only on 0x4400, that is, only when enabled.
        if (notificationsDisabled) {
            dirtyFlags |= 0x8800L;
        }
        else {
            dirtyFlags |= 0x4400L;
        }
      }
    }
    // 0x32 covers the entity, the show and a full refresh, which are the inputs of the
    // notification type description set near the end.
    if ((dirtyFlags & 0x32L) != 0) {
      if (favoriteNotificationEntry != null) {
        // read favoriteNotificationEntry.getValue()
        favoriteNotificationEntryGetValue = favoriteNotificationEntry.getValue();
      }
    }
    // 0x3c covers edit mode, the handler, the show and a full refresh; the edit-mode value read
    // here serves both the delete indicator and the foreground description.
    if ((dirtyFlags & 0x3cL) != 0) {
      if (favoriteItemHandler != null) {
        // read favoriteItemHandler.getLiveDataEditMode()
        favoriteItemHandlerLiveDataEditMode = favoriteItemHandler.getLiveDataEditMode();
      }

      // Re-registers slot 2 on every such pass, so a new handler, or a handler that returns
      // another LiveData, moves the observer; a null result drops it.
      updateLiveDataRegistration(2, favoriteItemHandlerLiveDataEditMode);

      if (favoriteItemHandlerLiveDataEditMode != null) {
        // read favoriteItemHandler.getLiveDataEditMode().getValue()
        favoriteItemHandlerLiveDataEditModeGetValue = favoriteItemHandlerLiveDataEditMode.getValue();
      }
      // safeUnbox turns a missing value into false, so an unset edit mode hides the indicator.
      favoriteItemHandlerEditMode = ViewDataBinding.safeUnbox(favoriteItemHandlerLiveDataEditModeGetValue);
      // 0x2c leaves out the show bit, so a new show alone does not touch the delete indicator.
      if ((dirtyFlags & 0x2cL) != 0) {
        if (favoriteItemHandlerEditMode) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x2cL) != 0) {
        deleteIndicatorVisibility = favoriteItemHandlerEditMode ? View.VISIBLE : View.GONE;
      }
    }
    if ((dirtyFlags & 0x3eL) != 0) {
      // Title and image are read only when the show changed or on a full refresh, even though the
      // outer mask is wider; a null show leaves both null.
      if ((dirtyFlags & 0x30L) != 0 && show != null) {
        // read show.getImageUrl()
        showImageUrl = show.getImageUrl();
        // read show.getTitle()
        showTitle = show.getTitle();
      }
    }
    // Example: flag true and an entity with a value give hasNotificationEntry true and branch bits
    // 0x80 and 0x2000, which select the disable-notifications description and the subscription-on
    // drawable.
    if ((dirtyFlags & 0x4400L) != 0) {
      if (favoriteNotificationEntry != null) {
        // The entity is read again here because the earlier read runs only when 0x32 matched;
        // after a flag change alone, the value would still be null at this point.
        favoriteNotificationEntryGetValue = favoriteNotificationEntry.getValue();
      }
      hasNotificationEntry = favoriteNotificationEntryGetValue != null;
      if ((dirtyFlags & 0x400L) != 0) {
        dirtyFlags |= hasNotificationEntry ? 0x80L : 0x40L;
      }
      if ((dirtyFlags & 0x4000L) != 0) {
        dirtyFlags |= hasNotificationEntry ? 0x2000L : 0x1000L;
      }
      if ((dirtyFlags & 0x400L) != 0) {
        entryContentDescription = buttonToggleSubscribe.getResources().getString(hasNotificationEntry
            ? R.string.ACCESSIBILITY_DISABLE_NOTIFICATIONS
            : R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS);
      }
      if ((dirtyFlags & 0x4000L) != 0) {
        entryDrawable = AppCompatResources.getDrawable(buttonToggleSubscribe.getContext(),
            hasNotificationEntry ? R.drawable.ic_subscription_on : R.drawable.ic_subscription_off);
      }
    }
    if ((dirtyFlags & 0x23L) != 0) {
      // Disabled takes priority over the entity: with the flag false, the toggle gets the
      // notifications-disabled text and icon whatever the entity holds, while the enabled case
      // uses the values picked above.
      toggleContentDescription = notificationsDisabled
          ? buttonToggleSubscribe.getResources().getString(R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS_DISABLED)
          : entryContentDescription;
      toggleDrawable = notificationsDisabled
          ? AppCompatResources.getDrawable(buttonToggleSubscribe.getContext(), R.drawable.ic_subscription_disabled)
          : entryDrawable;
    }
    if ((dirtyFlags & 0x23L) != 0) {
      // setContentDescription needs API level 4, so the call is checked against the build SDK.
      if (getBuildSdkInt() >= 4) {
            buttonToggleSubscribe.setContentDescription(toggleContentDescription);
        }
      ImageViewBindingAdapter.setImageDrawable(this.buttonToggleSubscribe, toggleDrawable);
    }
    // Listeners are attached only on a full refresh; they read the handler and show at click time,
    // so later setter calls need no new listeners.
    if ((dirtyFlags & 0x20L) != 0) {
      this.buttonToggleSubscribe.setOnClickListener(mCallback20);
      this.foregroundView.setOnClickListener(mCallback18);
      this.foregroundView.setOnLongClickListener(mCallback19);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // When this step and the description step above both run, this call comes second on the same
      // button.
      AccessibilityBindingAdapterKt.setNotificationTypeButtonContentDescription(this.buttonToggleSubscribe, show, favoriteNotificationEntryGetValue);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      this.deleteIndicator.setVisibility(deleteIndicatorVisibility);
    }
    if ((dirtyFlags & 0x3cL) != 0) {
      AccessibilityBindingAdapterKt.setSubscriptionContentDescription(this.foregroundView, show, favoriteItemHandlerEditMode);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // ImageSize.SMALL fixes the requested size; a null URL is passed to loadImage unchanged.
      ImageBindingAdapterKt.loadImage(this.showItemImage, showImageUrl, ImageSize.SMALL);
      TextViewBindingAdapter.setText(this.title, showTitle);
    }
  }
  // callback impls
  public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    FavoriteItemHandler favoriteItemHandler = mFavoriteItemHandler;
    Show show = mShow;
    boolean favoriteItemHandlerJavaLangObjectNull = false;

    // Without a handler the long click returns false and the event is left unconsumed; otherwise
    // the handler's result decides. sourceId is not checked because only one long-click listener
    // exists (id 2).
    favoriteItemHandlerJavaLangObjectNull = (favoriteItemHandler) != (null);
    if (favoriteItemHandlerJavaLangObjectNull) {
      return favoriteItemHandler.itemLongClicked(show);
    }
    return false;
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId selects the view: 1 is the foreground row and 3 is the subscription toggle; any
    // other id does nothing. Both cases pass the current show, which may be null.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        FavoriteItemHandler favoriteItemHandler = mFavoriteItemHandler;
        Show show = mShow;
        boolean favoriteItemHandlerJavaLangObjectNull = false;

        favoriteItemHandlerJavaLangObjectNull = (favoriteItemHandler) != (null);
        if (favoriteItemHandlerJavaLangObjectNull) {
          favoriteItemHandler.itemClicked(show);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        FavoriteItemHandler favoriteItemHandler = mFavoriteItemHandler;
        Show show = mShow;
        boolean favoriteItemHandlerJavaLangObjectNull = false;

        favoriteItemHandlerJavaLangObjectNull = (favoriteItemHandler) != (null);
        if (favoriteItemHandlerJavaLangObjectNull) {
          favoriteItemHandler.onSubscriptionToggleClick(show);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): notificationEnabled
      flag 1 (0x2L): favoriteNotificationEntry
      flag 2 (0x4L): favoriteItemHandler.liveDataEditMode
      flag 3 (0x8L): favoriteItemHandler
      flag 4 (0x10L): show
      flag 5 (0x20L): null
      flag 6 (0x40L): no notification entry, content description
      flag 7 (0x80L): notification entry present, content description
      flag 8 (0x100L): not in edit mode
      flag 9 (0x200L): in edit mode
      flag 10 (0x400L): notifications enabled, content description
      flag 11 (0x800L): notifications disabled, content description
      flag 12 (0x1000L): no notification entry, drawable
      flag 13 (0x2000L): notification entry present, drawable
      flag 14 (0x4000L): notifications enabled, drawable
      flag 15 (0x8000L): notifications disabled, drawable
    flag mapping end*/
}
