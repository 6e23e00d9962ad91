/*
 * Runs one carrier login through the branch screens in order: a list of three branches, the add
 * form with its map picker and contact dialog, the edit form, and deletion from the list.
 * LinesSession builds each screen from the intent the previous one started, waits for it to finish
 * itself, and spaces taps by more than a second. Results are checked in the stub server's tpons
 * and tpon_link_men tables as well as in the list. The row found after adding is checked again
 * after the edit, and is gone after deletion.
 */
package cn.cyromex.driver.lines;

import static cn.cyromex.driver.lines.LinesSession.click;
import static cn.cyromex.driver.lines.LinesSession.closed;
import static cn.cyromex.driver.lines.LinesSession.dialogView;
import static cn.cyromex.driver.lines.LinesSession.next;
import static cn.cyromex.driver.lines.LinesSession.row;
import static cn.cyromex.driver.lines.LinesSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.AddBranchActivity;
import cn.cyromex.driver.controller.activity.MapActivity;
import cn.cyromex.driver.controller.activity.MyBranchActivity;
import cn.cyromex.driver.controller.activity.UpdateBranchActivity;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;
import stubserver.Store;

/** Branches: a carrier adds one at a place picked on the map, edits it, then deletes it. */
@RunWith(RobolectricTestRunner.class)
public class BranchesTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @After
    public void forgetScreens() {
        // Clears the map of started screens so none carries into the next test.
        LinesSession.forgetScreens();
    }

    @Test
    public void aBranchAddedAtAMapPlaceIsEditedAndDeleted() {
        Store store = server.get().store();
        LinesSession.login(server, "13800000002", 2);
        // Granted before the map screen is opened from the add form.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MyBranchActivity> list = LinesSession.start(MyBranchActivity.class);
        MyBranchActivity screen = list.get();
        RecyclerView branches = screen.findViewById(R.id.rv_my_branch_list);
        // The store starts with three branches for this account.
        waitFor(() -> branches.getAdapter().getItemCount() == 3);

        click(screen.findViewById(R.id.tv_new_branch));
        AddBranchActivity add = next(screen, AddBranchActivity.class);
        click(add.findViewById(R.id.tv_new_branch));
        // Submitting with an empty name is refused with a toast, and the form stays open.
        assertEquals("请填写网点名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_branch_name)).setText("西湖网点");
        click(add.findViewById(R.id.rl_branch_address_choose));
        MapActivity map = next(add, MapActivity.class);
        RecyclerView places = map.findViewById(R.id.rv_branch_address_choose);
        // More than one place is needed because row 1 is picked next.
        waitFor(() -> places.getAdapter().getItemCount() > 1);
        String picked = ((TextView) row(places, 1, R.id.tv_poi_address_name)).getText().toString();
        click(row(places, 1)); // the map centres there and lists the places around it, that one first
        // Waits until the list is rebuilt around the tapped place, which then heads it.
        waitFor(() -> picked.contentEquals(((TextView) row(places, 0, R.id.tv_poi_address_name)).getText()));
        // The place now second is the one confirmed, and the saved address must end with it.
        String other = ((TextView) row(places, 1, R.id.tv_poi_address_name)).getText().toString();
        // The one-second tap guard is waited out by hand, and the row is tapped and confirmed with
        // performClick, so no idle runs between them and a new listing cannot replace the choice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        row(places, 1).performClick(); // confirmed before the places around it are listed
        map.findViewById(R.id.tv_ensure_commit_btn).performClick();
        // The map screen finishes itself after confirming and is then destroyed.
        closed(map);
        contact(add.findViewById(R.id.rl_add_new_contact_people), "周立", "13800000031");
        click(add.findViewById(R.id.tv_new_branch));
        // A complete form closes itself after saving; the new row is then looked up in the store
        // by name.
        closed(add);
        JSONObject added = store.find(store.table("tpons"), "tpon_name", "西湖网点");
        assertEquals("西湖区", added.getString("addr_county_name"));
        assertTrue(added.getString("addr_info").endsWith(other));
        // Pausing and resuming reloads the list, which now has four rows.
        list.pause().resume();
        waitFor(() -> branches.getAdapter().getItemCount() == 4);

        // Row 3, the last one, is the branch just added.
        click(row(branches, 3, R.id.tv_edit_branch_information));
        UpdateBranchActivity edit = next(screen, UpdateBranchActivity.class);
        ((EditText) edit.findViewById(R.id.et_update_branch_name)).setText("西湖服务网点");
        contact(edit.findViewById(R.id.rl_update_add_new_contact_people), "吴芳", "13800000032");
        click(edit.findViewById(R.id.tv_update_new_branch));
        closed(edit);
        assertEquals("西湖服务网点", added.getString("tpon_name"));
        // Two contacts sit under its tpon_num: the one added with the branch and the one added on
        // edit.
        assertEquals(2, store.where(store.table("tpon_link_men"), "tpon_num", added.getString("tpon_num")).size());

        list.pause().resume();
        // After the reload, the same row shows the new name.
        waitFor(() -> "西湖服务网点".contentEquals(((TextView) row(branches, 3, R.id.tv_branch_company_name)).getText()));
        click(row(branches, 3, R.id.tv_delete_branch));
        // Confirms the delete prompt, after which the count label and the store both drop the
        // branch.
        click(dialogView(R.id.tv_confirm));
        waitFor(() -> branches.getAdapter().getItemCount() == 3);
        assertEquals("3", ((TextView) screen.findViewById(R.id.tv_branch_count)).getText().toString());
        assertEquals(null, store.find(store.table("tpons"), "tpon_name", "西湖服务网点"));
    }

    /** Adds a contact through the contact dialog of the branch form. */
    private static void contact(View opener, String name, String tel) {
        // The opener shows the contact dialog; fields and confirm are read from the latest dialog,
        // so it must be the one just opened.
        click(opener);
        ((EditText) dialogView(R.id.et_contact_name)).setText(name);
        ((EditText) dialogView(R.id.et_contact_tel)).setText(tel);
        click(dialogView(R.id.tv_confirm));
    }
}
