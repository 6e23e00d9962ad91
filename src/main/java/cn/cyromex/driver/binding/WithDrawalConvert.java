/*
 * Provides the data-binding attribute onType, which turns a withdrawal type code from 1 to 3 into
 * a channel label in a TextView.
 */
package cn.cyromex.driver.binding;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class WithDrawalConvert {

    @BindingAdapter("onType")
    public static void setType(TextView mTextView, String type) {
        if (!TextUtils.isEmpty(type)) {
            // For a non-empty type, "1".endsWith(type) is true only when type is exactly "1". Any
            // code other than 1, 2 or 3 leaves the text unchanged.
            if("1".endsWith(type)){
                mTextView.setText("银行卡");
            }
            if("2".endsWith(type)){
                mTextView.setText("微信");
            }
            if("3".endsWith(type)){
                mTextView.setText("支付宝");
            }

        }
    }

}
