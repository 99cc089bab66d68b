/*
 * Holds typed references to the views of the fragment_search_settings layout and five bindable
 * variables: aggregations, media params, the show and topic button titles as SpannableStrings, and
 * a PlayResponse status. Instances come from the static inflate and bind methods, which go through
 * ViewDataBinding with the fragment_search_settings layout id; the overloads without a component
 * use DataBindingUtil's default. Each variable has a plain getter here and an abstract setter, so
 * storing a value and refreshing the views falls to a concrete subclass. Reads return the field as
 * it stands, which is null until it is assigned.
 */
package ch.srg.srgplayer.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations;
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.PlayResponse;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentSearchSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton clearFilters;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * The two sort buttons and their MaterialButtonToggleGroup are held separately, so code can
   * reach a single button or the group's checked state directly.
   */
  @NonNull
  public final MaterialButton contentSortByDate;

  @NonNull
  public final MaterialButton contentSortByRelevance;

  @NonNull
  public final MaterialButtonToggleGroup contentSortBySelection;

  @NonNull
  public final TextView contentSortByTitle;

  /**
   * The content type choices follow the same pattern: three buttons plus the toggle group in
   * contentTypeSelection.
   */
  @NonNull
  public final MaterialButton contentTypeAll;

  @NonNull
  public final MaterialButton contentTypeAudio;

  @NonNull
  public final MaterialButtonToggleGroup contentTypeSelection;

  @NonNull
  public final TextView contentTypeTitle;

  @NonNull
  public final MaterialButton contentTypeVideo;

  /**
   * The duration choices also have three buttons, and their toggle group is held in
   * durationSelection.
   */
  @NonNull
  public final MaterialButton durationAll;

  @NonNull
  public final MaterialButton durationLong;

  @NonNull
  public final MaterialButtonToggleGroup durationSelection;

  @NonNull
  public final MaterialButton durationShort;

  @NonNull
  public final TextView durationTitle;

  /**
   * A Guideline draws nothing; it only serves as an anchor for constraints.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View lastSeparator;

  /**
   * The five RadioButton fields are held one by one, so code can check or read any single choice
   * without searching the RadioGroup.
   */
  @NonNull
  public final RadioGroup periodSelection;

  @NonNull
  public final RadioButton radioButtonNone;

  @NonNull
  public final RadioButton radioButtonPreviousWeek;

  @NonNull
  public final RadioButton radioButtonThisWeek;

  @NonNull
  public final RadioButton radioButtonToday;

  @NonNull
  public final RadioButton radioButtonYesterday;

  /**
   * A ProgressBar is exposed so that code can show or hide progress without looking the view up.
   */
  @NonNull
  public final ProgressBar refreshing;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton showButton;

  /**
   * SwitchMaterial is a compound button, so each of the three switches carries its own checked
   * state.
   */
  @NonNull
  public final SwitchMaterial switchCanDownload;

  @NonNull
  public final SwitchMaterial switchHasSubtitles;

  @NonNull
  public final SwitchMaterial switchPlayableAbroad;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final MaterialButton topicButton;

  @Bindable
  protected MediaAggregations mAggregations;

  @Bindable
  protected SearchParams.MediaParams mMediaParams;

  /**
   * The two button titles are SpannableStrings, so any styled spans in them go to the buttons as
   * they are.
   */
  @Bindable
  protected SpannableString mShowButtonTitle;

  @Bindable
  protected PlayResponse mStatus;

  @Bindable
  protected SpannableString mTopicButtonTitle;

  /**
   * The constructor stores every view argument in its final field unchanged, and _localFieldCount
   * goes to ViewDataBinding as the number of observable slots.
   */
  protected FragmentSearchSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton clearFilters, MaterialButton closeButton,
      MaterialButton contentSortByDate, MaterialButton contentSortByRelevance,
      MaterialButtonToggleGroup contentSortBySelection, TextView contentSortByTitle,
      MaterialButton contentTypeAll, MaterialButton contentTypeAudio,
      MaterialButtonToggleGroup contentTypeSelection, TextView contentTypeTitle,
      MaterialButton contentTypeVideo, MaterialButton durationAll, MaterialButton durationLong,
      MaterialButtonToggleGroup durationSelection, MaterialButton durationShort,
      TextView durationTitle, Guideline guideline3, View lastSeparator, RadioGroup periodSelection,
      RadioButton radioButtonNone, RadioButton radioButtonPreviousWeek,
      RadioButton radioButtonThisWeek, RadioButton radioButtonToday, RadioButton radioButtonYesterday,
      ProgressBar refreshing, ScrollView scrollView, MaterialButton showButton,
      SwitchMaterial switchCanDownload, SwitchMaterial switchHasSubtitles,
      SwitchMaterial switchPlayableAbroad, TextView textView, TextView title, View titleSeparator,
      MaterialButton topicButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilters = clearFilters;
    this.closeButton = closeButton;
    this.contentSortByDate = contentSortByDate;
    this.contentSortByRelevance = contentSortByRelevance;
    this.contentSortBySelection = contentSortBySelection;
    this.contentSortByTitle = contentSortByTitle;
    this.contentTypeAll = contentTypeAll;
    this.contentTypeAudio = contentTypeAudio;
    this.contentTypeSelection = contentTypeSelection;
    this.contentTypeTitle = contentTypeTitle;
    this.contentTypeVideo = contentTypeVideo;
    this.durationAll = durationAll;
    this.durationLong = durationLong;
    this.durationSelection = durationSelection;
    this.durationShort = durationShort;
    this.durationTitle = durationTitle;
    this.guideline3 = guideline3;
    this.lastSeparator = lastSeparator;
    this.periodSelection = periodSelection;
    this.radioButtonNone = radioButtonNone;
    this.radioButtonPreviousWeek = radioButtonPreviousWeek;
    this.radioButtonThisWeek = radioButtonThisWeek;
    this.radioButtonToday = radioButtonToday;
    this.radioButtonYesterday = radioButtonYesterday;
    this.refreshing = refreshing;
    this.scrollView = scrollView;
    this.showButton = showButton;
    this.switchCanDownload = switchCanDownload;
    this.switchHasSubtitles = switchHasSubtitles;
    this.switchPlayableAbroad = switchPlayableAbroad;
    this.textView = textView;
    this.title = title;
    this.titleSeparator = titleSeparator;
    this.topicButton = topicButton;
  }

  /**
   * Abstract, like the other four setters; only a concrete binding defines what setting a value
   * does to the views.
   */
  public abstract void setAggregations(@Nullable MediaAggregations aggregations);

  @Nullable
  public MediaAggregations getAggregations() {
    // Returns the field directly, or null if nothing has assigned it yet.
    return mAggregations;
  }

  public abstract void setMediaParams(@Nullable SearchParams.MediaParams mediaParams);

  @Nullable
  public SearchParams.MediaParams getMediaParams() {
    // Same as the other getters: this reads the stored value without doing any work.
    return mMediaParams;
  }

  public abstract void setShowButtonTitle(@Nullable SpannableString showButtonTitle);

  @Nullable
  public SpannableString getShowButtonTitle() {
    return mShowButtonTitle;
  }

  public abstract void setStatus(@Nullable PlayResponse status);

  @Nullable
  public PlayResponse getStatus() {
    // The status is whatever PlayResponse was last stored; this binding does not derive it from
    // the views.
    return mStatus;
  }

  public abstract void setTopicButtonTitle(@Nullable SpannableString topicButtonTitle);

  @Nullable
  public SpannableString getTopicButtonTitle() {
    return mTopicButtonTitle;
  }

  @NonNull
  public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_settings and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSearchSettingsBinding>inflateInternal(inflater, R.layout.fragment_search_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is attached nowhere until the caller adds it.
    return ViewDataBinding.<FragmentSearchSettingsBinding>inflateInternal(inflater, R.layout.fragment_search_settings, null, false, component);
  }

  public static FragmentSearchSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree, found by the fragment_search_settings layout id, instead of
    // inflating a new one.
    return (FragmentSearchSettingsBinding)bind(component, view, R.layout.fragment_search_settings);
  }
}
