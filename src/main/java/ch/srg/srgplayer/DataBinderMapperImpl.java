/*
 * Maps layout ids and view tags to the binding classes for the layouts listed here, and answers
 * the reverse lookups a data binding mapper must provide. getDataBinder first turns an incoming
 * layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on
 * that constant and builds the class whose expected tag string equals the root view's tag, so one
 * layout with screen-size variants can yield different classes. Constants 1 to 50 are handled in
 * getDataBinder and 51 to 73 in internalGetViewDataBinding1. getLayoutId goes from a tag back to a
 * layout id through InnerLayoutIdLookup, and convertBrIdToString goes from a numeric property id
 * to its name through InnerBrLookup. collectDependencies names two further mappers.
 */
package ch.srg.srgplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.databinding.ActivityMainBindingImpl;
import ch.srg.srgplayer.databinding.ButtonRelatedContentBindingImpl;
import ch.srg.srgplayer.databinding.FragmentAudioHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentFeatureListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentGeneralInformationBindingImpl;
import ch.srg.srgplayer.databinding.FragmentListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBindingImpl;
import ch.srg.srgplayer.databinding.FragmentListWithAppbarBindingImpl;
import ch.srg.srgplayer.databinding.FragmentLiveMetaDataBindingImpl;
import ch.srg.srgplayer.databinding.FragmentMediaByDateBindingImpl;
import ch.srg.srgplayer.databinding.FragmentMicroPageBindingImpl;
import ch.srg.srgplayer.databinding.FragmentNoMetaDataBindingImpl;
import ch.srg.srgplayer.databinding.FragmentOnDemandMetaDataBindingImpl;
import ch.srg.srgplayer.databinding.FragmentOnboardingBindingImpl;
import ch.srg.srgplayer.databinding.FragmentOnboardingPageBindingImpl;
import ch.srg.srgplayer.databinding.FragmentPlayerOverlayBindingImpl;
import ch.srg.srgplayer.databinding.FragmentProgramDescriptionBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSearchBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSearchHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSearchInListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSearchSettingsBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSettingsHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShareChoiceDialogBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowAccessBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowAccessHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowDetailBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowTeaserOverviewBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowTeaserOverviewBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.FragmentStyleMediaListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentTopicHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentTvGuideHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentTvGuideHomeBindingW840dpImpl;
import ch.srg.srgplayer.databinding.FragmentTvGuideListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentTvProgramListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentUserNotificationListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentUserProfileHomeBindingImpl;
import ch.srg.srgplayer.databinding.HeroStageViewBindingImpl;
import ch.srg.srgplayer.databinding.ItemDownloadBindingImpl;
import ch.srg.srgplayer.databinding.ItemDownloadBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemDownloadStatusBindingImpl;
import ch.srg.srgplayer.databinding.ItemFavoriteBindingImpl;
import ch.srg.srgplayer.databinding.ItemLiveBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaElementBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListAdaptiveBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListAdaptiveBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemMediaListEditableBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListEditableBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemMediaListHorizontalBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListVerticalBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListVerticalBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemOnboardingBindingImpl;
import ch.srg.srgplayer.databinding.ItemProfileBindingImpl;
import ch.srg.srgplayer.databinding.ItemProfileHeaderBindingImpl;
import ch.srg.srgplayer.databinding.ItemProfileNotificationsBindingImpl;
import ch.srg.srgplayer.databinding.ItemProgramBindingImpl;
import ch.srg.srgplayer.databinding.ItemSearchHeaderBindingImpl;
import ch.srg.srgplayer.databinding.ItemSearchResultShowListBindingImpl;
import ch.srg.srgplayer.databinding.ItemSectionDescriptionBindingImpl;
import ch.srg.srgplayer.databinding.ItemShowBindingImpl;
import ch.srg.srgplayer.databinding.ItemShowTeaserHeaderBindingImpl;
import ch.srg.srgplayer.databinding.ItemShowTeaserHeaderBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemSongBindingImpl;
import ch.srg.srgplayer.databinding.ItemTopicBindingImpl;
import ch.srg.srgplayer.databinding.ItemTvGuideListChannelSelectorBindingImpl;
import ch.srg.srgplayer.databinding.ItemTvListProgramBindingImpl;
import ch.srg.srgplayer.databinding.ItemUserNotificationBindingImpl;
import ch.srg.srgplayer.databinding.LayoutDefaultAppBarBindingImpl;
import ch.srg.srgplayer.databinding.LayoutProgramAndSongListBindingImpl;
import ch.srg.srgplayer.databinding.LayoutProgramAndSongListBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.PacHeroStageBindingImpl;
import ch.srg.srgplayer.databinding.PacItemHeroStageBindingImpl;
import ch.srg.srgplayer.databinding.PacListBindingImpl;
import ch.srg.srgplayer.databinding.PacListBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.PacLiveBindingImpl;
import ch.srg.srgplayer.databinding.PacMediaElementBindingImpl;
import ch.srg.srgplayer.databinding.PacMediaElementBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.PacShowAccessHomeBindingImpl;
import ch.srg.srgplayer.databinding.PacShowAccessSearchBindingImpl;
import ch.srg.srgplayer.databinding.PacShowElementBindingImpl;
import ch.srg.srgplayer.databinding.PacShowElementBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ProgramDetailActionsBindingImpl;
import ch.srg.srgplayer.databinding.ProgramDetailActionsBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ShowHeaderBindingImpl;
import ch.srg.srgplayer.databinding.ShowHeaderBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ShowHeaderBindingSw600dpLandImpl;
import ch.srg.srgplayer.databinding.ShowMetadataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state lives in static tables filled once during class initialization, so instances
 * carry no fields of their own and any number of them behave identically. Keeping the tables
 * consistent is the main rule when changing this class. Every layout needs a constant, a put in
 * the static block, a case in one of the two switches, and its tag strings in InnerLayoutIdLookup.
 * If one of these is missing, a lookup quietly returns null or 0 instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants are numbered from 1 up to 73 without gaps. 0 is deliberately left unused because
   * INTERNAL_LAYOUT_ID_LOOKUP.get answers 0 for a layout id it does not hold, and getDataBinder
   * reads any value not above 0 as an unknown layout. Giving a layout the constant 0 would make it
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BUTTONRELATEDCONTENT = 2;

  private static final int LAYOUT_FRAGMENTAUDIOHOME = 3;

  private static final int LAYOUT_FRAGMENTFEATURELIST = 4;

  private static final int LAYOUT_FRAGMENTGENERALINFORMATION = 5;

  private static final int LAYOUT_FRAGMENTLIST = 6;

  private static final int LAYOUT_FRAGMENTLISTWITHAPPBAR = 7;

  private static final int LAYOUT_FRAGMENTLISTWITHAPPBARANDLATERALMARGIN = 8;

  private static final int LAYOUT_FRAGMENTLIVEMETADATA = 9;

  private static final int LAYOUT_FRAGMENTMEDIABYDATE = 10;

  private static final int LAYOUT_FRAGMENTMICROPAGE = 11;

  private static final int LAYOUT_FRAGMENTNOMETADATA = 12;

  private static final int LAYOUT_FRAGMENTONDEMANDMETADATA = 13;

  private static final int LAYOUT_FRAGMENTONBOARDING = 14;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 15;

  private static final int LAYOUT_FRAGMENTPLAYEROVERLAY = 16;

  private static final int LAYOUT_FRAGMENTPROGRAMDESCRIPTION = 17;

  private static final int LAYOUT_FRAGMENTSEARCH = 18;

  private static final int LAYOUT_FRAGMENTSEARCHHOME = 19;

  private static final int LAYOUT_FRAGMENTSEARCHINLIST = 20;

  private static final int LAYOUT_FRAGMENTSEARCHSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTSETTINGSHOME = 22;

  private static final int LAYOUT_FRAGMENTSHARECHOICEDIALOG = 23;

  private static final int LAYOUT_FRAGMENTSHOWACCESS = 24;

  private static final int LAYOUT_FRAGMENTSHOWACCESSHOME = 25;

  private static final int LAYOUT_FRAGMENTSHOWDETAIL = 26;

  private static final int LAYOUT_FRAGMENTSHOWLIST = 27;

  private static final int LAYOUT_FRAGMENTSHOWTEASEROVERVIEW = 28;

  private static final int LAYOUT_FRAGMENTSTYLEMEDIALIST = 29;

  private static final int LAYOUT_FRAGMENTTOPICHOME = 30;

  private static final int LAYOUT_FRAGMENTTVGUIDEHOME = 31;

  private static final int LAYOUT_FRAGMENTTVGUIDELIST = 32;

  private static final int LAYOUT_FRAGMENTTVPROGRAMLIST = 33;

  private static final int LAYOUT_FRAGMENTUSERNOTIFICATIONLIST = 34;

  private static final int LAYOUT_FRAGMENTUSERPROFILEHOME = 35;

  /**
   * The only layout whose binding class is constructed from a View array. That is why it is the
   * only case in the View[] overload of getDataBinder, and why the single-view overload wraps its
   * one view in an array before constructing it.
   */
  private static final int LAYOUT_HEROSTAGEVIEW = 36;

  private static final int LAYOUT_ITEMDOWNLOAD = 37;

  private static final int LAYOUT_ITEMDOWNLOADSTATUS = 38;

  private static final int LAYOUT_ITEMFAVORITE = 39;

  private static final int LAYOUT_ITEMLIVE = 40;

  private static final int LAYOUT_ITEMMEDIAELEMENT = 41;

  private static final int LAYOUT_ITEMMEDIALISTADAPTIVE = 42;

  private static final int LAYOUT_ITEMMEDIALISTEDITABLE = 43;

  private static final int LAYOUT_ITEMMEDIALISTHORIZONTAL = 44;

  private static final int LAYOUT_ITEMMEDIALISTVERTICAL = 45;

  private static final int LAYOUT_ITEMONBOARDING = 46;

  private static final int LAYOUT_ITEMPROFILE = 47;

  private static final int LAYOUT_ITEMPROFILEHEADER = 48;

  private static final int LAYOUT_ITEMPROFILENOTIFICATIONS = 49;

  /**
   * Value 50 is the last constant with a case in getDataBinder's own switch. Every higher value
   * falls to that switch's default branch and is resolved by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMPROGRAM = 50;

  /**
   * First constant served by internalGetViewDataBinding1. A layout's case must sit in the method
   * its number is routed to. The default branch forwards any value the first switch does not list,
   * so a case placed in the wrong switch would never be reached.
   */
  private static final int LAYOUT_ITEMSEARCHHEADER = 51;

  private static final int LAYOUT_ITEMSEARCHRESULTSHOWLIST = 52;

  private static final int LAYOUT_ITEMSECTIONDESCRIPTION = 53;

  private static final int LAYOUT_ITEMSHOW = 54;

  private static final int LAYOUT_ITEMSHOWTEASERHEADER = 55;

  private static final int LAYOUT_ITEMSONG = 56;

  private static final int LAYOUT_ITEMTOPIC = 57;

  private static final int LAYOUT_ITEMTVGUIDELISTCHANNELSELECTOR = 58;

  private static final int LAYOUT_ITEMTVLISTPROGRAM = 59;

  private static final int LAYOUT_ITEMUSERNOTIFICATION = 60;

  private static final int LAYOUT_LAYOUTDEFAULTAPPBAR = 61;

  private static final int LAYOUT_LAYOUTPROGRAMANDSONGLIST = 62;

  private static final int LAYOUT_PACHEROSTAGE = 63;

  private static final int LAYOUT_PACITEMHEROSTAGE = 64;

  private static final int LAYOUT_PACLIST = 65;

  private static final int LAYOUT_PACLIVE = 66;

  private static final int LAYOUT_PACMEDIAELEMENT = 67;

  private static final int LAYOUT_PACSHOWACCESSHOME = 68;

  private static final int LAYOUT_PACSHOWACCESSSEARCH = 69;

  private static final int LAYOUT_PACSHOWELEMENT = 70;

  private static final int LAYOUT_PROGRAMDETAILACTIONS = 71;

  private static final int LAYOUT_SHOWHEADER = 72;

  /**
   * Highest constant. It equals the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, so the 73 puts below fit without the arrays having to grow.
   */
  private static final int LAYOUT_SHOWMETADATA = 73;

  /**
   * Translates the large layout ids supplied by callers into the dense constants above, which
   * keeps the case labels small. SparseIntArray stores sorted int keys and finds them by binary
   * search. Its get returns 0 for a missing key, and that 0 is the "not handled here" signal
   * getDataBinder checks.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Runs once, when the class is initialized, before any method can read the table. The order of
    // the puts does not matter for lookups because SparseIntArray keeps its keys sorted. A
    // repeated key would overwrite the earlier value, so each layout id appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_related_content, LAYOUT_BUTTONRELATEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_home, LAYOUT_FRAGMENTAUDIOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_list, LAYOUT_FRAGMENTFEATURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_information, LAYOUT_FRAGMENTGENERALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_with_appbar, LAYOUT_FRAGMENTLISTWITHAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_with_appbar_and_lateral_margin, LAYOUT_FRAGMENTLISTWITHAPPBARANDLATERALMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_meta_data, LAYOUT_FRAGMENTLIVEMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_by_date, LAYOUT_FRAGMENTMEDIABYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_micro_page, LAYOUT_FRAGMENTMICROPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_meta_data, LAYOUT_FRAGMENTNOMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_demand_meta_data, LAYOUT_FRAGMENTONDEMANDMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_overlay, LAYOUT_FRAGMENTPLAYEROVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_description, LAYOUT_FRAGMENTPROGRAMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_home, LAYOUT_FRAGMENTSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_in_list, LAYOUT_FRAGMENTSEARCHINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_settings, LAYOUT_FRAGMENTSEARCHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_home, LAYOUT_FRAGMENTSETTINGSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_choice_dialog, LAYOUT_FRAGMENTSHARECHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_access, LAYOUT_FRAGMENTSHOWACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_access_home, LAYOUT_FRAGMENTSHOWACCESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_detail, LAYOUT_FRAGMENTSHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_list, LAYOUT_FRAGMENTSHOWLIST);
    // Registered once even though two tags belong to this layout. The table only selects the case,
    // and the tag later decides between the sw600dp class and the plain class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_teaser_overview, LAYOUT_FRAGMENTSHOWTEASEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_media_list, LAYOUT_FRAGMENTSTYLEMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_home, LAYOUT_FRAGMENTTOPICHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_guide_home, LAYOUT_FRAGMENTTVGUIDEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_guide_list, LAYOUT_FRAGMENTTVGUIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_program_list, LAYOUT_FRAGMENTTVPROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_notification_list, LAYOUT_FRAGMENTUSERNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_home, LAYOUT_FRAGMENTUSERPROFILEHOME);
    // hero_stage_view resolves to constant 36 through this entry. Both getDataBinder overloads
    // test that constant, so this one put serves the single-view path and the View[] path.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hero_stage_view, LAYOUT_HEROSTAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_status, LAYOUT_ITEMDOWNLOADSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live, LAYOUT_ITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_element, LAYOUT_ITEMMEDIAELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_list_adaptive, LAYOUT_ITEMMEDIALISTADAPTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_list_editable, LAYOUT_ITEMMEDIALISTEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_list_horizontal, LAYOUT_ITEMMEDIALISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_list_vertical, LAYOUT_ITEMMEDIALISTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_header, LAYOUT_ITEMPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_notifications, LAYOUT_ITEMPROFILENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program, LAYOUT_ITEMPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_header, LAYOUT_ITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_show_list, LAYOUT_ITEMSEARCHRESULTSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_description, LAYOUT_ITEMSECTIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show, LAYOUT_ITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_teaser_header, LAYOUT_ITEMSHOWTEASERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_guide_list_channel_selector, LAYOUT_ITEMTVGUIDELISTCHANNELSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_list_program, LAYOUT_ITEMTVLISTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_notification, LAYOUT_ITEMUSERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_app_bar, LAYOUT_LAYOUTDEFAULTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_program_and_song_list, LAYOUT_LAYOUTPROGRAMANDSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_hero_stage, LAYOUT_PACHEROSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_item_hero_stage, LAYOUT_PACITEMHEROSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_list, LAYOUT_PACLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_live, LAYOUT_PACLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_media_element, LAYOUT_PACMEDIAELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_show_access_home, LAYOUT_PACSHOWACCESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_show_access_search, LAYOUT_PACSHOWACCESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pac_show_element, LAYOUT_PACSHOWELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_detail_actions, LAYOUT_PROGRAMDETAILACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_header, LAYOUT_SHOWHEADER);
    // Last of the 73 puts, one per constant. A constant with no put here can never reach a switch,
    // because getDataBinder returns null before switching. A put whose constant has no case would
    // end at the null return of internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_metadata, LAYOUT_SHOWMETADATA);
  }

  /**
   * Builds the binding for one inflated root view. It maps layoutId to a local constant, returns
   * null for unknown ids, requires a non-null tag, and lets the matching case construct the class
   * whose tag string equals the view's tag. Example: layoutId item_download maps to 37. A view
   * tagged "layout-sw600dp/item_download_0" passes the first check of that case and gets
   * ItemDownloadBindingSw600dpImpl. A view tagged "layout/item_download_0" fails that check,
   * passes the second and gets ItemDownloadBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId produces 0 here, not an exception, because SparseIntArray.get falls
    // back to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids put in the static block pass this test. For any other id the method skips straight
    // to the null return without reading the tag, so an untagged view from a layout not listed
    // here does not throw.
    if(localizedLayoutId > 0) {
      // The tag is the only thing that tells variant layouts sharing one layout id apart. It is
      // read once and reused by every comparison in the chosen case, and it is handed on to
      // internalGetViewDataBinding1 for constants above 50.
      final Object tag = view.getTag();
      // For a registered layout, a missing tag leaves nothing to match against. The method
      // therefore stops with an unchecked exception rather than returning null, and the caller
      // gets no binding at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Lists cases for constants 1 to 50. Each case either returns a new binding or throws, so
      // none of them falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal sits on the left of equals. A tag that is not a String, or a String that
          // differs in any character, fails the test without throwing, so only the exact string is
          // accepted.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The layout is known but its tag matches none of the strings accepted for it. The
          // IllegalArgumentException carries the received tag, which shows at once which tag a
          // view was inflated with and that this table does not list it.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONRELATEDCONTENT: {
          if ("layout/button_related_content_0".equals(tag)) {
            return new ButtonRelatedContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_related_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOHOME: {
          if ("layout/fragment_audio_home_0".equals(tag)) {
            return new FragmentAudioHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATURELIST: {
          if ("layout/fragment_feature_list_0".equals(tag)) {
            return new FragmentFeatureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALINFORMATION: {
          if ("layout/fragment_general_information_0".equals(tag)) {
            return new FragmentGeneralInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTWITHAPPBAR: {
          if ("layout/fragment_list_with_appbar_0".equals(tag)) {
            return new FragmentListWithAppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_with_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTWITHAPPBARANDLATERALMARGIN: {
          if ("layout/fragment_list_with_appbar_and_lateral_margin_0".equals(tag)) {
            return new FragmentListWithAppbarAndLateralMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_with_appbar_and_lateral_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEMETADATA: {
          if ("layout/fragment_live_meta_data_0".equals(tag)) {
            return new FragmentLiveMetaDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_meta_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIABYDATE: {
          if ("layout/fragment_media_by_date_0".equals(tag)) {
            return new FragmentMediaByDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_by_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMICROPAGE: {
          if ("layout/fragment_micro_page_0".equals(tag)) {
            return new FragmentMicroPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_micro_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOMETADATA: {
          if ("layout/fragment_no_meta_data_0".equals(tag)) {
            return new FragmentNoMetaDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_meta_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONDEMANDMETADATA: {
          if ("layout/fragment_on_demand_meta_data_0".equals(tag)) {
            return new FragmentOnDemandMetaDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_demand_meta_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
          if ("layout/fragment_onboarding_page_0".equals(tag)) {
            return new FragmentOnboardingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYEROVERLAY: {
          if ("layout/fragment_player_overlay_0".equals(tag)) {
            return new FragmentPlayerOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMDESCRIPTION: {
          if ("layout/fragment_program_description_0".equals(tag)) {
            return new FragmentProgramDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHOME: {
          if ("layout/fragment_search_home_0".equals(tag)) {
            return new FragmentSearchHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHINLIST: {
          if ("layout/fragment_search_in_list_0".equals(tag)) {
            return new FragmentSearchInListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_in_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSETTINGS: {
          if ("layout/fragment_search_settings_0".equals(tag)) {
            return new FragmentSearchSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSHOME: {
          if ("layout/fragment_settings_home_0".equals(tag)) {
            return new FragmentSettingsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARECHOICEDIALOG: {
          if ("layout/fragment_share_choice_dialog_0".equals(tag)) {
            return new FragmentShareChoiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_choice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWACCESS: {
          if ("layout/fragment_show_access_0".equals(tag)) {
            return new FragmentShowAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_access is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWACCESSHOME: {
          if ("layout/fragment_show_access_home_0".equals(tag)) {
            return new FragmentShowAccessHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_access_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWDETAIL: {
          if ("layout/fragment_show_detail_0".equals(tag)) {
            return new FragmentShowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWLIST: {
          if ("layout/fragment_show_list_0".equals(tag)) {
            return new FragmentShowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_list is invalid. Received: " + tag);
        }
        // A layout with variants checks each accepted tag in turn. The order only affects how many
        // comparisons run, because equals matches one exact string. Here the sw600dp tag gives
        // FragmentShowTeaserOverviewBindingSw600dpImpl and the plain tag gives
        // FragmentShowTeaserOverviewBindingImpl, both under constant 28.
        case  LAYOUT_FRAGMENTSHOWTEASEROVERVIEW: {
          if ("layout-sw600dp/fragment_show_teaser_overview_0".equals(tag)) {
            return new FragmentShowTeaserOverviewBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_show_teaser_overview_0".equals(tag)) {
            return new FragmentShowTeaserOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_teaser_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLEMEDIALIST: {
          if ("layout/fragment_style_media_list_0".equals(tag)) {
            return new FragmentStyleMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICHOME: {
          if ("layout/fragment_topic_home_0".equals(tag)) {
            return new FragmentTopicHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_home is invalid. Received: " + tag);
        }
        // In this case the plain tag is tested before the w840dp one. The class built depends only
        // on which string matches, so swapping the two checks would not change any result.
        case  LAYOUT_FRAGMENTTVGUIDEHOME: {
          if ("layout/fragment_tv_guide_home_0".equals(tag)) {
            return new FragmentTvGuideHomeBindingImpl(component, view);
          }
          if ("layout-w840dp/fragment_tv_guide_home_0".equals(tag)) {
            return new FragmentTvGuideHomeBindingW840dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_guide_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVGUIDELIST: {
          if ("layout/fragment_tv_guide_list_0".equals(tag)) {
            return new FragmentTvGuideListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_guide_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVPROGRAMLIST: {
          if ("layout/fragment_tv_program_list_0".equals(tag)) {
            return new FragmentTvProgramListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_program_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERNOTIFICATIONLIST: {
          if ("layout/fragment_user_notification_list_0".equals(tag)) {
            return new FragmentUserNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILEHOME: {
          if ("layout/fragment_user_profile_home_0".equals(tag)) {
            return new FragmentUserProfileHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile_home is invalid. Received: " + tag);
        }
        // The only case in this method whose constructor takes a View array. The array is built
        // here with the single view as its one element, so this path and the View[] overload
        // create the same class.
        case  LAYOUT_HEROSTAGEVIEW: {
          if ("layout/hero_stage_view_0".equals(tag)) {
            return new HeroStageViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for hero_stage_view is invalid. Received: " + tag);
        }
        // A tag of "layout-sw600dp/item_download_0" builds ItemDownloadBindingSw600dpImpl. Any
        // other tag must equal the plain string on the next check, or the case throws.
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout-sw600dp/item_download_0".equals(tag)) {
            return new ItemDownloadBindingSw600dpImpl(component, view);
          }
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADSTATUS: {
          if ("layout/item_download_status_0".equals(tag)) {
            return new ItemDownloadStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITE: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new ItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVE: {
          if ("layout/item_live_0".equals(tag)) {
            return new ItemLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAELEMENT: {
          if ("layout/item_media_element_0".equals(tag)) {
            return new ItemMediaElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_element is invalid. Received: " + tag);
        }
        // Three neighbouring layouts follow the same two-tag pattern as this one:
        // item_media_list_adaptive, item_media_list_editable and item_media_list_vertical. Each
        // checks its sw600dp tag first and its plain tag second.
        case  LAYOUT_ITEMMEDIALISTADAPTIVE: {
          if ("layout-sw600dp/item_media_list_adaptive_0".equals(tag)) {
            return new ItemMediaListAdaptiveBindingSw600dpImpl(component, view);
          }
          if ("layout/item_media_list_adaptive_0".equals(tag)) {
            return new ItemMediaListAdaptiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_list_adaptive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIALISTEDITABLE: {
          if ("layout-sw600dp/item_media_list_editable_0".equals(tag)) {
            return new ItemMediaListEditableBindingSw600dpImpl(component, view);
          }
          if ("layout/item_media_list_editable_0".equals(tag)) {
            return new ItemMediaListEditableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_list_editable is invalid. Received: " + tag);
        }
        // item_media_list_horizontal has no sw600dp variant, unlike the list layouts around it, so
        // a sw600dp-style tag for it ends in the exception below.
        case  LAYOUT_ITEMMEDIALISTHORIZONTAL: {
          if ("layout/item_media_list_horizontal_0".equals(tag)) {
            return new ItemMediaListHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_list_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIALISTVERTICAL: {
          if ("layout-sw600dp/item_media_list_vertical_0".equals(tag)) {
            return new ItemMediaListVerticalBindingSw600dpImpl(component, view);
          }
          if ("layout/item_media_list_vertical_0".equals(tag)) {
            return new ItemMediaListVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_list_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_onboarding_0".equals(tag)) {
            return new ItemOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILE: {
          if ("layout/item_profile_0".equals(tag)) {
            return new ItemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEHEADER: {
          if ("layout/item_profile_header_0".equals(tag)) {
            return new ItemProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILENOTIFICATIONS: {
          if ("layout/item_profile_notifications_0".equals(tag)) {
            return new ItemProfileNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_notifications is invalid. Received: " + tag);
        }
        // Constant 50, the last case served directly here. Any layout added after it must be
        // numbered above 50 and handled in internalGetViewDataBinding1.
        case  LAYOUT_ITEMPROGRAM: {
          if ("layout/item_program_0".equals(tag)) {
            return new ItemProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
        }
        // Receives constants 51 to 73 together with the tag already checked for null, so the
        // helper repeats neither the table lookup nor the null test. Example: show_header maps to
        // 72, which has no case above, so it arrives here and is resolved in the helper's switch.
        default:
          // Layouts beyond the first 50 are resolved in a second lookup
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutId was absent from INTERNAL_LAYOUT_ID_LOOKUP. Every registered
    // constant from 1 to 50 returns or throws in its case, and every other registered constant is
    // forwarded by the default branch.
    return null;
  }

  /**
   * Second half of the dispatch in getDataBinder. It is called only from that method's default
   * branch and receives a tag already known not to be null. It follows the same pattern: an exact
   * tag match constructs a class, and an unmatched tag for a listed constant throws
   * IllegalArgumentException with the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Covers every constant from 51 to 73, one case each.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMSEARCHHEADER: {
        if ("layout/item_search_header_0".equals(tag)) {
          return new ItemSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTSHOWLIST: {
        if ("layout/item_search_result_show_list_0".equals(tag)) {
          return new ItemSearchResultShowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_show_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONDESCRIPTION: {
        if ("layout/item_section_description_0".equals(tag)) {
          return new ItemSectionDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOW: {
        if ("layout/item_show_0".equals(tag)) {
          return new ItemShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show is invalid. Received: " + tag);
      }
      // Same two-tag pattern as the layouts in getDataBinder: the sw600dp tag gives
      // ItemShowTeaserHeaderBindingSw600dpImpl and the plain tag gives
      // ItemShowTeaserHeaderBindingImpl.
      case  LAYOUT_ITEMSHOWTEASERHEADER: {
        if ("layout-sw600dp/item_show_teaser_header_0".equals(tag)) {
          return new ItemShowTeaserHeaderBindingSw600dpImpl(component, view);
        }
        if ("layout/item_show_teaser_header_0".equals(tag)) {
          return new ItemShowTeaserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_teaser_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONG: {
        if ("layout/item_song_0".equals(tag)) {
          return new ItemSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTVGUIDELISTCHANNELSELECTOR: {
        if ("layout/item_tv_guide_list_channel_selector_0".equals(tag)) {
          return new ItemTvGuideListChannelSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_guide_list_channel_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTVLISTPROGRAM: {
        if ("layout/item_tv_list_program_0".equals(tag)) {
          return new ItemTvListProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_list_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERNOTIFICATION: {
        if ("layout/item_user_notification_0".equals(tag)) {
          return new ItemUserNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEFAULTAPPBAR: {
        if ("layout/layout_default_app_bar_0".equals(tag)) {
          return new LayoutDefaultAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_default_app_bar is invalid. Received: " + tag);
      }
      // Here the plain tag is tested first and the sw600dp tag second. Because each check is an
      // exact match, the result for a given tag is the same as with the reverse order used
      // elsewhere.
      case  LAYOUT_LAYOUTPROGRAMANDSONGLIST: {
        if ("layout/layout_program_and_song_list_0".equals(tag)) {
          return new LayoutProgramAndSongListBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_program_and_song_list_0".equals(tag)) {
          return new LayoutProgramAndSongListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_program_and_song_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PACHEROSTAGE: {
        if ("layout/pac_hero_stage_0".equals(tag)) {
          return new PacHeroStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_hero_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_PACITEMHEROSTAGE: {
        if ("layout/pac_item_hero_stage_0".equals(tag)) {
          return new PacItemHeroStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_item_hero_stage is invalid. Received: " + tag);
      }
      // pac_list, pac_media_element, pac_show_element and program_detail_actions each accept a
      // plain and a sw600dp tag. Each tag leads to its own implementation class under one
      // constant.
      case  LAYOUT_PACLIST: {
        if ("layout/pac_list_0".equals(tag)) {
          return new PacListBindingImpl(component, view);
        }
        if ("layout-sw600dp/pac_list_0".equals(tag)) {
          return new PacListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PACLIVE: {
        if ("layout/pac_live_0".equals(tag)) {
          return new PacLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_live is invalid. Received: " + tag);
      }
      case  LAYOUT_PACMEDIAELEMENT: {
        if ("layout/pac_media_element_0".equals(tag)) {
          return new PacMediaElementBindingImpl(component, view);
        }
        if ("layout-sw600dp/pac_media_element_0".equals(tag)) {
          return new PacMediaElementBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_media_element is invalid. Received: " + tag);
      }
      case  LAYOUT_PACSHOWACCESSHOME: {
        if ("layout/pac_show_access_home_0".equals(tag)) {
          return new PacShowAccessHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_show_access_home is invalid. Received: " + tag);
      }
      case  LAYOUT_PACSHOWACCESSSEARCH: {
        if ("layout/pac_show_access_search_0".equals(tag)) {
          return new PacShowAccessSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_show_access_search is invalid. Received: " + tag);
      }
      case  LAYOUT_PACSHOWELEMENT: {
        if ("layout-sw600dp/pac_show_element_0".equals(tag)) {
          return new PacShowElementBindingSw600dpImpl(component, view);
        }
        if ("layout/pac_show_element_0".equals(tag)) {
          return new PacShowElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_show_element is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILACTIONS: {
        if ("layout/program_detail_actions_0".equals(tag)) {
          return new ProgramDetailActionsBindingImpl(component, view);
        }
        if ("layout-sw600dp/program_detail_actions_0".equals(tag)) {
          return new ProgramDetailActionsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_actions is invalid. Received: " + tag);
      }
      // The only layout with three accepted tags. Example: the tag
      // "layout-sw600dp-land/show_header_0" fails the first two exact comparisons and matches the
      // third, giving ShowHeaderBindingSw600dpLandImpl. A tag with the -land suffix never equals
      // the plain sw600dp string, so it never receives the sw600dp class.
      case  LAYOUT_SHOWHEADER: {
        if ("layout-sw600dp/show_header_0".equals(tag)) {
          return new ShowHeaderBindingSw600dpImpl(component, view);
        }
        if ("layout/show_header_0".equals(tag)) {
          return new ShowHeaderBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/show_header_0".equals(tag)) {
          return new ShowHeaderBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_header is invalid. Received: " + tag);
      }
      // Constant 73, the last case. It pairs with the final put in the static block and the final
      // entry in InnerLayoutIdLookup.
      case  LAYOUT_SHOWMETADATA: {
        if ("layout/show_metadata_0".equals(tag)) {
          return new ShowMetadataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_metadata is invalid. Received: " + tag);
      }
    }
    // With the current table this line is not reached: every value from 51 to 73 has a case above
    // that returns or throws, and getDataBinder forwards no other values. A constant added to the
    // table without a case here would come back as null.
    return null;
  }

  /**
   * Builds the binding for a layout made of several root views. A null or empty array returns null
   * before any lookup. After that, only views[0]'s tag is examined. hero_stage_view is the only
   * layout with a case here, so every other layout, registered or not, ends at the final null
   * return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout still needs a non-null tag on views[0], even when no case below
      // matches it. Without a tag this throws instead of returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HEROSTAGEVIEW: {
          if ("layout/hero_stage_view_0".equals(tag)) {
            // The whole array is passed to the constructor unchanged, unlike the single-view
            // overload, which builds a one-element array itself.
            return new HeroStageViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for hero_stage_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layout ids and for registered layouts other than hero_stage_view,
    // as long as their first view carried a tag.
    return null;
  }

  /**
   * Reverse of the tag checks: turns a tag string into the layout id it belongs to. A null tag
   * returns 0 without touching the map. An unknown tag also yields 0, because HashMap.get gives
   * null and the conditional maps null to 0. Several tags can lead to one id; for example, all
   * three show_header tags return R.layout.show_header.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of the nested class, so its table is filled the first
    // time any tag is looked up, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key returns 0 rather than
    // raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a numeric property id, or null when the id is absent, because
   * SparseArray.get answers null for missing keys. Ids 0 to 63 are present: for example, 27 gives
   * "media", 63 gives "userPosterShowImage" and 64 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access to InnerBrLookup.sKeys triggers that nested class's initialization. Before this
    // call its table is not built.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with two further mapper instances each time it is called. The list is sized
   * for exactly those two entries, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are required because both dependencies have the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ch.srg.srgplayer.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from numeric property ids to names, holding ids 0 through 63 with no gaps. It lives in
   * its own nested class, so it is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 64 equals the number of puts below, so the backing arrays never need to grow during
     * initialization.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Each key is the number convertBrIdToString receives. Renumbering an entry changes which
      // name that number returns, and reusing a key would overwrite the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionHandler");
      sKeys.put(2, "aggregations");
      sKeys.put(3, "channel");
      sKeys.put(4, "channelData");
      sKeys.put(5, "channelSelected");
      sKeys.put(6, "clickHandler");
      sKeys.put(7, "contentDescription");
      sKeys.put(8, "contentDescriptionEditMode");
      sKeys.put(9, "displayShowTitle");
      sKeys.put(10, "downloadProgress");
      sKeys.put(11, "downloadStatus");
      sKeys.put(12, "downloadStatuses");
      sKeys.put(13, "editModeEnable");
      sKeys.put(14, "favoriteActionHandler");
      sKeys.put(15, "favoriteEntry");
      sKeys.put(16, "favoriteItemHandler");
      sKeys.put(17, "favoriteNotificationEntry");
      sKeys.put(18, "gaps");
      sKeys.put(19, "gridViewModel");
      sKeys.put(20, "handler");
      sKeys.put(21, "hasOverview");
      sKeys.put(22, "isEmpty");
      sKeys.put(23, "itemData");
      sKeys.put(24, "itemHandler");
      sKeys.put(25, "itemListHandler");
      sKeys.put(26, "liveViewModel");
      sKeys.put(27, "media");
      sKeys.put(28, "mediaDownload");
      sKeys.put(29, "mediaInformation");
      sKeys.put(30, "mediaParams");
      sKeys.put(31, "metaDataViewModel");
      sKeys.put(32, "notification");
      sKeys.put(33, "notificationEnabled");
      sKeys.put(34, "onDemandViewModel");
      sKeys.put(35, "onboardingData");
      sKeys.put(36, "onboardingViewModel");
      sKeys.put(37, "overlayViewModel");
      sKeys.put(38, "pacSection");
      sKeys.put(39, "program");
      sKeys.put(40, "programHandler");
      sKeys.put(41, "programItem");
      sKeys.put(42, "programListViewModel");
      sKeys.put(43, "radioAvailable");
      sKeys.put(44, "radioChannel");
      sKeys.put(45, "relatedContent");
      sKeys.put(46, "searchResultViewModel");
      sKeys.put(47, "section");
      sKeys.put(48, "sectionDescription");
      sKeys.put(49, "selectableViewModel");
      sKeys.put(50, "show");
      sKeys.put(51, "showButtonTitle");
      sKeys.put(52, "showViewModel");
      sKeys.put(53, "song");
      sKeys.put(54, "spaceLeft");
      sKeys.put(55, "spaceUsed");
      sKeys.put(56, "status");
      sKeys.put(57, "statusMessage");
      sKeys.put(58, "timeline");
      sKeys.put(59, "topic");
      sKeys.put(60, "topicButtonTitle");
      sKeys.put(61, "tvGuideEnabled");
      sKeys.put(62, "tvGuideViewModel");
      sKeys.put(63, "userPosterShowImage");
    }
  }

  /**
   * Table from tag strings to layout ids, read only by getLayoutId. It holds 87 tags for 73
   * layouts: twelve layouts have two accepted tags and show_header has three. The strings are the
   * same ones the switch cases compare against, so getLayoutId and getDataBinder agree on which
   * tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 87 is rounded up to 128 buckets. With the default load factor of 0.75, the
     * resize threshold is 96, so the 87 puts finish without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      sKeys.put("layout/activity_main_0", ch.srg.srgplayer.R.layout.activity_main);
      sKeys.put("layout/button_related_content_0", ch.srg.srgplayer.R.layout.button_related_content);
      sKeys.put("layout/fragment_audio_home_0", ch.srg.srgplayer.R.layout.fragment_audio_home);
      sKeys.put("layout/fragment_feature_list_0", ch.srg.srgplayer.R.layout.fragment_feature_list);
      sKeys.put("layout/fragment_general_information_0", ch.srg.srgplayer.R.layout.fragment_general_information);
      sKeys.put("layout/fragment_list_0", ch.srg.srgplayer.R.layout.fragment_list);
      sKeys.put("layout/fragment_list_with_appbar_0", ch.srg.srgplayer.R.layout.fragment_list_with_appbar);
      sKeys.put("layout/fragment_list_with_appbar_and_lateral_margin_0", ch.srg.srgplayer.R.layout.fragment_list_with_appbar_and_lateral_margin);
      sKeys.put("layout/fragment_live_meta_data_0", ch.srg.srgplayer.R.layout.fragment_live_meta_data);
      sKeys.put("layout/fragment_media_by_date_0", ch.srg.srgplayer.R.layout.fragment_media_by_date);
      sKeys.put("layout/fragment_micro_page_0", ch.srg.srgplayer.R.layout.fragment_micro_page);
      sKeys.put("layout/fragment_no_meta_data_0", ch.srg.srgplayer.R.layout.fragment_no_meta_data);
      sKeys.put("layout/fragment_on_demand_meta_data_0", ch.srg.srgplayer.R.layout.fragment_on_demand_meta_data);
      sKeys.put("layout/fragment_onboarding_0", ch.srg.srgplayer.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_page_0", ch.srg.srgplayer.R.layout.fragment_onboarding_page);
      sKeys.put("layout/fragment_player_overlay_0", ch.srg.srgplayer.R.layout.fragment_player_overlay);
      sKeys.put("layout/fragment_program_description_0", ch.srg.srgplayer.R.layout.fragment_program_description);
      sKeys.put("layout/fragment_search_0", ch.srg.srgplayer.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_home_0", ch.srg.srgplayer.R.layout.fragment_search_home);
      sKeys.put("layout/fragment_search_in_list_0", ch.srg.srgplayer.R.layout.fragment_search_in_list);
      sKeys.put("layout/fragment_search_settings_0", ch.srg.srgplayer.R.layout.fragment_search_settings);
      sKeys.put("layout/fragment_settings_home_0", ch.srg.srgplayer.R.layout.fragment_settings_home);
      sKeys.put("layout/fragment_share_choice_dialog_0", ch.srg.srgplayer.R.layout.fragment_share_choice_dialog);
      sKeys.put("layout/fragment_show_access_0", ch.srg.srgplayer.R.layout.fragment_show_access);
      sKeys.put("layout/fragment_show_access_home_0", ch.srg.srgplayer.R.layout.fragment_show_access_home);
      sKeys.put("layout/fragment_show_detail_0", ch.srg.srgplayer.R.layout.fragment_show_detail);
      sKeys.put("layout/fragment_show_list_0", ch.srg.srgplayer.R.layout.fragment_show_list);
      // Both variant tags map to the one id. getLayoutId cannot tell the two variants apart, while
      // getDataBinder separates them by constructing a different class for each tag.
      sKeys.put("layout-sw600dp/fragment_show_teaser_overview_0", ch.srg.srgplayer.R.layout.fragment_show_teaser_overview);
      sKeys.put("layout/fragment_show_teaser_overview_0", ch.srg.srgplayer.R.layout.fragment_show_teaser_overview);
      sKeys.put("layout/fragment_style_media_list_0", ch.srg.srgplayer.R.layout.fragment_style_media_list);
      sKeys.put("layout/fragment_topic_home_0", ch.srg.srgplayer.R.layout.fragment_topic_home);
      sKeys.put("layout/fragment_tv_guide_home_0", ch.srg.srgplayer.R.layout.fragment_tv_guide_home);
      // The w840dp tag gives the same id as the plain tag on the line above. This matches the two
      // checks in the LAYOUT_FRAGMENTTVGUIDEHOME case.
      sKeys.put("layout-w840dp/fragment_tv_guide_home_0", ch.srg.srgplayer.R.layout.fragment_tv_guide_home);
      sKeys.put("layout/fragment_tv_guide_list_0", ch.srg.srgplayer.R.layout.fragment_tv_guide_list);
      sKeys.put("layout/fragment_tv_program_list_0", ch.srg.srgplayer.R.layout.fragment_tv_program_list);
      sKeys.put("layout/fragment_user_notification_list_0", ch.srg.srgplayer.R.layout.fragment_user_notification_list);
      sKeys.put("layout/fragment_user_profile_home_0", ch.srg.srgplayer.R.layout.fragment_user_profile_home);
      sKeys.put("layout/hero_stage_view_0", ch.srg.srgplayer.R.layout.hero_stage_view);
      sKeys.put("layout-sw600dp/item_download_0", ch.srg.srgplayer.R.layout.item_download);
      sKeys.put("layout/item_download_0", ch.srg.srgplayer.R.layout.item_download);
      sKeys.put("layout/item_download_status_0", ch.srg.srgplayer.R.layout.item_download_status);
      sKeys.put("layout/item_favorite_0", ch.srg.srgplayer.R.layout.item_favorite);
      sKeys.put("layout/item_live_0", ch.srg.srgplayer.R.layout.item_live);
      sKeys.put("layout/item_media_element_0", ch.srg.srgplayer.R.layout.item_media_element);
      sKeys.put("layout-sw600dp/item_media_list_adaptive_0", ch.srg.srgplayer.R.layout.item_media_list_adaptive);
      sKeys.put("layout/item_media_list_adaptive_0", ch.srg.srgplayer.R.layout.item_media_list_adaptive);
      sKeys.put("layout-sw600dp/item_media_list_editable_0", ch.srg.srgplayer.R.layout.item_media_list_editable);
      sKeys.put("layout/item_media_list_editable_0", ch.srg.srgplayer.R.layout.item_media_list_editable);
      sKeys.put("layout/item_media_list_horizontal_0", ch.srg.srgplayer.R.layout.item_media_list_horizontal);
      sKeys.put("layout-sw600dp/item_media_list_vertical_0", ch.srg.srgplayer.R.layout.item_media_list_vertical);
      sKeys.put("layout/item_media_list_vertical_0", ch.srg.srgplayer.R.layout.item_media_list_vertical);
      sKeys.put("layout/item_onboarding_0", ch.srg.srgplayer.R.layout.item_onboarding);
      sKeys.put("layout/item_profile_0", ch.srg.srgplayer.R.layout.item_profile);
      sKeys.put("layout/item_profile_header_0", ch.srg.srgplayer.R.layout.item_profile_header);
      sKeys.put("layout/item_profile_notifications_0", ch.srg.srgplayer.R.layout.item_profile_notifications);
      sKeys.put("layout/item_program_0", ch.srg.srgplayer.R.layout.item_program);
      sKeys.put("layout/item_search_header_0", ch.srg.srgplayer.R.layout.item_search_header);
      sKeys.put("layout/item_search_result_show_list_0", ch.srg.srgplayer.R.layout.item_search_result_show_list);
      sKeys.put("layout/item_section_description_0", ch.srg.srgplayer.R.layout.item_section_description);
      sKeys.put("layout/item_show_0", ch.srg.srgplayer.R.layout.item_show);
      sKeys.put("layout-sw600dp/item_show_teaser_header_0", ch.srg.srgplayer.R.layout.item_show_teaser_header);
      sKeys.put("layout/item_show_teaser_header_0", ch.srg.srgplayer.R.layout.item_show_teaser_header);
      sKeys.put("layout/item_song_0", ch.srg.srgplayer.R.layout.item_song);
      sKeys.put("layout/item_topic_0", ch.srg.srgplayer.R.layout.item_topic);
      sKeys.put("layout/item_tv_guide_list_channel_selector_0", ch.srg.srgplayer.R.layout.item_tv_guide_list_channel_selector);
      sKeys.put("layout/item_tv_list_program_0", ch.srg.srgplayer.R.layout.item_tv_list_program);
      sKeys.put("layout/item_user_notification_0", ch.srg.srgplayer.R.layout.item_user_notification);
      sKeys.put("layout/layout_default_app_bar_0", ch.srg.srgplayer.R.layout.layout_default_app_bar);
      sKeys.put("layout/layout_program_and_song_list_0", ch.srg.srgplayer.R.layout.layout_program_and_song_list);
      sKeys.put("layout-sw600dp/layout_program_and_song_list_0", ch.srg.srgplayer.R.layout.layout_program_and_song_list);
      sKeys.put("layout/pac_hero_stage_0", ch.srg.srgplayer.R.layout.pac_hero_stage);
      sKeys.put("layout/pac_item_hero_stage_0", ch.srg.srgplayer.R.layout.pac_item_hero_stage);
      sKeys.put("layout/pac_list_0", ch.srg.srgplayer.R.layout.pac_list);
      sKeys.put("layout-sw600dp/pac_list_0", ch.srg.srgplayer.R.layout.pac_list);
      sKeys.put("layout/pac_live_0", ch.srg.srgplayer.R.layout.pac_live);
      sKeys.put("layout/pac_media_element_0", ch.srg.srgplayer.R.layout.pac_media_element);
      sKeys.put("layout-sw600dp/pac_media_element_0", ch.srg.srgplayer.R.layout.pac_media_element);
      sKeys.put("layout/pac_show_access_home_0", ch.srg.srgplayer.R.layout.pac_show_access_home);
      sKeys.put("layout/pac_show_access_search_0", ch.srg.srgplayer.R.layout.pac_show_access_search);
      sKeys.put("layout-sw600dp/pac_show_element_0", ch.srg.srgplayer.R.layout.pac_show_element);
      sKeys.put("layout/pac_show_element_0", ch.srg.srgplayer.R.layout.pac_show_element);
      sKeys.put("layout/program_detail_actions_0", ch.srg.srgplayer.R.layout.program_detail_actions);
      sKeys.put("layout-sw600dp/program_detail_actions_0", ch.srg.srgplayer.R.layout.program_detail_actions);
      // Three tags, one id. The sw600dp-land entry is its own key, so looking up that exact string
      // succeeds, while a tag differing in any character returns 0.
      sKeys.put("layout-sw600dp/show_header_0", ch.srg.srgplayer.R.layout.show_header);
      sKeys.put("layout/show_header_0", ch.srg.srgplayer.R.layout.show_header);
      sKeys.put("layout-sw600dp-land/show_header_0", ch.srg.srgplayer.R.layout.show_header);
      // Last entry, for the last constant. HashMap does not depend on insertion order, so the
      // order of these puts has no effect on lookups.
      sKeys.put("layout/show_metadata_0", ch.srg.srgplayer.R.layout.show_metadata);
    }
  }
}
