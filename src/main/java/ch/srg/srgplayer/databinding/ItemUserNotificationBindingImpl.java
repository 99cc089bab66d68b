/*
 * Binds one user notification onto a list item view: its title, alert text, received time, image
 * and accessibility description, plus an unread marker that shows only while the notification is
 * not consumed. The setters store the notification or click handler, set a dirty bit and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. A click on the foreground view goes through one listener into
 * _internalCallbackOnClick, which hands the current notification to the current handler. The
 * dirty-flag word is shared state, guarded by synchronizing on this.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class ItemUserNotificationBindingImpl extends ItemUserNotificationBinding  implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card view is looked up by its id, into slot 7 of the bindings array;
        // mapBindings fills slots 0 to 6 from the other views of the layout.
        sViewsWithIds.put(R.id.cardViewUserNotificationImage, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;
    // listeners
    private final android.view.View.OnClickListener callback;

    /**
     * mapBindings walks the view tree under root into an 8-slot array, and the private constructor
     * unpacks that array into typed fields.
     */
    public ItemUserNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Slots map to the base
        // fields in this order: 7 card, 1 foreground, 2 image, 4 subtitle, 3 title, 6 unread
        // indicator, 5 when.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Once each view is held in a field, its tag is cleared.
        this.foreground.setTag(null);
        this.imageNotification.setTag(null);
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.unreadIndicator.setTag(null);
        this.when.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // The click wrapper was created just above with source id 1. invalidateAll then replaces
        // the all-ones initial flag word with 0x4, so the first executeBindings attaches the
        // listener and fills every view.
        invalidateAll();
    }

    /**
     * 0x4 is the bit that attaches the click listener, and because 0x4 & 0x5 is nonzero it also
     * refreshes every notification-driven view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until the next executeBindings clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 32 stores the notification and id 1 the handler. Any other id returns false and stores
     * nothing. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setNotification((ch.srg.srgplayer.common.data.entity.UserNotificationEntity) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next executeBindings refresh the notification views (0x1 & 0x5 = 0x1) but
     * not the listener (0x1 & 0x4 = 0). Null is accepted and clears the texts on the next pass.
     */
    public void setNotification(@Nullable ch.srg.srgplayer.common.data.entity.UserNotificationEntity Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches neither mask 0x5 nor 0x4, so no view changes on rebind. The handler matters
     * only when a click reads it.
     */
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs during binding
        // sets bits in a fresh word and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.data.entity.UserNotificationEntity notification = mNotification;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;

        ch.srg.dataProvider.integrationlayer.data.ImageUrl notificationGetImageUrl = null;
        java.lang.String notificationGetAlert = null;
        long notificationGetRecievedTime = 0;
        boolean notificationGetConsumed = false;
        java.lang.String notificationGetTitle = null;
        int unreadIndicatorAndroidVisibilityVisibleGone = 0;

        // Example: after setNotification the flags are 0x1, and 0x1 & 0x5 is nonzero, so this
        // block runs. With a null notification the defaults remain: null texts and image URL, time
        // 0, and consumed false, which leaves the unread indicator VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (notification != null) {
                    // read notification.imageUrl
                    notificationGetImageUrl = notification.getImageUrl();
                    // read notification.alert
                    notificationGetAlert = notification.getAlert();
                    // read notification.recievedTime
                    notificationGetRecievedTime = notification.getRecievedTime();
                    // read notification.consumed
                    notificationGetConsumed = notification.getConsumed();
                    // read notification.title
                    notificationGetTitle = notification.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(notificationGetConsumed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read notification.consumed ? View.GONE : View.VISIBLE
                unreadIndicatorAndroidVisibilityVisibleGone = ((notificationGetConsumed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This runs only after invalidateAll (bit 0x4). Attaching the fixed listener once is
        // enough, because it looks up the handler at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.foreground.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image is requested at ImageSize.SMALL, and the URL is null when there is no
            // notification.
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImage(this.imageNotification, notificationGetImageUrl, ch.srg.dataProvider.integrationlayer.request.image.ImageSize.SMALL);
            // The whole notification, possibly null, is passed in to build the content description
            // of the root view.
            ch.srg.srgplayer.common.view.binding.AccessibilityBindingAdapterKt.setNotificationContentDescription(this.boundView0, notification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, notificationGetAlert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, notificationGetTitle);
            // GONE for a consumed notification, VISIBLE otherwise.
            this.unreadIndicator.setVisibility(unreadIndicatorAndroidVisibilityVisibleGone);
            // The received time is formatted as days and time. It is 0 when the notification is
            // null.
            ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt.formatDateDaysAndTime(this.when, notificationGetRecievedTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.srg.srgplayer.common.data.entity.UserNotificationEntity notification = mNotification;
        // The fields are read when the click happens, so a handler set after binding still takes
        // effect without a rebind. sourceId is ignored because only one callback exists.
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean boolActionHandlerJavaLangObjectNull = false;

        boolActionHandlerJavaLangObjectNull = (actionHandler) != (null);
        // With no handler the click is dropped. Otherwise itemClicked receives the current
        // notification, which may be null.
        if (boolActionHandlerJavaLangObjectNull) {
            actionHandler.itemClicked(notification);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): notification.consumed ? View.GONE : View.VISIBLE
        flag 4 (0x10L): notification.consumed ? View.GONE : View.VISIBLE
    flag mapping end*/
}
