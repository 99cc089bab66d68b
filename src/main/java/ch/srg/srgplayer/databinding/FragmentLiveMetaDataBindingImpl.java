/*
 * Connects the live metadata layout to a channel and a live view model, redrawing only what
 * changed. Each input has one bit in mDirtyFlags: the setters, and LiveData changes reported
 * through onFieldChange, OR in their bit and request a rebind. executeBindings takes and clears
 * the mask under the object lock, reads the view model's LiveData values only for the groups whose
 * bits are set, and then applies visibility, text, colours, the favourite icon and accessibility
 * text. The included program and song list binding is tied into the same cycle: it is invalidated
 * with this one, gets the same lifecycle owner and view model, and has its bindings executed at
 * the end of each pass.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;

public class FragmentLiveMetaDataBindingImpl extends FragmentLiveMetaDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine view slots in all; the root at slot 0 includes layout_program_and_song_list, whose
    // binding lands in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"layout_program_and_song_list"}, new int[] {6}, new int[] {R.layout.layout_program_and_song_list});
    // Views located by id instead of by binding tag; slots 7 and 8 become the regional card and
    // the audio selection spinner.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radio_regional_view, 7);
    sViewsWithIds.put(R.id.audio_radio_selection, 8);
  }

  /**
   * The layout's root ConstraintLayout from slot 0; it is kept only so its binding tag can be
   * cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentLiveMetaDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills a nine-slot array, using the tags for bound
    // views, sIncludes for the included layout and sViewsWithIds for the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentLiveMetaDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange; the
    // array indexes follow the slot numbers, so bindings[8] is the spinner and bindings[7] the
    // card.
    super(bindingComponent, root, 7
        , (android.widget.Spinner) bindings[8]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (ch.srg.srgplayer.databinding.LayoutProgramAndSongListBinding) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[7]
        );
    // These views were found through their binding tags; clearing the tags leaves them empty for
    // other uses. The spinner and card were found by id and carry no such tag.
    this.buttonOpenShow.setTag(null);
    this.buttonToggleFavorite.setTag(null);
    this.currentProgramTimeTable.setTag(null);
    this.currentProgramTitle.setTag(null);
    this.currentProgramView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as a child of this one, so a rebind it requests is routed
    // through this binding.
    setContainedBinding(this.programAndSongListLayout);
    // Stores this binding on the root view, so the base class can find it again from the view.
    setRootTag(root);
    // Marks everything dirty so the first pass sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x200 is included in every mask that executeBindings tests (0x3fb, 0x309, 0x280,
        // 0x300 and the rest), so this single bit makes the next pass run every branch. Plain
        // assignment is enough because that full pass covers whatever bits were pending.
        mDirtyFlags = 0x200L;
    }
    // The child keeps its own flags, so it must be invalidated separately to be fully redrawn as
    // well.
    programAndSongListLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that the setters and change handlers use when writing the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, because executeBindings runs the
    // child.
    if (programAndSongListLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The ids 4 and 26 match the values passed to notifyPropertyChanged in the two setters. An
    // unknown id returns false and leaves everything unchanged; a value of the wrong type throws
    // ClassCastException from the cast.
    boolean variableSet = true;
    if (4 == variableId) {
      setChannelData((ch.srg.srgplayer.common.data.channel.ChannelData) variable);
    }
    else if (26 == variableId) {
      setLiveViewModel((ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChannelData(@Nullable ch.srg.srgplayer.common.data.channel.ChannelData ChannelData) {
    // There is no equality check, so setting the same channel data again still sets bit 0x80 and
    // rebinds the title colours, image tints and live background.
    this.mChannelData = ChannelData;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    // Notifies any observers of this binding that property 4 changed before the views are
    // refreshed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLiveViewModel(@Nullable LiveMetaDataViewModel LiveViewModel) {
    // Bit 0x100 is part of every LiveData group's mask, so a new view model re-registers and
    // re-reads all of its LiveData.
    this.mLiveViewModel = LiveViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child observes LiveData too, so it must get the same owner; otherwise its LiveData
    // changes would not reach its views.
    programAndSongListLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and each
    // case sets exactly one dirty bit. An id outside 0 to 6 returns false, so no rebind is
    // requested.
    switch (localFieldId) {
      case 0 :
        return onChangeLiveViewModelChannel((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Channel>) object, fieldId);
      case 1 :
        return onChangeLiveViewModelCurrentProgramTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeProgramAndSongListLayout((ch.srg.srgplayer.databinding.LayoutProgramAndSongListBinding) object, fieldId);
      case 3 :
        return onChangeLiveViewModelCurrentProgram((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Program>) object, fieldId);
      case 4 :
        return onChangeLiveViewModelCurrentProgramShow((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Show>) object, fieldId);
      case 5 :
        return onChangeLiveViewModelCurrentProgramShowFavoriteEntry((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteEntity>) object, fieldId);
      case 6 :
        return onChangeLiveViewModelAtLiveEdge((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is sent when the LiveData's whole value changes; any other fieldId returns false.
   * Returning true makes the base class request a rebind, which then covers the channel and
   * program group under mask 0x309 and the program view's visibility under 0x301.
   */
  private boolean onChangeLiveViewModelChannel(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Channel> LiveViewModelChannel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 reruns only the title read under 0x302 and the setText call.
   */
  private boolean onChangeLiveViewModelCurrentProgramTitle(androidx.lifecycle.LiveData<java.lang.String> LiveViewModelCurrentProgramTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 is raised when the included binding reports a whole-object change.
   */
  private boolean onChangeProgramAndSongListLayout(ch.srg.srgplayer.databinding.LayoutProgramAndSongListBinding ProgramAndSongListLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 is in masks 0x309 and 0x308, so a new program refreshes the timetable and the content
   * description but not the title.
   */
  private boolean onChangeLiveViewModelCurrentProgram(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Program> LiveViewModelCurrentProgram, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 drives the 0x310 group: the show value and the visibility of both buttons.
   */
  private boolean onChangeLiveViewModelCurrentProgramShow(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Show> LiveViewModelCurrentProgramShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 drives the 0x320 group: the favourite icon and its accessibility text.
   */
  private boolean onChangeLiveViewModelCurrentProgramShowFavoriteEntry(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteEntity> LiveViewModelCurrentProgramShowFavoriteEntry, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 is in mask 0x3c0, which reruns the live background colour.
   */
  private boolean onChangeLiveViewModelAtLiveEdge(androidx.lifecycle.LiveData<java.lang.Boolean> LiveViewModelAtLiveEdge, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives while this pass is
    // running sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once into locals, so the whole pass works with one consistent pair
    // even if a setter runs at the same time.
    ch.srg.srgplayer.common.data.channel.ChannelData channelData = mChannelData;
    ch.srg.dataProvider.integrationlayer.data.remote.Channel liveViewModelChannelGetValue = null;
    ch.srg.dataProvider.integrationlayer.data.remote.Program liveViewModelCurrentProgramGetValue = null;
    boolean liveViewModelChannelNull = false;
    java.lang.Boolean liveViewModelAtLiveEdgeGetValue = null;
    ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel liveViewModel = mLiveViewModel;
    int channelDataTitleColor = 0;
    java.lang.String liveViewModelCurrentProgramTitleGetValue = null;
    int liveViewModelCurrentProgramNullViewGONEViewVISIBLE = 0;
    java.lang.String buttonToggleFavoriteAndroidStringAccessibilityAddToFavoriteButtonToggleFavoriteAndroidStringAccessibilityRemoveFromFavorite = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> liveViewModelAtLiveEdge = null;
    int liveViewModelChannelNullViewINVISIBLEViewVISIBLE = 0;
    int liveViewModelCurrentProgramShowNullViewINVISIBLEViewVISIBLE = 0;
    androidx.lifecycle.LiveData<java.lang.String> liveViewModelCurrentProgramTitle = null;
    android.graphics.drawable.Drawable buttonToggleFavoriteEnabledAppCompatResourcesGetDrawableButtonToggleFavoriteContextDrawableIcMenuFavoriteOnAppCompatResourcesGetDrawableButtonToggleFavoriteContextDrawableIcMenuFavoriteOff = null;
    androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Channel> liveViewModelChannel = null;
    androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Program> liveViewModelCurrentProgram = null;
    androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Show> liveViewModelCurrentProgramShow = null;
    ch.srg.dataProvider.integrationlayer.data.remote.Show liveViewModelCurrentProgramShowGetValue = null;
    androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteEntity> liveViewModelCurrentProgramShowFavoriteEntry = null;
    ch.srg.srgplayer.common.data.entity.FavoriteEntity liveViewModelCurrentProgramShowFavoriteEntryGetValue = null;
    boolean liveViewModelCurrentProgramShowFavoriteEntryNull = false;
    boolean liveViewModelCurrentProgramShowFavoriteEntryNotNull = false;

    // Mask 0x3fb covers every bit except 0x4, so a change that only sets 0x4 skips all the
    // LiveData reads.
    if ((dirtyFlags & 0x3fbL) != 0) {



        // Channel and current program are fetched together because the content description under
        // mask 0x309 needs both values.
        if (((dirtyFlags & 0x309L) != 0)) {
            if (liveViewModel != null) {
                // read liveViewModel.channel
                liveViewModelChannel = liveViewModel.getChannel();
                // read liveViewModel.currentProgram
                liveViewModelCurrentProgram = liveViewModel.getCurrentProgram();
            }
            // Moves the observation in slot 0 to the current LiveData, or drops it when the view
            // model or LiveData is null, so later value changes come back through onFieldChange
            // with localFieldId 0.
            updateLiveDataRegistration(0, liveViewModelChannel);
            updateLiveDataRegistration(3, liveViewModelCurrentProgram);


            if (liveViewModelChannel != null) {
                // read liveViewModel.channel.getValue()
                liveViewModelChannelGetValue = liveViewModelChannel.getValue();
            }
            if (liveViewModelCurrentProgram != null) {
                // read liveViewModel.currentProgram.getValue()
                liveViewModelCurrentProgramGetValue = liveViewModelCurrentProgram.getValue();
            }


            // read (liveViewModel.channel.getValue() == null)
            liveViewModelChannelNull = (liveViewModelChannelGetValue) == (null);
            // The extra bits 0x4000 and 0x8000 record on the local copy which side of the null
            // test was taken.
            if ((dirtyFlags & 0x301L) != 0) {
                if (liveViewModelChannelNull) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read (liveViewModel.channel.getValue()) == (null) ? (View.INVISIBLE) : (View.VISIBLE)
            liveViewModelChannelNullViewINVISIBLEViewVISIBLE = ((liveViewModelChannelNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The program value was already read in the 0x309 group. Every bit of 0x308 is also in
        // 0x309, so that read has always run when this block runs.
        if (((dirtyFlags & 0x308L) != 0)) {
            if ((liveViewModelCurrentProgramGetValue) == (null)) {
                    dirtyFlags |= 0x10000L;
            } else {
                    dirtyFlags |= 0x20000L;
            }

            // read (liveViewModel.currentProgram.getValue()) == (null) ? (View.GONE) : (View.VISIBLE)
            liveViewModelCurrentProgramNullViewGONEViewVISIBLE = ((liveViewModelCurrentProgramGetValue) == (null)) ? (8) : (0);
        }
        if (((dirtyFlags & 0x302L) != 0)) {
            if (liveViewModel != null) {
                // read liveViewModel.currentProgramTitle
                liveViewModelCurrentProgramTitle = liveViewModel.getCurrentProgramTitle();
            }
            // Slot 1 observes the title LiveData; a null view model leaves the title null, and
            // setText then gets null.
            updateLiveDataRegistration(1, liveViewModelCurrentProgramTitle);


            if (liveViewModelCurrentProgramTitle != null) {
                // read liveViewModel.currentProgramTitle.getValue()
                liveViewModelCurrentProgramTitleGetValue = liveViewModelCurrentProgramTitle.getValue();
            }
        }
        if (((dirtyFlags & 0x310L) != 0)) {
            if (liveViewModel != null) {
                // read liveViewModel.currentProgramShow
                liveViewModelCurrentProgramShow = liveViewModel.getCurrentProgramShow();
            }
            // Slot 4 observes the show LiveData.
            updateLiveDataRegistration(4, liveViewModelCurrentProgramShow);


            if (liveViewModelCurrentProgramShow != null) {
                // read liveViewModel.currentProgramShow.getValue()
                liveViewModelCurrentProgramShowGetValue = liveViewModelCurrentProgramShow.getValue();
            }

            if ((liveViewModelCurrentProgramShowGetValue) == (null)) {
                    dirtyFlags |= 0x1000L;
            } else {
                    dirtyFlags |= 0x2000L;
            }

            // read (liveViewModel.currentProgramShow.getValue()) == (null) ? (View.INVISIBLE) : (View.VISIBLE)
            liveViewModelCurrentProgramShowNullViewINVISIBLEViewVISIBLE = ((liveViewModelCurrentProgramShowGetValue) == (null)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        if (((dirtyFlags & 0x320L) != 0)) {
            if (liveViewModel != null) {
                // read liveViewModel.currentProgramShowFavoriteEntry
                liveViewModelCurrentProgramShowFavoriteEntry = liveViewModel.getCurrentProgramShowFavoriteEntry();
            }
            // Slot 5 observes the favourite entry; a null LiveData or a null value both count as
            // "not a favourite".
            updateLiveDataRegistration(5, liveViewModelCurrentProgramShowFavoriteEntry);


            if (liveViewModelCurrentProgramShowFavoriteEntry != null) {
                // read liveViewModel.currentProgramShowFavoriteEntry.getValue()
                liveViewModelCurrentProgramShowFavoriteEntryGetValue = liveViewModelCurrentProgramShowFavoriteEntry.getValue();
            }


            // read (liveViewModel.currentProgramShowFavoriteEntry.getValue()) == (null)
            liveViewModelCurrentProgramShowFavoriteEntryNull = (liveViewModelCurrentProgramShowFavoriteEntryGetValue) == (null);
            if ((dirtyFlags & 0x320L) != 0) {
                if (liveViewModelCurrentProgramShowFavoriteEntryNull) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // read (liveViewModel.currentProgramShowFavoriteEntry.getValue()) != (null)
            liveViewModelCurrentProgramShowFavoriteEntryNotNull = (liveViewModelCurrentProgramShowFavoriteEntryGetValue) != (null);
            if ((dirtyFlags & 0x320L) != 0) {
                if (liveViewModelCurrentProgramShowFavoriteEntryNotNull) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read (liveViewModel.currentProgramShowFavoriteEntry.getValue()) == (null) ? (R.string.ACCESSIBILITY_ADD_TO_FAVORITE) : (R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE)
            buttonToggleFavoriteAndroidStringAccessibilityAddToFavoriteButtonToggleFavoriteAndroidStringAccessibilityRemoveFromFavorite = buttonToggleFavorite.getResources().getString(liveViewModelCurrentProgramShowFavoriteEntryNull ? R.string.ACCESSIBILITY_ADD_TO_FAVORITE : R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE);
            // read (liveViewModel.currentProgramShowFavoriteEntry.getValue()) != (null) ? (R.drawable.ic_menu_favorite_on) : (R.drawable.ic_menu_favorite_off)
            buttonToggleFavoriteEnabledAppCompatResourcesGetDrawableButtonToggleFavoriteContextDrawableIcMenuFavoriteOnAppCompatResourcesGetDrawableButtonToggleFavoriteContextDrawableIcMenuFavoriteOff = 
                    AppCompatResources.getDrawable(buttonToggleFavorite.getContext(), liveViewModelCurrentProgramShowFavoriteEntryNotNull ? R.drawable.ic_menu_favorite_on : R.drawable.ic_menu_favorite_off);
        }
        // Mask 0x3c0 also includes the channelData bit 0x80, because the live background depends
        // on both the channel data and the at-live-edge value.
        if (((dirtyFlags & 0x3c0L) != 0)) {
            if (liveViewModel != null) {
                // read liveViewModel.atLiveEdge
                liveViewModelAtLiveEdge = liveViewModel.getAtLiveEdge();
            }
            // Slot 6 observes atLiveEdge; its value may be null, and that null is passed on to the
            // background adapter.
            updateLiveDataRegistration(6, liveViewModelAtLiveEdge);


            if (liveViewModelAtLiveEdge != null) {
                // read liveViewModel.atLiveEdge.getValue()
                liveViewModelAtLiveEdgeGetValue = liveViewModelAtLiveEdge.getValue();
            }
        }
    }
    // When channelData is null, the colour stays 0, and that 0 is what the text colours and tints
    // below receive.
    if ((dirtyFlags & 0x280L) != 0) {

            if (channelData != null) {
                // read channelData.titleColor
                channelDataTitleColor = channelData.getTitleColor();
            }
    }

    if ((dirtyFlags & 0x280L) != 0) {
        // api target 21

        if(getBuildSdkInt() >= 21) {
            // read channelData.titleColor
            buttonToggleFavorite.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(channelDataTitleColor));
            // read channelData.titleColor
            buttonOpenShow.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(channelDataTitleColor));
        }
    }
    // Both buttons share one visibility value, so they are always shown or hidden together.
    if ((dirtyFlags & 0x310L) != 0) {

        // read (liveViewModel.currentProgramShow.getValue()) == (null) ? (View.INVISIBLE)
        this.buttonOpenShow.setVisibility(liveViewModelCurrentProgramShowNullViewINVISIBLEViewVISIBLE);
        // read (liveViewModel.currentProgramShow.getValue()) == (null) ? (View.INVISIBLE)
        this.buttonToggleFavorite.setVisibility(liveViewModelCurrentProgramShowNullViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        if(getBuildSdkInt() >= 4) {
            // read R.string.ACCESSIBILITY_ADD_TO_FAVORITE
            this.buttonToggleFavorite.setContentDescription(buttonToggleFavoriteAndroidStringAccessibilityAddToFavoriteButtonToggleFavoriteAndroidStringAccessibilityRemoveFromFavorite);
        }
    }
    // The drawable goes through the image binding adapter, which sets it on the button's image.
    if ((dirtyFlags & 0x320L) != 0) {

            // read (liveViewModel.currentProgramShowFavoriteEntry.getValue()) != (null) ? (R.drawable.ic_menu_favorite_on) : (R.drawable.ic_menu_favorite_off)
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonToggleFavorite, buttonToggleFavoriteEnabledAppCompatResourcesGetDrawableButtonToggleFavoriteContextDrawableIcMenuFavoriteOnAppCompatResourcesGetDrawableButtonToggleFavoriteContextDrawableIcMenuFavoriteOff);
    }
    // The timetable is hidden with GONE when there is no program, and setProgramTime then receives
    // a null program.
    if ((dirtyFlags & 0x308L) != 0) {

        this.currentProgramTimeTable.setVisibility(liveViewModelCurrentProgramNullViewGONEViewVISIBLE);
        ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setProgramTime(this.currentProgramTimeTable, liveViewModelCurrentProgramGetValue);
    }
    if ((dirtyFlags & 0x280L) != 0) {

        // The timetable and title share the channel's title colour, which is also used for the
        // button tints above.
        this.currentProgramTimeTable.setTextColor(channelDataTitleColor);
        this.currentProgramTitle.setTextColor(channelDataTitleColor);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        // The text adapter skips the update when the new text equals the current one.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentProgramTitle, liveViewModelCurrentProgramTitleGetValue);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        // This view's visibility depends only on whether the channel value is null, not on the
        // program.
        this.currentProgramView.setVisibility(liveViewModelChannelNullViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x3c0L) != 0) {

        // Either argument may be null here: channelData if it was never set, and the live-edge
        // value if the view model or its LiveData is null.
        ch.srg.srgplayer.common.view.binding.LiveBindingAdapterKt.setLiveChannelBackgroundColor(this.currentProgramView, channelData, liveViewModelAtLiveEdgeGetValue);
    }
    if ((dirtyFlags & 0x309L) != 0) {

        // The description is rebuilt from the program and channel values, and either may be null.
        ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setProgramContentDescription(this.currentProgramView, liveViewModelCurrentProgramGetValue, liveViewModelChannelGetValue);
    }
    // Mask 0x300 means the view model was replaced or everything was invalidated; LiveData value
    // changes alone do not pass the view model down again.
    if ((dirtyFlags & 0x300L) != 0) {

        this.programAndSongListLayout.setLiveViewModel(liveViewModel);
    }
    // This runs after the view model has been handed down, so the child binds with the current
    // model in the same pass.
    executeBindingsOn(programAndSongListLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): liveViewModel.channel
      flag 1 (0x2L): liveViewModel.currentProgramTitle
      flag 2 (0x4L): programAndSongListLayout
      flag 3 (0x8L): liveViewModel.currentProgram
      flag 4 (0x10L): liveViewModel.currentProgramShow
      flag 5 (0x20L): liveViewModel.currentProgramShowFavoriteEntry
      flag 6 (0x40L): liveViewModel.atLiveEdge
      flag 7 (0x80L): channelData
      flag 8 (0x100L): liveViewModel
      flag 9 (0x200L): null
      flag 10 (0x400L): (liveViewModel.currentProgramShowFavoriteEntry.getValue()) != (null) ? (R.drawable.ic_menu_favorite_on) : (R.drawable.ic_menu_favorite_off)
      flag 11 (0x800L): (liveViewModel.currentProgramShowFavoriteEntry.getValue()) != (null) ? (R.drawable.ic_menu_favorite_on) : (R.drawable.ic_menu_favorite_off)
      flag 12 (0x1000L): liveViewModel.currentProgramShow.getValue()) == (null) ? (View.INVISIBLE) : (View.VISIBLE)
      flag 13 (0x2000L): liveViewModel.currentProgramShow.getValue()) == (null) ? (View.INVISIBLE) : (View.VISIBLE)
      flag 14 (0x4000L): (liveViewModel.channel.getValue() == null) ? (View.INVISIBLE) : (View.VISIBLE)
      flag 15 (0x8000L): (liveViewModel.channel.getValue() == null) ? (View.INVISIBLE) : (View.VISIBLE)
      flag 16 (0x10000L): (liveViewModel.currentProgram.getValue()) == (null) ? (View.GONE) : (0)
      flag 17 (0x20000L): (liveViewModel.currentProgram.getValue()) == (null) ? (View.GONE) : (0)
      flag 18 (0x40000L): (liveViewModel.currentProgramShowFavoriteEntry.getValue()) == (null) ? (R.string.ACCESSIBILITY_ADD_TO_FAVORITE) : (R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE)
      flag 19 (0x80000L): (liveViewModel.currentProgramShowFavoriteEntry.getValue()) == (null) ? (R.string.ACCESSIBILITY_ADD_TO_FAVORITE) : (R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE)
  flag mapping end*/
}
