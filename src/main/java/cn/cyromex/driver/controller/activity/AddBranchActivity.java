/*
 * Screen for creating a branch with a name, an address and one or more contacts. The address
 * fields arrive through an EventBus message with code 54, which fills the shared
 * newBranchWeakHashMap and the address views. Contact cards are added through a dialog and shown
 * in a RecyclerView. On submit, newBranchLinkMan collects each card's name and phone from its
 * EditTexts, and newBranchApi validates the input, adds the name, contacts and address detail to
 * the same map, and posts it. The event must come before submit, or the address check rejects the
 * request.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.AddNewBranchAdapter;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.view.decorations.AddNewContactPeopleDecoration;
import cn.cyromex.driver.view.dialog.AddNewContactDialog;

import com.amap.api.services.core.PoiItem;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建网点
 */
public class AddBranchActivity extends LineBaseActivity {
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_new_branch_contact_man)
    RecyclerView rvNewBranchContactMan;
    @BindView(R.id.rl_add_new_contact_people)
    RelativeLayout rlAddNewContactPeople;
    @BindView(R.id.rl_branch_address_choose)
    LinearLayout rlBranchAddressChoose;
    @BindView(R.id.tv_new_branch)
    TextView tvNewBranch;
    @BindView(R.id.et_branch_name)
    EditText etBranchName;
    @BindView(R.id.tv_branch_select_address_name)
    TextView tvBranchSelectAddressName;
    @BindView(R.id.et_branch_address_detail_info)
    EditText etBranchAddressDetailInfo;

    /**
     * Holds one entry per contact card. The text actually submitted is read from each card's
     * EditTexts, not from these entries.
     */
    private AddNewBranchAdapter addNewBranchAdapter;
    /**
     * Request body shared between getMessage, which writes the addr_* coordinates and region
     * names, and newBranchApi, which adds tpon_name, link_man_list and addr_info. Later writes
     * overwrite earlier values under the same key.
     */
    private WeakHashMap<String, Object> newBranchWeakHashMap = new WeakHashMap<>();


    @Override
    public int setLayout() {
        return R.layout.activity_add_branch;
    }

    /**
     * Runs from onBindView after super, so the bound views are available here.
     */
    private void judgeState() {

        initToolbarNav(toolbar);
        toolbarTitle.setText("新增网点");

        initNewBranchView();

    }


    /**
     * 新增网点  联系人列表
     */
    private void initNewBranchView() {

        // The RecyclerView itself never scrolls vertically.
        rvNewBranchContactMan.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Spacing of 15 dp, converted to pixels, for the contact-card decoration.
        rvNewBranchContactMan.addItemDecoration(new AddNewContactPeopleDecoration(ConvertUtils.dp2px(15)));

        addNewBranchAdapter = new AddNewBranchAdapter(R.layout.item_contact_people_card);
        addNewBranchAdapter.bindToRecyclerView(rvNewBranchContactMan);
        addNewBranchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when AntiShakeUtils marks the click as invalid, so a rapid
                // repeated tap does not remove a second card.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                if (view.getId() == R.id.tv_delete_link_man) {
                    // Removes the card at the tapped position, which shifts the positions of every
                    // later card down by one.
                    addNewBranchAdapter.remove(position);
                }
            }
        });
    }

    /**
     * 新增网点里面 新增联系人dialog选择
     */
    private void newBranchNewLinkManDialog() {
        AddNewContactDialog mAddNewContactDialog = new AddNewContactDialog(mContext,"","", "3","","");

        /*自动弹出软键盘*/
        new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(mAddNewContactDialog).show();
        // The listener is attached after show(). Each callback adds one card, backed by a
        // one-entry map from title to value.
        mAddNewContactDialog.setCallBackListener(new AddNewContactDialog.onCallBackListener() {
            @Override
            public void onCallBack(String title, String value) {
                WeakHashMap<String, String> mWeakHashMap = new WeakHashMap<>();
                mWeakHashMap.put(title, value);
                addNewBranchAdapter.addData(mWeakHashMap);
            }
        });
    }

    /**
     * 新建网点 提交接口
     *
     */
    private void newBranchApi(List<WeakHashMap<String, Object>> link_man_list) {

        // Checks run in this order: name, then address, then at least one contact. The first
        // failure shows a toast and returns without sending anything.
        if("".equals(etBranchName.getText().toString())){
            SunsToastUtils.showCenterShortToast("请填写网点名称");
            return;
        }

        // The address label is filled only in getMessage, so this check passes only after a code
        // 54 event has been received.
        if("".equals(tvBranchSelectAddressName.getText().toString())){
            SunsToastUtils.showCenterShortToast("请选择网点地址");
            return;
        }

        if(link_man_list.size()==0){
            SunsToastUtils.showCenterShortToast("请添加联系人");
            return;
        }

        // These keys join the addr_* keys already put in by getMessage, so one map carries the
        // whole request.
        newBranchWeakHashMap.put("tpon_name", etBranchName.getText().toString());
        newBranchWeakHashMap.put("link_man_list", link_man_list);
        newBranchWeakHashMap.put("addr_info", etBranchAddressDetailInfo.getText().toString());

        // AutoDispose ties the subscription to this activity's lifecycle.
        Api.AddBranchAndLinkMan(newBranchWeakHashMap)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String mObject) {
                        SunsToastUtils.showCenterShortToast("提交成功");
                        // Closes the screen only after the server accepts the branch.
                        finish();
                    }

                    @Override
                    public void onFail(boolean tokenError, Object errorInfo) {

                    }
                });

    }

    @OnClick({R.id.rl_add_new_contact_people, R.id.rl_branch_address_choose, R.id.tv_new_branch})
    void newBranchLinkMan(View view) {

        switch (view.getId()) {
            case R.id.rl_add_new_contact_people://新增联系人
                newBranchNewLinkManDialog();
                break;
            case R.id.rl_branch_address_choose://选择地址
                // Opens MapActivity with request code 1.
                startActivityForResult(new Intent(mContext, MapActivity.class), 1);
                break;
            case R.id.tv_new_branch://新建网点

                List<WeakHashMap<String, Object>> link_man_list=new ArrayList<>();

                // Reads each card's current EditText text by adapter position, one card at a time.
                for(int i=0;i<addNewBranchAdapter.getData().size();i++){

                    String tpon_ln_name=((EditText)addNewBranchAdapter.getViewByPosition(i, R.id.tv_contact_people_name)).getText().toString();
                    String tpon_ln_tel=((EditText)addNewBranchAdapter.getViewByPosition(i, R.id.tv_contact_people_tel)).getText().toString();

                    // Any card with an empty name or phone aborts the whole submit, so a partial
                    // contact list is never sent.
                    if("".equals(tpon_ln_name) ||"".equals(tpon_ln_tel)){
                        SunsToastUtils.showCenterShortToast("请填写联系人的相关信息");
                        return;
                    }

                    // One map per contact with the keys link_man_name and link_man_tel, in card
                    // order.
                    WeakHashMap<String, Object> newBranchLinkMan = new WeakHashMap<>();
                    newBranchLinkMan.put("link_man_name", tpon_ln_name);
                    newBranchLinkMan.put("link_man_tel", tpon_ln_tel);

                    link_man_list.add(newBranchLinkMan);
                }

                newBranchApi(link_man_list);
                break;
        }
    }

    /**
     * Opts this screen in to EventBus. getMessage depends on that to receive the chosen address.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        judgeState();
    }

    /**
     * Runs on the main thread, so it can update views directly. Only code 54 is handled, and its
     * data is cast to PoiItem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage eventMessage) {

        if (eventMessage.getCode()==54) {
            etBranchAddressDetailInfo.setText("");
            PoiItem mPoiItem = (PoiItem) eventMessage.getData();
            // Overwrites any earlier selection's coordinates and region names in the shared
            // request map.
            newBranchWeakHashMap.put("addr_lat", mPoiItem.getLatLonPoint().getLatitude());
            newBranchWeakHashMap.put("addr_lng", mPoiItem.getLatLonPoint().getLongitude());
            newBranchWeakHashMap.put("addr_prov_name", mPoiItem.getProvinceName());
            newBranchWeakHashMap.put("addr_city_name", mPoiItem.getCityName());
            newBranchWeakHashMap.put("addr_county_name", mPoiItem.getAdName());

            // Joins the names with no separator. For example, province A, city B and district C
            // become "ABC".
            tvBranchSelectAddressName.setText(mPoiItem.getProvinceName() + mPoiItem.getCityName() + mPoiItem.getAdName());
            // The detail field becomes the place's snippet followed by its title. The user can
            // still edit it before submitting, and addr_info takes the text present at submit
            // time.
            etBranchAddressDetailInfo.setText(mPoiItem.getSnippet() + mPoiItem.getTitle());
        }
    }
}
