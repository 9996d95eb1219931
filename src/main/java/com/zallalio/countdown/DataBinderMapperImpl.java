/*
 * Maps layouts to their binding classes for the data binding library. A layout resource id is
 * turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is
 * checked against the expected string, and then the matching binding is built. getLayoutId goes
 * the other way, from tag string to layout resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns the numbers in BR back into variable names through InnerBrLookup. The
 * static tables are filled once when each class is loaded and are only read afterwards.
 */
package com.zallalio.countdown;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalio.countdown.databinding.ActivityAddEventBindingImpl;
import com.zallalio.countdown.databinding.ActivityEditEventBindingImpl;
import com.zallalio.countdown.databinding.ActivityEventDetailBindingImpl;
import com.zallalio.countdown.databinding.ActivityMainBindingImpl;
import com.zallalio.countdown.databinding.CategoryListRowBindingImpl;
import com.zallalio.countdown.databinding.EventBgListRowBindingImpl;
import com.zallalio.countdown.databinding.EventDetailListRowBindingImpl;
import com.zallalio.countdown.databinding.EventListRowBindingImpl;
import com.zallalio.countdown.databinding.NavHeaderMainBindingImpl;
import com.zallalio.countdown.databinding.SelectEventBgLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 because SparseIntArray.get yields 0 for an absent key, so 0
   * means the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYADDEVENT = 1;

  private static final int LAYOUT_ACTIVITYEDITEVENT = 2;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_CATEGORYLISTROW = 5;

  private static final int LAYOUT_EVENTBGLISTROW = 6;

  private static final int LAYOUT_EVENTDETAILLISTROW = 7;

  private static final int LAYOUT_EVENTLISTROW = 8;

  private static final int LAYOUT_NAVHEADERMAIN = 9;

  private static final int LAYOUT_SELECTEVENTBGLAYOUT = 10;

  /**
   * Keyed by layout resource id. Each entry pairs an R.layout value with one of the ten internal
   * numbers above, and the switch in getDataBinder uses that number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_event, LAYOUT_ACTIVITYADDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_event, LAYOUT_ACTIVITYEDITEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_row, LAYOUT_CATEGORYLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_bg_list_row, LAYOUT_EVENTBGLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_detail_list_row, LAYOUT_EVENTDETAILLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_row, LAYOUT_EVENTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_event_bg_layout, LAYOUT_SELECTEVENTBGLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the tag check and the switch and ends in null at
    // the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag records which layout inflated it. A known layout whose view has no tag
      // fails with RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDEVENT: {
          // Each case accepts only the exact tag string "layout/<name>_0". Any other tag raises
          // IllegalArgumentException naming the received tag.
          if ("layout/activity_add_event_0".equals(tag)) {
            return new ActivityAddEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITEVENT: {
          if ("layout/activity_edit_event_0".equals(tag)) {
            return new ActivityEditEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          if ("layout/activity_event_detail_0".equals(tag)) {
            return new ActivityEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTROW: {
          if ("layout/category_list_row_0".equals(tag)) {
            return new CategoryListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTBGLISTROW: {
          if ("layout/event_bg_list_row_0".equals(tag)) {
            return new EventBgListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_bg_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTDETAILLISTROW: {
          if ("layout/event_detail_list_row_0".equals(tag)) {
            return new EventDetailListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_detail_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTLISTROW: {
          if ("layout/event_list_row_0".equals(tag)) {
            return new EventListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEVENTBGLAYOUT: {
          if ("layout/select_event_bg_layout_0".equals(tag)) {
            return new SelectEventBgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_event_bg_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, since every known internal number has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked for null. None of the ten layouts
    // has a case here, so a tagged input still gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0. For example,
    // "layout/activity_main_0" gives R.layout.activity_main.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup. For example, 5 gives
    // "viewModel" and 10 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the data binding library is returned as a dependency so its
    // bindings can be looked up alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Must mirror BR: each index here is the value of the BR field with the same name, from 0 for
     * _all to 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addEventViewModel");
      sKeys.put(2, "editEventViewModel");
      sKeys.put(3, "editEventBgViewModel");
      sKeys.put(4, "categoryViewModel");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "detailListViewModel");
      sKeys.put(7, "eventBgViewModel");
      sKeys.put(8, "eventViewModel");
      sKeys.put(9, "eventDetailViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder. Each tag string accepted there maps back to its
     * layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_add_event_0", com.zallalio.countdown.R.layout.activity_add_event);
      sKeys.put("layout/activity_edit_event_0", com.zallalio.countdown.R.layout.activity_edit_event);
      sKeys.put("layout/activity_event_detail_0", com.zallalio.countdown.R.layout.activity_event_detail);
      sKeys.put("layout/activity_main_0", com.zallalio.countdown.R.layout.activity_main);
      sKeys.put("layout/category_list_row_0", com.zallalio.countdown.R.layout.category_list_row);
      sKeys.put("layout/event_bg_list_row_0", com.zallalio.countdown.R.layout.event_bg_list_row);
      sKeys.put("layout/event_detail_list_row_0", com.zallalio.countdown.R.layout.event_detail_list_row);
      sKeys.put("layout/event_list_row_0", com.zallalio.countdown.R.layout.event_list_row);
      sKeys.put("layout/nav_header_main_0", com.zallalio.countdown.R.layout.nav_header_main);
      sKeys.put("layout/select_event_bg_layout_0", com.zallalio.countdown.R.layout.select_event_bg_layout);
    }
  }
}
