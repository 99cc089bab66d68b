/*
 * Exposes the views of the program description layout as typed fields and holds two bindable
 * variables, a TV guide view model and a program action handler. Static factories build an
 * instance either by inflating the layout resource or by binding an existing view, and both paths
 * hand off to ViewDataBinding with the layout id. A concrete subclass supplies the constructor
 * arguments and implements the two setters.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView;
import ch.srg.srgplayer.common.view.media.MediaImageView;
import ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;

public abstract class FragmentProgramDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomSheetGrabber;

  @NonNull
  public final TextView mediaBadge;

  @NonNull
  public final MediaCapabilitiesView playerMediaInformations;

  /**
   * Unlike the plain view fields, this one and showMetadata hold nested binding objects, so their
   * own views and variables are reached through them.
   */
  @NonNull
  public final ProgramDetailActionsBinding programActions;

  @NonNull
  public final RecyclerView programCrewMemberList;

  @NonNull
  public final TextView programDescription;

  @NonNull
  public final TextView programDurationAndAttributes;

  @NonNull
  public final MediaImageView programImage;

  @NonNull
  public final ImageButton programImagePlayButton;

  @NonNull
  public final View programImageShadowOverlay;

  @NonNull
  public final TextView programLead;

  @NonNull
  public final TextView programSeasonAndEpisode;

  @NonNull
  public final TextView programSubtitle;

  @NonNull
  public final TextView programTime;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final TextView programYouthProtectionColor;

  @NonNull
  public final ShowMetadataBinding showMetadata;

  @NonNull
  public final TextView srgImageCopyright;

  /**
   * Starts null and stays so until a subclass assigns it; getTvGuideViewModel simply returns it.
   */
  @Bindable
  protected TvGuideViewModel mTvGuideViewModel;

  @Bindable
  protected ProgramDetailActionHandler mProgramHandler;

  /**
   * Every view argument is stored into the matching final field. _localFieldCount goes to the
   * superclass unchanged, and its value comes from the caller.
   */
  protected FragmentProgramDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bottomSheetGrabber, TextView mediaBadge,
      MediaCapabilitiesView playerMediaInformations, ProgramDetailActionsBinding programActions,
      RecyclerView programCrewMemberList, TextView programDescription,
      TextView programDurationAndAttributes, MediaImageView programImage,
      ImageButton programImagePlayButton, View programImageShadowOverlay, TextView programLead,
      TextView programSeasonAndEpisode, TextView programSubtitle, TextView programTime,
      TextView programTitle, TextView programYouthProtectionColor, ShowMetadataBinding showMetadata,
      TextView srgImageCopyright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetGrabber = bottomSheetGrabber;
    this.mediaBadge = mediaBadge;
    this.playerMediaInformations = playerMediaInformations;
    this.programActions = programActions;
    this.programCrewMemberList = programCrewMemberList;
    this.programDescription = programDescription;
    this.programDurationAndAttributes = programDurationAndAttributes;
    this.programImage = programImage;
    this.programImagePlayButton = programImagePlayButton;
    this.programImageShadowOverlay = programImageShadowOverlay;
    this.programLead = programLead;
    this.programSeasonAndEpisode = programSeasonAndEpisode;
    this.programSubtitle = programSubtitle;
    this.programTime = programTime;
    this.programTitle = programTitle;
    this.programYouthProtectionColor = programYouthProtectionColor;
    this.showMetadata = showMetadata;
    this.srgImageCopyright = srgImageCopyright;
  }

  /**
   * Abstract because pushing a new value into the layout's expressions is left to the concrete
   * subclass. Null is allowed, as the annotation states.
   */
  public abstract void setTvGuideViewModel(@Nullable TvGuideViewModel tvGuideViewModel);

  @Nullable
  public TvGuideViewModel getTvGuideViewModel() {
    // Returns only what is currently stored, without triggering any rebinding.
    return mTvGuideViewModel;
  }

  public abstract void setProgramHandler(@Nullable ProgramDetailActionHandler programHandler);

  @Nullable
  public ProgramDetailActionHandler getProgramHandler() {
    return mProgramHandler;
  }

  @NonNull
  public static FragmentProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_program_description into root. The view is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentProgramDescriptionBinding>inflateInternal(inflater, R.layout.fragment_program_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the default component is filled in and the view is inflated without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false means the returned root view has no parent, and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentProgramDescriptionBinding>inflateInternal(inflater, R.layout.fragment_program_description, null, false, component);
  }

  public static FragmentProgramDescriptionBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the given layout id, so the result
    // is cast. It fits only when view was inflated from fragment_program_description.
    return (FragmentProgramDescriptionBinding)bind(component, view, R.layout.fragment_program_description);
  }
}
