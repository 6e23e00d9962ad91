/*
 * Lists contact people, each given as a map of name to phone number, with a delete control shown
 * on every row except the first.
 */
package cn.cyromex.driver.adapter;

import cn.cyromex.driver.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 添加新网点适配器
 */
public class AddNewBranchAdapter extends BaseQuickAdapter<WeakHashMap<String, String>, BaseViewHolder> {

    public AddNewBranchAdapter(final int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeakHashMap<String, String> item) {
        // Each pass overwrites both texts, so with several entries only the last one the map
        // yields stays shown; an empty map leaves the views as they were.
        for (Map.Entry<String, String> entry : item.entrySet()) {
            helper.setText(R.id.tv_contact_people_name, entry.getKey());
            helper.setText(R.id.tv_contact_people_tel, entry.getValue());
        }
        // The first row keeps its delete control hidden, so that contact cannot be removed from
        // the list.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.tv_delete_link_man, false);
        } else {
            helper.setGone(R.id.tv_delete_link_man, true);
        }
        helper.addOnClickListener(R.id.tv_delete_link_man);
    }
}
