/*
 * Declares the typed handle for the item_tv_guide_list_channel_selector layout. It holds a channel
 * image and a text view fixed at construction, plus three bindable values: a channel, whether that
 * channel is selected, and a handler typed to PlayChannel. The getters return the protected
 * fields, which only the abstract setters a subclass supplies can change; nothing here writes
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * bind wraps an already inflated view. The overloads without a component argument take
 * DataBindingUtil.getDefaultComponent().
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayChannel;

public abstract class ItemTvGuideListChannelSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView channelImage;

  @NonNull
  public final TextView channelText;

  @Bindable
  protected PlayChannel mChannel;

  /**
   * A primitive, so before any setter runs, getChannelSelected returns false rather than null.
   */
  @Bindable
  protected boolean mChannelSelected;

  /**
   * Typed to PlayChannel, so the handler is declared to work with channels.
   */
  @Bindable
  protected ItemListHandler<PlayChannel> mItemHandler;

  /**
   * The subclass passes the two views it took from the inflated layout, and the observed-field
   * count goes to the base class.
   */
  protected ItemTvGuideListChannelSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView channelImage, TextView channelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImage = channelImage;
    this.channelText = channelText;
  }

  public abstract void setChannel(@Nullable PlayChannel channel);

  @Nullable
  public PlayChannel getChannel() {
    return mChannel;
  }

  public abstract void setChannelSelected(boolean channelSelected);

  public boolean getChannelSelected() {
    return mChannelSelected;
  }

  public abstract void setItemHandler(@Nullable ItemListHandler<PlayChannel> itemHandler);

  @Nullable
  public ItemListHandler<PlayChannel> getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemTvGuideListChannelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideListChannelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to that root, as
    // LayoutInflater does.
    return ViewDataBinding.<ItemTvGuideListChannelSelectorBinding>inflateInternal(inflater, R.layout.item_tv_guide_list_channel_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvGuideListChannelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideListChannelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemTvGuideListChannelSelectorBinding>inflateInternal(inflater, R.layout.item_tv_guide_list_channel_selector, null, false, component);
  }

  public static ItemTvGuideListChannelSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvGuideListChannelSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_tv_guide_list_channel_selector, the layout id
    // passed along.
    return (ItemTvGuideListChannelSelectorBinding)bind(component, view, R.layout.item_tv_guide_list_channel_selector);
  }
}
