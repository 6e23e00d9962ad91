/*
 * Binds withdrawal records to a data-binding row layout. executePendingBindings applies the item
 * at once, so a recycled row does not show the previous item's values.
 */
package cn.cyromex.driver.adapter;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.viewholder.BaseDataBindingHolder;
import cn.cyromex.driver.databinding.ItemCollectionWithdrawlBinding;
import cn.cyromex.driver.json.CollectionWithdrawlMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CollectionWithdrawlAdapter extends BaseQuickAdapter<CollectionWithdrawlMsg.ListBean, BaseDataBindingHolder> {

    public CollectionWithdrawlAdapter() {
        super(R.layout.item_collection_withdrawl);
    }

    @Override
    protected void convert(BaseDataBindingHolder helper, CollectionWithdrawlMsg.ListBean item) {
        ItemCollectionWithdrawlBinding binding = (ItemCollectionWithdrawlBinding) helper.getDataBinding();
        // When the holder has no binding, nothing is set, including the button click hooks.
        if (binding != null) {
            // The apply, re-apply and detail buttons report through the adapter's child click
            // listener.
            helper.addOnClickListener(R.id.btn_apply, R.id.btn_re_apply, R.id.btn_detail);
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
