package cn.cyromex.driver.binding;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class AddressConvert {

    @BindingAdapter(value = {"onProv", "onCity", "onCounty", "onInfo"}, requireAll = false)
    public static void setAddress(TextView mTextView, String prov, String city, String county, String info) {
        // Shown as "province-city-county" followed by the street detail, as the order screens
        // show addresses; empty parts are left out.
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{prov, city, county}) {
            if (!TextUtils.isEmpty(part)) {
                address.append(address.length() > 0 ? "-" : "").append(part);
            }
        }
        if (!TextUtils.isEmpty(info)) {
            address.append(info);
        }
        mTextView.setText(address);
    }

}
