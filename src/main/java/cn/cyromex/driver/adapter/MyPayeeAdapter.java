/*
 * Renders each payee with an avatar loaded through ImageUtils, a name and a phone number. It
 * registers the remove button as a child click so the owning screen can handle it; the adapter
 * itself never changes its data.
 */
package cn.cyromex.driver.adapter;

import android.widget.ImageView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.PayeeInfoMsg;
import cn.cyromex.driver.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyPayeeAdapter extends BaseQuickAdapter<PayeeInfoMsg.ListBean, BaseViewHolder> {

    public MyPayeeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayeeInfoMsg.ListBean item) {
        ImageUtils.load(item.getHeadimg(), (ImageView) helper.getView(R.id.iv_receiver_img), mContext);
        helper.setText(R.id.iv_receiver_name, item.getName());
        helper.setText(R.id.iv_receiver_tel, item.getTel());
        helper.addOnClickListener(R.id.tv_remove_btn);
    }
}
