/*
 * Binds a topic card. executeBindings puts the topic's title into the card's content description
 * and hands the whole topic to TopicItemViewKt.setTopicToTopicItemView for the inner
 * TopicItemView. Setters only set bits in mDirtyFlags and request a rebind, and executeBindings
 * takes and clears those bits under the lock. A click on the card goes to
 * _internalCallbackOnClick, which forwards the topic to whichever action handler is set at that
 * moment.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Topic;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.TopicItemView;
import ch.srg.srgplayer.common.view.TopicItemViewKt;
import ch.srg.srgplayer.generated.callback.OnClickListener;

public class ItemTopicBindingImpl extends ItemTopicBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 is the topic, 0x2 the action handler and 0x4 a full rebind. The constructor's
     * invalidateAll replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TopicItemView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback33;

    public ItemTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the card root and index 1 is the TopicItemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, so no LiveData is registered and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TopicItemView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks that executeBindings tests, 0x4 and 0x5, so a full rebind
                // rewrites every output.
                mDirtyFlags = 0x4L;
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
        // Each id matches the one the setter passes to notifyPropertyChanged. An unknown id
        // returns false.
        if (59 == variableId) {
            setTopic((Topic) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ItemListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable Topic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // 0x2 is in no mask. The handler is read only when a click fires, so changing it
            // triggers a rebind that updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during this pass mark bits for the next
            // one.
            mDirtyFlags = 0;
        }
        Topic topic = mTopic;
        ItemListHandler actionHandler = mActionHandler;

        @Nullable String topicTitle = null;

        // 0x5 means a topic change or a full rebind. A null topic gives a null title and so a null
        // content description.
        if ((dirtyFlags & 0x5L) != 0) {


                // read topic.title
                topicTitle = (topic != null) ? topic.getTitle() : null;
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind; the listener holds no topic itself.
            this.mboundView0.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(topicTitle);
            }
            // Receives the topic as it is, including null.
            TopicItemViewKt.setTopicToTopicItemView(this.mboundView1, topic);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // topic
        Topic topic = mTopic;
        // actionHandler != null
        boolean actionHandlerNotNull = false;
        // actionHandler
        ItemListHandler actionHandler = mActionHandler;



        actionHandlerNotNull = (actionHandler) != (null);
        // With no handler the click is dropped. A null topic still reaches a non-null handler.
        if (actionHandlerNotNull) {


            actionHandler.itemClicked(topic);
        }
    }
}
