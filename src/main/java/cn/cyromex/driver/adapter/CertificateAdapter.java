/*
 * Shows upload records: the image loaded through ImageUtils, the upload time, the uploader's name
 * and a remark.
 */
package cn.cyromex.driver.adapter;

import android.widget.ImageView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.UploadImgMsg;
import cn.cyromex.driver.util.ImageUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 凭证
 */
public class CertificateAdapter extends BaseQuickAdapter<UploadImgMsg.ListBean, BaseViewHolder> {

    public CertificateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadImgMsg.ListBean item) {
        ImageUtils.load(item.getImg_key(), (ImageView) helper.getView(R.id.on_the_way_img), mContext);
        // The time is a string of seconds, multiplied by 1000 to get milliseconds, so "1600000000"
        // becomes 1600000000000; a non-numeric string throws NumberFormatException.
        String string = TimeUtils.millis2String(Long.valueOf(item.getTime()) * 1000, "yyyy-MM-dd HH:mm");
        helper.setText(R.id.upload_img_time, string);
        helper.setText(R.id.upload_name, item.getUser_name());
        helper.setText(R.id.upload_mark, item.getMark());
    }
}
