/*
 * Provides the data-binding attribute onTime, which formats a time string given in seconds as
 * yyyy-MM-dd HH:mm:ss text.
 */
package cn.cyromex.driver.binding;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.TimeUtils;

public class TimeConvert {

    @BindingAdapter("onTime")
    public static void setTime(TextView mTextView, String time) {
        if (!TextUtils.isEmpty(time)) {
            // The value is in seconds and is multiplied by 1000 to get milliseconds. For example,
            // "60" becomes 60000 ms. A non-numeric string makes Long.valueOf throw
            // NumberFormatException.
            mTextView.setText(TimeUtils.millis2String(Long.valueOf(time) * 1000L, "yyyy-MM-dd HH:mm:ss"));
        }
    }

}
