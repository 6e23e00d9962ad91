/*
 * Turns inflated layout views of this module into their generated binding objects for the data
 * binding library. A layout resource id is first mapped to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected tag string,
 * and the matching binding class is built. Reverse lookups go from a tag string to a layout
 * resource id, and from a variable id to its name as listed in BR. The three tables are filled
 * once in static initializers and only read afterward.
 */
package cn.cyromex.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.driver.databinding.ActivityChooseTypeBindingImpl;
import cn.cyromex.driver.databinding.ActivityCollectionWithdrawlBindingImpl;
import cn.cyromex.driver.databinding.ActivityCollectionWithdrawlDetailBindingImpl;
import cn.cyromex.driver.databinding.ActivityCollectionWithdrawlTypeBindingImpl;
import cn.cyromex.driver.databinding.ActivityCollectionWithdrawlUploadVoucheBindingImpl;
import cn.cyromex.driver.databinding.ActivityWithdrawalBindingImpl;
import cn.cyromex.driver.databinding.ActivityWithdrawalCredentialsBindingImpl;
import cn.cyromex.driver.databinding.FragmentCollectionWithdrawlBindingImpl;
import cn.cyromex.driver.databinding.FragmentInTransitListBindingImpl;
import cn.cyromex.driver.databinding.ItemCollectionWithdrawlBindingImpl;
import cn.cyromex.driver.databinding.ToolbarBindingImpl;
import cn.cyromex.driver.databinding.ToolbarWithdrawalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each LAYOUT_ constant is a local number from 1 to 12 used only inside this mapper; 0 is left
 * free so it can mean a layout this module does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCHOOSETYPE = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTIONWITHDRAWL = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLTYPE = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLUPLOADVOUCHE = 5;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 6;

  private static final int LAYOUT_ACTIVITYWITHDRAWALCREDENTIALS = 7;

  private static final int LAYOUT_FRAGMENTCOLLECTIONWITHDRAWL = 8;

  private static final int LAYOUT_FRAGMENTINTRANSITLIST = 9;

  private static final int LAYOUT_ITEMCOLLECTIONWITHDRAWL = 10;

  private static final int LAYOUT_TOOLBAR = 11;

  private static final int LAYOUT_TOOLBARWITHDRAWAL = 12;

  /**
   * Keys are R.layout ids and values are the local numbers above; it is sized for the twelve
   * entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each put links one layout resource to its local number. A new layout needs an entry here, a
    // matching case in getDataBinder and a tag entry in InnerLayoutIdLookup, or it will not bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.driver.R.layout.activity_choose_type, LAYOUT_ACTIVITYCHOOSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.driver.R.layout.activity_collection_withdrawl, LAYOUT_ACTIVITYCOLLECTIONWITHDRAWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.driver.R.layout.activity_collection_withdrawl_detail, LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.driver.R.layout.activity_collection_withdrawl_type, LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.driver.R.layout.activity_collection_withdrawl_upload_vouche, LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLUPLOADVOUCHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.driver.R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.driver.R.layout.activity_withdrawal_credentials, LAYOUT_ACTIVITYWITHDRAWALCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.driver.R.layout.fragment_collection_withdrawl, LAYOUT_FRAGMENTCOLLECTIONWITHDRAWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.driver.R.layout.fragment_in_transit_list, LAYOUT_FRAGMENTINTRANSITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.driver.R.layout.item_collection_withdrawl, LAYOUT_ITEMCOLLECTIONWITHDRAWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.driver.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.cyromex.driver.R.layout.toolbar_withdrawal, LAYOUT_TOOLBARWITHDRAWAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id this table does not hold
    // yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a view of one of them with no tag at all stops
      // with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.toolbar maps to 11, so a view tagged "layout/toolbar_0" gets a
      // ToolbarBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSETYPE: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the exception below.
          if ("layout/activity_choose_type_0".equals(tag)) {
            return new ActivityChooseTypeBindingImpl(component, view);
          }
          // A known layout with a different tag is an error, not a miss: the exception names the
          // layout and the tag that was received.
          throw new IllegalArgumentException("The tag for activity_choose_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONWITHDRAWL: {
          if ("layout/activity_collection_withdrawl_0".equals(tag)) {
            return new ActivityCollectionWithdrawlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_withdrawl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLDETAIL: {
          if ("layout/activity_collection_withdrawl_detail_0".equals(tag)) {
            return new ActivityCollectionWithdrawlDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_withdrawl_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLTYPE: {
          if ("layout/activity_collection_withdrawl_type_0".equals(tag)) {
            return new ActivityCollectionWithdrawlTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_withdrawl_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONWITHDRAWLUPLOADVOUCHE: {
          if ("layout/activity_collection_withdrawl_upload_vouche_0".equals(tag)) {
            return new ActivityCollectionWithdrawlUploadVoucheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_withdrawl_upload_vouche is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALCREDENTIALS: {
          if ("layout/activity_withdrawal_credentials_0".equals(tag)) {
            return new ActivityWithdrawalCredentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONWITHDRAWL: {
          if ("layout/fragment_collection_withdrawl_0".equals(tag)) {
            return new FragmentCollectionWithdrawlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_withdrawl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRANSITLIST: {
          if ("layout/fragment_in_transit_list_0".equals(tag)) {
            return new FragmentInTransitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_transit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONWITHDRAWL: {
          if ("layout/item_collection_withdrawl_0".equals(tag)) {
            return new ItemCollectionWithdrawlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_withdrawl is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHDRAWAL: {
          if ("layout/toolbar_withdrawal_0".equals(tag)) {
            return new ToolbarWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_withdrawal is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag on a known layout throws the same
      // RuntimeException as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several views, so a tagged known layout also ends at
    // null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string, for example "layout/activity_withdrawal_0" gives
    // R.layout.activity_withdrawal; the null check avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 8; for example 5 yields "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added; the library consults them for layouts and ids
    // this class does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.basic.core.DataBinderMapperImpl());
    result.add(new com.renxiang.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable names by id and must list the same id-to-name pairs as BR, since
   * convertBrIdToString reads only this table.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "collectionWithDrawlDetailViewModel");
      sKeys.put(2, "collectionWithDrawlTypeViewModel");
      sKeys.put(3, "collectionWithDrawlUploadVoucheViewModel");
      sKeys.put(4, "collectionWithDrawlViewModel");
      sKeys.put(5, "item");
      sKeys.put(6, "model");
      sKeys.put(7, "withDrawViewModel");
      sKeys.put(8, "withdrawalCredentialsViewModel");
    }
  }

  /**
   * Reverses the tags used in the switch, from tag string to layout resource id; a tag handled in
   * getDataBinder but missing here makes getLayoutId return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_choose_type_0", cn.cyromex.driver.R.layout.activity_choose_type);
      sKeys.put("layout/activity_collection_withdrawl_0", cn.cyromex.driver.R.layout.activity_collection_withdrawl);
      sKeys.put("layout/activity_collection_withdrawl_detail_0", cn.cyromex.driver.R.layout.activity_collection_withdrawl_detail);
      sKeys.put("layout/activity_collection_withdrawl_type_0", cn.cyromex.driver.R.layout.activity_collection_withdrawl_type);
      sKeys.put("layout/activity_collection_withdrawl_upload_vouche_0", cn.cyromex.driver.R.layout.activity_collection_withdrawl_upload_vouche);
      sKeys.put("layout/activity_withdrawal_0", cn.cyromex.driver.R.layout.activity_withdrawal);
      sKeys.put("layout/activity_withdrawal_credentials_0", cn.cyromex.driver.R.layout.activity_withdrawal_credentials);
      sKeys.put("layout/fragment_collection_withdrawl_0", cn.cyromex.driver.R.layout.fragment_collection_withdrawl);
      sKeys.put("layout/fragment_in_transit_list_0", cn.cyromex.driver.R.layout.fragment_in_transit_list);
      sKeys.put("layout/item_collection_withdrawl_0", cn.cyromex.driver.R.layout.item_collection_withdrawl);
      sKeys.put("layout/toolbar_0", cn.cyromex.driver.R.layout.toolbar);
      sKeys.put("layout/toolbar_withdrawal_0", cn.cyromex.driver.R.layout.toolbar_withdrawal);
    }
  }
}
