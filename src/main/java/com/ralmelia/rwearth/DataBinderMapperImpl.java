/*
 * Builds the data-binding objects for the app's 48 layouts and answers the lookups that the
 * androidx data binding library asks of a DataBinderMapper. A static SparseIntArray maps each
 * R.layout id to a local index from 1 to 48, with no gaps. The single-view getDataBinder switches
 * on that index, checks the root view's tag string and constructs the matching binding class.
 * getLayoutId goes the other way, from tag string to resource id, through a HashMap kept in a
 * nested class, and convertBrIdToString reads a one-entry table. Static initializers fill every
 * table and nothing writes to them afterwards; collectDependencies returns the library's base
 * adapters mapper as the only dependency.
 */
package com.ralmelia.rwearth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.databinding.ActivityAboutBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityContentBlackBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityContentWhiteBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityCountryAllListBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityGradienterBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityHometownListBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityListBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityMainBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityOpinionBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityPanoramaListBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityPathLineBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityPayVipBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityPlayerBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityPoiPanoramaBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityPoiViewBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityPrivacyPolicyBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityReportBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityScenicWebviewBindingImpl;
import com.ralmelia.rwearth.databinding.ActivitySearchAddressBindingImpl;
import com.ralmelia.rwearth.databinding.ActivitySearchStreetBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityShareBindingImpl;
import com.ralmelia.rwearth.databinding.ActivitySplashBindingImpl;
import com.ralmelia.rwearth.databinding.ActivityWebBindingImpl;
import com.ralmelia.rwearth.databinding.BottomSheetNavigationBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentBaiduMapBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentChinaMapBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentCompassBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentEarthBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentGpsSpeedBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentGradienterBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentHomeBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentHometownScenicBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentImageBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentLiveListBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentLiveTabBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentMagneticBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentMainBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentMeBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentPandaLiveBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentRadar2BindingImpl;
import com.ralmelia.rwearth.databinding.FragmentRadarBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentScenicListBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentScenicTabBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentSearchAddressBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentWorldBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentWorldCountryBindingImpl;
import com.ralmelia.rwearth.databinding.FragmentWorldTabBindingImpl;
import com.ralmelia.rwearth.databinding.NavHeaderMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a key in
 * InnerLayoutIdLookup. If any of the four is missing or differs, that layout makes getDataBinder
 * return null, makes getLayoutId return 0, or causes a throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any result not above 0 as an unknown layout. A layout given index 0 could
   * never be reached. The values are also switch labels, so two equal constants would stop the
   * class compiling.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCONTENTBLACK = 2;

  private static final int LAYOUT_ACTIVITYCONTENTWHITE = 3;

  private static final int LAYOUT_ACTIVITYCOUNTRYALLLIST = 4;

  private static final int LAYOUT_ACTIVITYGRADIENTER = 5;

  private static final int LAYOUT_ACTIVITYHOMETOWNLIST = 6;

  private static final int LAYOUT_ACTIVITYLIST = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYOPINION = 9;

  private static final int LAYOUT_ACTIVITYPANORAMALIST = 10;

  private static final int LAYOUT_ACTIVITYPATHLINE = 11;

  private static final int LAYOUT_ACTIVITYPAYVIP = 12;

  private static final int LAYOUT_ACTIVITYPLAYER = 13;

  private static final int LAYOUT_ACTIVITYPOIPANORAMA = 14;

  private static final int LAYOUT_ACTIVITYPOIVIEW = 15;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 16;

  private static final int LAYOUT_ACTIVITYREPORT = 17;

  private static final int LAYOUT_ACTIVITYSCENICWEBVIEW = 18;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 19;

  private static final int LAYOUT_ACTIVITYSEARCHSTREET = 20;

  private static final int LAYOUT_ACTIVITYSHARE = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYWEB = 23;

  private static final int LAYOUT_BOTTOMSHEETNAVIGATION = 24;

  private static final int LAYOUT_FRAGMENTBAIDUMAP = 25;

  private static final int LAYOUT_FRAGMENTCHINAMAP = 26;

  private static final int LAYOUT_FRAGMENTCOMPASS = 27;

  private static final int LAYOUT_FRAGMENTEARTH = 28;

  private static final int LAYOUT_FRAGMENTGPSSPEED = 29;

  private static final int LAYOUT_FRAGMENTGRADIENTER = 30;

  private static final int LAYOUT_FRAGMENTHOME = 31;

  private static final int LAYOUT_FRAGMENTHOMETOWNSCENIC = 32;

  private static final int LAYOUT_FRAGMENTIMAGE = 33;

  private static final int LAYOUT_FRAGMENTLIVELIST = 34;

  private static final int LAYOUT_FRAGMENTLIVETAB = 35;

  private static final int LAYOUT_FRAGMENTMAGNETIC = 36;

  private static final int LAYOUT_FRAGMENTMAIN = 37;

  private static final int LAYOUT_FRAGMENTME = 38;

  private static final int LAYOUT_FRAGMENTPANDALIVE = 39;

  private static final int LAYOUT_FRAGMENTRADAR = 40;

  private static final int LAYOUT_FRAGMENTRADAR2 = 41;

  private static final int LAYOUT_FRAGMENTSCENICLIST = 42;

  private static final int LAYOUT_FRAGMENTSCENICTAB = 43;

  private static final int LAYOUT_FRAGMENTSEARCHADDRESS = 44;

  private static final int LAYOUT_FRAGMENTWORLD = 45;

  private static final int LAYOUT_FRAGMENTWORLDCOUNTRY = 46;

  private static final int LAYOUT_FRAGMENTWORLDTAB = 47;

  /**
   * The highest index, 48, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_NAVHEADERMAIN = 48;

  /**
   * Keys are R.layout resource ids, which are large and scattered, and values are the indices 1 to
   * 48 above. SparseIntArray keeps its keys sorted and finds them by binary search. A capacity of
   * 48 matches the number of puts in the static block, so the backing arrays do not grow while it
   * runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Worked example: R.layout.fragment_compass is stored with value 27, so a later get with that
    // resource id yields LAYOUT_FRAGMENTCOMPASS and selects its case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_black, LAYOUT_ACTIVITYCONTENTBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_white, LAYOUT_ACTIVITYCONTENTWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_all_list, LAYOUT_ACTIVITYCOUNTRYALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gradienter, LAYOUT_ACTIVITYGRADIENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hometown_list, LAYOUT_ACTIVITYHOMETOWNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opinion, LAYOUT_ACTIVITYOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panorama_list, LAYOUT_ACTIVITYPANORAMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_line, LAYOUT_ACTIVITYPATHLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_vip, LAYOUT_ACTIVITYPAYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_panorama, LAYOUT_ACTIVITYPOIPANORAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_view, LAYOUT_ACTIVITYPOIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic_webview, LAYOUT_ACTIVITYSCENICWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_street, LAYOUT_ACTIVITYSEARCHSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_navigation, LAYOUT_BOTTOMSHEETNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baidu_map, LAYOUT_FRAGMENTBAIDUMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_china_map, LAYOUT_FRAGMENTCHINAMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earth, LAYOUT_FRAGMENTEARTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gps_speed, LAYOUT_FRAGMENTGPSSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gradienter, LAYOUT_FRAGMENTGRADIENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hometown_scenic, LAYOUT_FRAGMENTHOMETOWNSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tab, LAYOUT_FRAGMENTLIVETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magnetic, LAYOUT_FRAGMENTMAGNETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_panda_live, LAYOUT_FRAGMENTPANDALIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar, LAYOUT_FRAGMENTRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar2, LAYOUT_FRAGMENTRADAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenic_list, LAYOUT_FRAGMENTSCENICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenic_tab, LAYOUT_FRAGMENTSCENICTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_address, LAYOUT_FRAGMENTSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world, LAYOUT_FRAGMENTWORLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_country, LAYOUT_FRAGMENTWORLDCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_tab, LAYOUT_FRAGMENTWORLDTAB);
    // The block ends with all 48 entries in place; nothing in the class adds or removes entries
    // afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The resource id is first
   * reduced to a local index. An id this class does not know yields null, so the caller can tell
   * the layout is not handled here. A known id whose root tag is missing or unexpected throws
   * instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: R.layout.fragment_compass gives 27, case LAYOUT_FRAGMENTCOMPASS is chosen, and a root
    // tag of layout/fragment_compass_0 produces a FragmentCompassBindingImpl. A resource id that
    // was never put in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of zero or below means the layout is not one of the 48, so the tag check is skipped
    // and control falls to the final return null. An untagged view of an unknown layout therefore
    // does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once here, and every case compares against this one value. It is an
      // arbitrary Object, and only an equal String is accepted below.
      final Object tag = view.getTag();
      // This check runs before the switch. A known layout whose root has no tag therefore fails
      // with RuntimeException, not with the IllegalArgumentException raised for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with the one string expected for that
        // layout, then either construct its binding class from the given component and view or
        // throw with the layout name and the received tag. The literal is the receiver of equals,
        // so a tag that is not a String, such as an Integer, fails the comparison and reaches the
        // throw.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message carries the received tag, so a root tag belonging to another layout can be
          // read straight from the exception text.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTBLACK: {
          if ("layout/activity_content_black_0".equals(tag)) {
            return new ActivityContentBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTWHITE: {
          if ("layout/activity_content_white_0".equals(tag)) {
            return new ActivityContentWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYALLLIST: {
          if ("layout/activity_country_all_list_0".equals(tag)) {
            return new ActivityCountryAllListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_all_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRADIENTER: {
          if ("layout/activity_gradienter_0".equals(tag)) {
            return new ActivityGradienterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gradienter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMETOWNLIST: {
          if ("layout/activity_hometown_list_0".equals(tag)) {
            return new ActivityHometownListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hometown_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        // Index 8. A root tag of layout/fragment_main_0 on this layout id still throws, because
        // the case accepts only its own exact string.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPINION: {
          if ("layout/activity_opinion_0".equals(tag)) {
            return new ActivityOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANORAMALIST: {
          if ("layout/activity_panorama_list_0".equals(tag)) {
            return new ActivityPanoramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_panorama_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATHLINE: {
          if ("layout/activity_path_line_0".equals(tag)) {
            return new ActivityPathLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_path_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYVIP: {
          if ("layout/activity_pay_vip_0".equals(tag)) {
            return new ActivityPayVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOIPANORAMA: {
          if ("layout/activity_poi_panorama_0".equals(tag)) {
            return new ActivityPoiPanoramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi_panorama is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOIVIEW: {
          if ("layout/activity_poi_view_0".equals(tag)) {
            return new ActivityPoiViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENICWEBVIEW: {
          if ("layout/activity_scenic_webview_0".equals(tag)) {
            return new ActivityScenicWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenic_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHADDRESS: {
          if ("layout/activity_search_address_0".equals(tag)) {
            return new ActivitySearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSTREET: {
          if ("layout/activity_search_street_0".equals(tag)) {
            return new ActivitySearchStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_street is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Index 24. The same exact-string rule applies here as in the activity_ and fragment_
        // cases around it.
        case  LAYOUT_BOTTOMSHEETNAVIGATION: {
          if ("layout/bottom_sheet_navigation_0".equals(tag)) {
            return new BottomSheetNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAIDUMAP: {
          if ("layout/fragment_baidu_map_0".equals(tag)) {
            return new FragmentBaiduMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baidu_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHINAMAP: {
          if ("layout/fragment_china_map_0".equals(tag)) {
            return new FragmentChinaMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_china_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPASS: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARTH: {
          if ("layout/fragment_earth_0".equals(tag)) {
            return new FragmentEarthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGPSSPEED: {
          if ("layout/fragment_gps_speed_0".equals(tag)) {
            return new FragmentGpsSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gps_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRADIENTER: {
          if ("layout/fragment_gradienter_0".equals(tag)) {
            return new FragmentGradienterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gradienter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETOWNSCENIC: {
          if ("layout/fragment_hometown_scenic_0".equals(tag)) {
            return new FragmentHometownScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hometown_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVELIST: {
          if ("layout/fragment_live_list_0".equals(tag)) {
            return new FragmentLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVETAB: {
          if ("layout/fragment_live_tab_0".equals(tag)) {
            return new FragmentLiveTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGNETIC: {
          if ("layout/fragment_magnetic_0".equals(tag)) {
            return new FragmentMagneticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magnetic is invalid. Received: " + tag);
        }
        // Index 37, separate from LAYOUT_ACTIVITYMAIN at 8. Each resource id reaches only its own
        // case, so these two layouts cannot receive each other's binding class.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPANDALIVE: {
          if ("layout/fragment_panda_live_0".equals(tag)) {
            return new FragmentPandaLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_panda_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADAR: {
          if ("layout/fragment_radar_0".equals(tag)) {
            return new FragmentRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
        }
        // Index 41, one above fragment_radar at 40. The comparison is whole-string equality, so a
        // tag of layout/fragment_radar_0 arriving with this layout id is rejected, even though it
        // shares a prefix with the expected string.
        case  LAYOUT_FRAGMENTRADAR2: {
          if ("layout/fragment_radar2_0".equals(tag)) {
            return new FragmentRadar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENICLIST: {
          if ("layout/fragment_scenic_list_0".equals(tag)) {
            return new FragmentScenicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scenic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENICTAB: {
          if ("layout/fragment_scenic_tab_0".equals(tag)) {
            return new FragmentScenicTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scenic_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHADDRESS: {
          if ("layout/fragment_search_address_0".equals(tag)) {
            return new FragmentSearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORLD: {
          if ("layout/fragment_world_0".equals(tag)) {
            return new FragmentWorldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_world is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORLDCOUNTRY: {
          if ("layout/fragment_world_country_0".equals(tag)) {
            return new FragmentWorldCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_world_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORLDTAB: {
          if ("layout/fragment_world_tab_0".equals(tag)) {
            return new FragmentWorldTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_world_tab is invalid. Received: " + tag);
        }
        // Last case, index 48. The table holds only values 1 through 48 and each has a case, so a
        // positive index always lands on a case. If an index were ever added without a case,
        // control would leave the switch and return null.
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is absent from the lookup table. Callers must read null as "not
    // handled by this mapper", not as a failed binding.
    return null;
  }

  /**
   * Version for layouts that inflate into several root views. A null or empty array returns null
   * before any lookup, and only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same reduction from resource id to index as in the single-view method, with 0 again
    // meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing element 0 is valid because the array was checked to be non-empty above. The tags
      // of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag throws here
        // before the switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view control passes
      // straight through to return null. This method never constructs a binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: maps a tag string such as layout/activity_main_0 to
   * R.layout.activity_main. A null tag returns 0 without touching the nested class, and a string
   * that is not one of the 48 keys also returns 0, so 0 is the common not-found result.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // In this class, this line is the only use of InnerLayoutIdLookup. Its map is therefore built
    // on the first call with a non-null tag, not when DataBinderMapperImpl itself is initialized.
    // The language guarantees that the static block finishes before sKeys is read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch. Returning tmpVal directly when it is null
    // would throw NullPointerException from the implicit conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding id. Only id 0 is present, mapped to _all.
   * SparseArray.get gives null for any other id, and that null goes back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: a list sized for its single element, holding a new
   * instance of the library's base adapters mapper. Each call allocates both the list and the
   * mapper afresh.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the table from binding id to name in its own nested class, so it is initialized only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry: id 0 maps to _all. convertBrIdToString returns null for every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from tag string to resource id, read only by getLayoutId. Its keys must match the
   * strings compared in getDataBinder character for character. Otherwise a layout could bind
   * correctly and still get 0 from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 48 gives a 64-bucket table with a resize threshold of 48 at the
     * default load factor of 0.75. A resize happens only when the size exceeds 48, so the 48 puts
     * below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is layout/, then the layout name, then _0, the same form the switch in
      // getDataBinder accepts. For example, layout/fragment_world_tab_0 maps to
      // R.layout.fragment_world_tab.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_content_black_0", R.layout.activity_content_black);
      sKeys.put("layout/activity_content_white_0", R.layout.activity_content_white);
      sKeys.put("layout/activity_country_all_list_0", R.layout.activity_country_all_list);
      sKeys.put("layout/activity_gradienter_0", R.layout.activity_gradienter);
      sKeys.put("layout/activity_hometown_list_0", R.layout.activity_hometown_list);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_opinion_0", R.layout.activity_opinion);
      sKeys.put("layout/activity_panorama_list_0", R.layout.activity_panorama_list);
      sKeys.put("layout/activity_path_line_0", R.layout.activity_path_line);
      sKeys.put("layout/activity_pay_vip_0", R.layout.activity_pay_vip);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_poi_panorama_0", R.layout.activity_poi_panorama);
      sKeys.put("layout/activity_poi_view_0", R.layout.activity_poi_view);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_scenic_webview_0", R.layout.activity_scenic_webview);
      sKeys.put("layout/activity_search_address_0", R.layout.activity_search_address);
      sKeys.put("layout/activity_search_street_0", R.layout.activity_search_street);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/bottom_sheet_navigation_0", R.layout.bottom_sheet_navigation);
      sKeys.put("layout/fragment_baidu_map_0", R.layout.fragment_baidu_map);
      sKeys.put("layout/fragment_china_map_0", R.layout.fragment_china_map);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_earth_0", R.layout.fragment_earth);
      sKeys.put("layout/fragment_gps_speed_0", R.layout.fragment_gps_speed);
      sKeys.put("layout/fragment_gradienter_0", R.layout.fragment_gradienter);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hometown_scenic_0", R.layout.fragment_hometown_scenic);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_live_list_0", R.layout.fragment_live_list);
      sKeys.put("layout/fragment_live_tab_0", R.layout.fragment_live_tab);
      sKeys.put("layout/fragment_magnetic_0", R.layout.fragment_magnetic);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_panda_live_0", R.layout.fragment_panda_live);
      sKeys.put("layout/fragment_radar_0", R.layout.fragment_radar);
      // layout/fragment_radar2_0 and layout/fragment_radar_0 are separate keys. HashMap compares
      // whole strings, so neither entry can hide the other.
      sKeys.put("layout/fragment_radar2_0", R.layout.fragment_radar2);
      sKeys.put("layout/fragment_scenic_list_0", R.layout.fragment_scenic_list);
      sKeys.put("layout/fragment_scenic_tab_0", R.layout.fragment_scenic_tab);
      sKeys.put("layout/fragment_search_address_0", R.layout.fragment_search_address);
      sKeys.put("layout/fragment_world_0", R.layout.fragment_world);
      sKeys.put("layout/fragment_world_country_0", R.layout.fragment_world_country);
      sKeys.put("layout/fragment_world_tab_0", R.layout.fragment_world_tab);
      // The last of the 48 entries, matching LAYOUT_NAVHEADERMAIN, the highest index in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
    }
  }
}
