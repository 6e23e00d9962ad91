/*
 * Renders each branch with its name and an address joined from city, county and detail. Inside the
 * row it nests a contact list, built by a fresh ItemContactPeopleAdapter over the branch's
 * link_man_list. The edit and delete buttons are registered as child clicks for the owning screen.
 */
package cn.cyromex.driver.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.TponListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyBranchAdapter extends BaseQuickAdapter<TponListMsg.ListBean, BaseViewHolder> {
    /**
     * Reassigned on every convert call, so it refers to the nested adapter of the most recently
     * bound row only.
     */
    private ItemContactPeopleAdapter itemContactPeopleAdapter;

    public MyBranchAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, TponListMsg.ListBean item) {
        helper.setText(R.id.tv_branch_company_name,item.getTpon_name());
        // The three parts are joined with no separator, e.g. "CityA" + "CountyB" + "Road 1" gives
        // "CityACountyBRoad 1".
        helper.setText(R.id.tv_branch_company_address,item.getAddr_city_name()+item.getAddr_county_name()+item.getAddr_info());
        //联系人列表
        RecyclerView recyclerView = helper.getView(R.id.rv_branch_contact_people_list);
        //布局管理者
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(linearLayoutManager);
        //加载适配器

        itemContactPeopleAdapter = new ItemContactPeopleAdapter(R.layout.item_contact_people);
        // The adapter is attached to the recycler view before setNewData, so the contact data is
        // shown in that view.
        itemContactPeopleAdapter.bindToRecyclerView(recyclerView);
        itemContactPeopleAdapter.setNewData(item.getLink_man_list());
        helper.addOnClickListener(R.id.tv_edit_branch_information);
        helper.addOnClickListener(R.id.tv_delete_branch);
    }
}
