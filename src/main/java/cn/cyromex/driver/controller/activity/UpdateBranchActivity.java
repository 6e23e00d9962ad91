/*
 * Lets the user edit an existing branch (its name, address and contacts) and submit the result.
 * The branch arrives as a sticky EventBus message with code 55, which fills the form, loads the
 * contact list into the adapter and builds a map of the original contacts keyed by contact id. A
 * message with code 54 later replaces the address with a picked point of interest. On save,
 * clickEvent reads every contact row and sorts rows without an id into an add list and changed
 * rows into an edit map. It stores these, together with the ids deleted earlier, in totalMap, and
 * commit then sends the whole branch. The address fields, deleteList and totalMap are shared
 * between these handlers.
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
import cn.cyromex.driver.adapter.UpdateLinkManAdapter;
import cn.cyromex.driver.json.TponListMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.view.decorations.AddNewContactPeopleDecoration;
import cn.cyromex.driver.view.dialog.AddNewContactDialog;

import com.amap.api.services.core.PoiItem;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateBranchActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_update_branch_name)
    EditText etUpdateBranchName;
    @BindView(R.id.tv_update_asterisk)
    TextView tvUpdateAsterisk;
    @BindView(R.id.tv_update_branch_address)
    TextView tvUpdateBranchAddress;
    @BindView(R.id.tv_update_branch_select_address_name)
    TextView tvUpdateBranchSelectAddressName;
    @BindView(R.id.rl_update_branch_address_choose)
    LinearLayout rlUpdateBranchAddressChoose;
    @BindView(R.id.et_update_branch_address_detail_info)
    EditText etUpdateBranchAddressDetailInfo;
    @BindView(R.id.rv_update_branch_contact_man)
    RecyclerView rvUpdateBranchContactMan;
    @BindView(R.id.rl_update_add_new_contact_people)
    RelativeLayout rlUpdateAddNewContactPeople;
    @BindView(R.id.tv_update_new_branch)
    TextView tvUpdateNewBranch;
    //省份
    private String addrProv = "";
    //城市
    private String addrCity = "";
    //区县
    private String addrConunty = "";
    //纬度
    private String addrLat = "";
    //经度
    private String addrLng = "";
    //编辑时的数据
    private TponListMsg.ListBean data;
    /**
     * Holds the contacts as loaded, keyed by id and built in onGetMessage. The save loop compares
     * each row's on-screen name and phone against its entry here to detect edits.
     */
    private HashMap<String, TponListMsg.ListBean.LinkManListBean> linkManListBeanHashMap;
    //编辑界面联系人的Adapter
    private UpdateLinkManAdapter updateLinkManAdapter;
    //提交网点前置联系人信息的总Map
    private WeakHashMap<String, Object> totalMap = new WeakHashMap<>();
    //需要删除的联系人ID
    private List<String> deleteList = new ArrayList<>();


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("编辑网点");
        initToolbarNav(toolbar);
        // initView creates updateLinkManAdapter, which both onGetMessage and the save path use;
        // neither can work before it exists.
        initView();
    }


    @Override
    public int setLayout() {
        return R.layout.activity_update_branch;
    }

    /**
     * 编辑网点
     */
    private void commit() {
        //值不为空的时候才能提交
        if ("".equals(etUpdateBranchName.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写网点名称");
            return;
        }
        // Checked after the name, so when both fields are empty only the name toast appears. Only
        // text that is exactly empty is rejected; spaces pass.
        if ("".equals(etUpdateBranchAddressDetailInfo.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写网点详细地址");
            return;
        }
        //所有的网点信息
        WeakHashMap<String, Object> webHashMap = new WeakHashMap<>();
        //网点编号
        webHashMap.put("tpon_num", data.getTpon_num());
        //网点名称
        webHashMap.put("tpon_name", etUpdateBranchName.getText().toString());
        //省份
        webHashMap.put("addr_prov_name", addrProv);
        //城市
        webHashMap.put("addr_city_name", addrCity);
        //区县
        webHashMap.put("addr_county_name", addrConunty);
        //详细地址
        webHashMap.put("addr_info", etUpdateBranchAddressDetailInfo.getText().toString());
        //纬度
        webHashMap.put("addr_lat", addrLat);
        //经度
        webHashMap.put("addr_lng", addrLng);
        //联系人信息
        webHashMap.put("link_mans", totalMap);

        // link_mans carries totalMap, which clickEvent filled just before calling commit.
        // AutoDispose ties the request to this activity's lifecycle, so it is disposed at the
        // lifecycle event that matches the one at which it subscribed.
        Api.updateBranch(webHashMap).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String result) {
                        SunsToastUtils.showCenterShortToast("编辑成功");
                        // On success the screen closes; on failure it stays open with the user's
                        // edits intact.
                        finish();
                    }

                    @Override
                    public void onFail(boolean isReLogin, Object errorInfo) {

                    }
                });

    }

    /**
     * 添加新的联系人和手机号
     */
    private void newBranchNewLinkManDialog() {
        AddNewContactDialog addNewContactDialog = new AddNewContactDialog(mContext, "", "", "3", "", "");
        new XPopup.Builder(mContext)
                //自动打开软件盘
                .autoOpenSoftInput(true)
                .asCustom(addNewContactDialog)
                .show();
        // A callback only appends a new bean with a name and phone and no id set. The save loop
        // treats a row with empty hidden-id text as a contact to add.
        addNewContactDialog.setCallBackListener(new AddNewContactDialog.onCallBackListener() {
            @Override
            public void onCallBack(String name, String tel) {
                TponListMsg.ListBean.LinkManListBean linkManListBean = new TponListMsg.ListBean.LinkManListBean();
                linkManListBean.setLink_man_name(name);
                linkManListBean.setLink_man_tel(tel);
                //编辑时增加联系人的bean
                updateLinkManAdapter.addData(linkManListBean);
            }
        });
    }

    private void initView() {

        /**
         * 选择多联系人的list显示
         */
        rvUpdateBranchContactMan.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //关闭recycleView的垂直滚动
                return false;
            }
        });
        // Spacing between contact cards is 15 dp converted to pixels for the current density, for
        // example 45 px at density 3.
        rvUpdateBranchContactMan.addItemDecoration(new AddNewContactPeopleDecoration(ConvertUtils.dp2px(15)));
        updateLinkManAdapter = new UpdateLinkManAdapter(R.layout.item_contact_people_card);
        // Binding also sets this adapter on the RecyclerView, and getViewByPosition in the save
        // loop depends on that binding to find row views.
        updateLinkManAdapter.bindToRecyclerView(rvUpdateBranchContactMan);
        updateLinkManAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Taps too close together on the same view are ignored, so one quick double tap
                // cannot remove two rows.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                //判断view的id
                if (view.getId() == R.id.tv_delete_link_man) {
                    //如果是删除联系方式则删除list里面的数据
                    //删除后加入到需要删除的list里面
                    //如果为“”则为手动添加的联系人
                    if (!"".equals(updateLinkManAdapter.getItem(position).getId())) {
                        deleteList.add(updateLinkManAdapter.getItem(position).getId());
                    }
                    // The id is read before the row is removed, because afterwards position would
                    // point to the next row.
                    updateLinkManAdapter.remove(position);
                }
            }
        });

    }

    //点击监听
    @OnClick({R.id.rl_update_branch_address_choose, R.id.rl_update_add_new_contact_people, R.id.tv_update_new_branch})
    void clickEvent(View view) {
        // One handler serves all three clickable views; the view id picks the action.
        switch (view.getId()) {
            case R.id.rl_update_branch_address_choose:
                //网点的地址选择
                startActivityForResult(new Intent(mContext, MapActivity.class), 1);
                break;
            case R.id.rl_update_add_new_contact_people:
                //添加新的联系人
                newBranchNewLinkManDialog();
                break;
            case R.id.tv_update_new_branch:
                //保存提交网点  先整理好数据再说
                //需要增加的联系人的List
                List<WeakHashMap<String, String>> addList = new ArrayList<>();
                //需要编辑的联系人 key为联系人ID values为 联系人的姓名和联系方式的map
                HashMap<String, WeakHashMap<String, String>> editWeakHashMap = new HashMap<>();

                // Rows are classified from their on-screen text, not from the adapter's beans. For
                // example, a row with an empty hidden id, name "A" and phone "1" goes to addList.
                // A row with id "7" whose phone changed from "1" to "2" goes into editWeakHashMap
                // under "7". An unchanged row with an id goes nowhere. Any row with an empty name
                // or phone stops the whole save before anything is sent.
                for (int i = 0; i < updateLinkManAdapter.getData().size(); i++) {
                    //获取在编辑的时候 联系人的姓名
                    String update_name = ((EditText) updateLinkManAdapter.getViewByPosition(i, R.id.tv_contact_people_name)).getText().toString();
                    //获取在编辑的时候 联系人的电话
                    String update_tel = ((EditText) updateLinkManAdapter.getViewByPosition(i, R.id.tv_contact_people_tel)).getText().toString();
                    //获取被隐藏的联系人ID
                    String update_id = ((TextView) updateLinkManAdapter.getViewByPosition(i, R.id.tv_gone_tpon_num)).getText().toString();
                    //判断如果有一条联系方式为空 提示填写联系方式  然后return
                    if ("".equals(update_name) || "".equals(update_tel)) {
                        SunsToastUtils.showCenterShortToast("请填写联系人的相关信息");
                        return;
                    }
                    //先整理出需要增加的list   id是否为""  有的是id  无的是""   其他的则是编辑的时候
                    if (("".equals(update_id) && !"".equals(update_name) && !"".equals(update_tel))) {
                        WeakHashMap<String, String> map = new WeakHashMap<>();
                        map.put("link_man_name", update_name);
                        map.put("link_man_tel", update_tel);
                        addList.add(map);
                    }
                    //如果id不为""
                    if (!"".equals(update_id)) {
                        // A row matches its original only when both the name and the phone are
                        // equal; changing either one counts as an edit.
                        TponListMsg.ListBean.LinkManListBean linkManListBean = linkManListBeanHashMap.get(update_id);
                        //跟之前的联系人的姓名和电话对比  是否更改的数据
                        if (!linkManListBean.getLink_man_name().equals(update_name) || !linkManListBean.getLink_man_tel().equals(update_tel)) {
                            //不等于则代表有更改的数据
                            WeakHashMap<String, String> map = new WeakHashMap<>();
                            map.put("link_man_name", update_name);
                            map.put("link_man_tel", update_tel);
                            editWeakHashMap.put(update_id, map);
                        }
                    }
                }

                // totalMap is a field, so each save attempt overwrites these three keys.
                // deleteList is the same list object that row deletions keep appending to.
                totalMap.put("add", addList);
                totalMap.put("edit", editWeakHashMap);
                totalMap.put("del", deleteList);

                // commit checks the branch name and detail address again, so a save can still stop
                // there after totalMap has been filled.
                commit();

                break;
        }

    }

    @Override
    protected boolean isRegisteredEventBus() {
        //注册到EventBus
        return true;
    }

    /**
     * Being sticky lets this receive a branch posted before the screen registered. The event is
     * removed once the form is filled, so it is not delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage msg) {
        switch (msg.getCode()) {
            case 55:
                // Code 55 carries the branch being edited as a TponListMsg.ListBean.
                data = (TponListMsg.ListBean) msg.getData();
                //将TponListMsg.ListBean.LinkManListBean 整理出一个Map 用来做数据比较
                linkManListBeanHashMap = new HashMap<>();
                //循环叠加集合  key为联系人ID
                for (int i = 0; i < data.getLink_man_list().size(); i++) {
                    // If two contacts share an id, the later one in the list replaces the earlier
                    // one in the map.
                    linkManListBeanHashMap.put(data.getLink_man_list().get(i).getId(), data.getLink_man_list().get(i));
                }

                etUpdateBranchName.setText(data.getTpon_name());
                // Province, city and county are joined with no separator for display only; the
                // separate values are kept in the addr fields below for submission.
                tvUpdateBranchSelectAddressName.setText(data.getAddr_prov_name() + data.getAddr_city_name() + data.getAddr_county_name());
                etUpdateBranchAddressDetailInfo.setText(data.getAddr_info());
                //搞定联系人的item显示
                updateLinkManAdapter.setNewData(data.getLink_man_list());

                // The loaded coordinates and region names are what commit submits unless a code-54
                // message replaces them.
                addrLat = data.getAddr_lat();
                addrLng = data.getAddr_lng();
                //省份
                addrProv = data.getAddr_prov_name();
                //城市
                addrCity = data.getAddr_city_name();
                //区县
                addrConunty = data.getAddr_county_name();

                EventBusUtils.removeSticky(msg);
                break;

        }
    }

    /**
     * Not sticky, so a code-54 message is received only while this screen is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage msg) {
        switch (msg.getCode()) {
            case 54:
                //先将网点的详细地址信息置空
                etUpdateBranchAddressDetailInfo.setText("");
                PoiItem poiItem = (PoiItem) msg.getData();
                // The coordinates are turned into strings by concatenation, for example latitude
                // 31.23 becomes "31.23".
                addrLat = poiItem.getLatLonPoint().getLatitude() + "";
                addrLng = poiItem.getLatLonPoint().getLongitude() + "";
                addrProv = poiItem.getProvinceName();
                addrCity = poiItem.getCityName();
                addrConunty = poiItem.getAdName();
                //置入数据
                tvUpdateBranchSelectAddressName.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                // The detail address is filled with the point's snippet followed by its title; the
                // user can still edit it before saving.
                etUpdateBranchAddressDetailInfo.setText(poiItem.getSnippet() + poiItem.getTitle());
                break;

        }
    }
}
