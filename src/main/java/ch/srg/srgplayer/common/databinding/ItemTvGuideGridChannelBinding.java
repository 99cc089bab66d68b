/*
 * Holds typed references to the channel image and text of the item_tv_guide_grid_channel layout,
 * with three bindable variables: the channel, whether it is selected, and a list handler typed on
 * PlayChannel. The setters are abstract, and the getters return the stored fields unchanged. The
 * inflate and bind overloads resolve to that same layout id, and pass DataBindingUtil's default
 * component when none is given.
 */
package ch.srg.srgplayer.common.databinding;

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

import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayChannel;

public abstract class ItemTvGuideGridChannelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView channelImage;

  @NonNull
  public final TextView channelText;

  @Bindable
  protected PlayChannel mChannel;

  /**
   * A primitive, so it reads false until setChannelSelected is called and can never be null,
   * unlike mChannel and mItemHandler.
   */
  @Bindable
  protected boolean mChannelSelected;

  /**
   * The handler's type parameter ties it to PlayChannel items, the same type as mChannel.
   */
  @Bindable
  protected ItemListHandler<PlayChannel> mItemHandler;

  protected ItemTvGuideGridChannelBinding(Object _bindingComponent, View _root,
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

  /**
   * Accepts null, and getItemHandler then returns null.
   */
  public abstract void setItemHandler(@Nullable ItemListHandler<PlayChannel> itemHandler);

  @Nullable
  public ItemListHandler<PlayChannel> getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemTvGuideGridChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot with true adds the inflated row to root, which must then be non-null.
    return ViewDataBinding.<ItemTvGuideGridChannelBinding>inflateInternal(inflater, ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvGuideGridChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTvGuideGridChannelBinding>inflateInternal(inflater, ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_channel, null, false, component);
  }

  @NonNull
  public static ItemTvGuideGridChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvGuideGridChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper accepts the tag "layout/item_tv_guide_grid_channel_0";
    // any other tag makes DataBinderMapperImpl throw before the cast.
    return (ItemTvGuideGridChannelBinding)bind(component, view, ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_channel);
  }
}
