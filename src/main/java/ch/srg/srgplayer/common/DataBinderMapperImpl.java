/*
 * Maps this module's layout resource ids and layout tag strings to their binding classes, so the
 * data binding runtime can build a binding for an inflated view. getDataBinder turns the resource
 * id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the expected "layout/<name>_0" string before constructing the matching binding.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns a
 * variable id into its name. collectDependencies returns one further mapper, the base adapters
 * mapper from the data binding library.
 */
package ch.srg.srgplayer.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.databinding.FragmentGridTvGuideBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemCrewRoleBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridChannelBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridGapsBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridProgramBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder 0 means the layout is not handled by this mapper.
   */
  private static final int LAYOUT_FRAGMENTGRIDTVGUIDE = 1;

  private static final int LAYOUT_ITEMCREWROLE = 2;

  private static final int LAYOUT_ITEMTVGUIDEGRIDCHANNEL = 3;

  private static final int LAYOUT_ITEMTVGUIDEGRIDGAPS = 4;

  private static final int LAYOUT_ITEMTVGUIDEGRIDPROGRAM = 5;

  private static final int LAYOUT_ITEMTVGUIDEGRIDTIME = 6;

  /**
   * Keyed by R.layout id, with one of the LAYOUT_ constants as the value; the capacity matches the
   * six entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.common.R.layout.fragment_grid_tv_guide, LAYOUT_FRAGMENTGRIDTVGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.common.R.layout.item_crew_role, LAYOUT_ITEMCREWROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_channel, LAYOUT_ITEMTVGUIDEGRIDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_gaps, LAYOUT_ITEMTVGUIDEGRIDGAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_program, LAYOUT_ITEMTVGUIDEGRIDPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_time, LAYOUT_ITEMTVGUIDEGRIDTIME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put above yields 0, which skips the tag check and the switch and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected before any case is tried, so every layout known here requires a
      // tagged root view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGRIDTVGUIDE: {
          // Only the exact "_0" tag is accepted; any other tag on a known layout throws instead of
          // returning null.
          if ("layout/fragment_grid_tv_guide_0".equals(tag)) {
            return new FragmentGridTvGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_tv_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREWROLE: {
          if ("layout/item_crew_role_0".equals(tag)) {
            return new ItemCrewRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crew_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEGRIDCHANNEL: {
          if ("layout/item_tv_guide_grid_channel_0".equals(tag)) {
            return new ItemTvGuideGridChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_guide_grid_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEGRIDGAPS: {
          if ("layout/item_tv_guide_grid_gaps_0".equals(tag)) {
            return new ItemTvGuideGridGapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_guide_grid_gaps is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEGRIDPROGRAM: {
          if ("layout/item_tv_guide_grid_program_0".equals(tag)) {
            return new ItemTvGuideGridProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_guide_grid_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEGRIDTIME: {
          if ("layout/item_tv_guide_grid_time_0".equals(tag)) {
            return new ItemTvGuideGridTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_guide_grid_time is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch below has no cases, so this method returns null for every input, except a known
    // layout whose first view has no tag, which throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag missing from the map, e.g. "layout/foo_0".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, e.g. 9 or any higher id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list always holds exactly one mapper, the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 names "_all", the id that the change handlers in the binding classes test for; the
   * other entries are variable names in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "channel");
      sKeys.put(2, "channelSelected");
      sKeys.put(3, "gaps");
      sKeys.put(4, "gridViewModel");
      sKeys.put(5, "itemHandler");
      sKeys.put(6, "programItem");
      sKeys.put(7, "timeline");
      sKeys.put(8, "tvGuideViewModel");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: each tag string accepted there maps here to its
   * layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_grid_tv_guide_0", ch.srg.srgplayer.common.R.layout.fragment_grid_tv_guide);
      sKeys.put("layout/item_crew_role_0", ch.srg.srgplayer.common.R.layout.item_crew_role);
      sKeys.put("layout/item_tv_guide_grid_channel_0", ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_channel);
      sKeys.put("layout/item_tv_guide_grid_gaps_0", ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_gaps);
      sKeys.put("layout/item_tv_guide_grid_program_0", ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_program);
      sKeys.put("layout/item_tv_guide_grid_time_0", ch.srg.srgplayer.common.R.layout.item_tv_guide_grid_time);
    }
  }
}
