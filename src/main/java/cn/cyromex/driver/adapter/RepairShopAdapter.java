/*
 * Binds each nearby repair shop to a row with name, type and address, plus a distance and a
 * visitor figure when a location is stored; taps on the phone and navigation icons go to the
 * child-click listener.
 */
package cn.cyromex.driver.adapter;

import android.text.TextUtils;

import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.bean.LocationBean;
import cn.cyromex.driver.json.NearShopMsg;
import cn.cyromex.driver.util.AppUtil;

import com.basic.lattercore.app.Suns;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RepairShopAdapter extends BaseQuickAdapter<NearShopMsg.ListBean, BaseViewHolder> {
    public RepairShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearShopMsg.ListBean item) {
        helper.setText(R.id.tv_repair_shop_name, item.getName());
        String distance = "";
        // 维修点距离点人去过
        LocationBean locationBean = (LocationBean) Suns.getConfigurations().get(SunsType.LOCATIAON.name());
        // Distance needs a stored location, a non-empty shop latitude and a longitude other than
        // "0"; otherwise the line reads " | " plus the address.
        if (locationBean != null && !TextUtils.isEmpty(item.getLat()) && !"0".equals(item.getLon())) {
            double bet = AppUtil.getDistance(locationBean.getLatitude(), locationBean.getLongitude(), Double.valueOf(item.getLat()), Double.valueOf(item.getLon()));
            // The visitor count is half the distance, cut to an int: 2500.0 gives "1250人去过".
            helper.setText(R.id.tv_repair_shop_history_people, ((int) (bet / 2)) + "人去过");
            // Above 1000 the distance shows in km, so 2340.0 gives "2.3km"; otherwise it shows in
            // m, e.g. "850.0m".
            if (bet > 1000.0) {
                distance = String.format("%.1f", bet / 1000) + "km";
            } else {
                distance = String.format("%.1f", bet) + "m";
            }
        }
        helper.setText(R.id.tv_repair_shop_distance_and_location, distance + " | " + item.getAddress());
        helper.setText(R.id.tv_repair_shop_type, item.getType());
        // The phone icon shows only when the shop has a phone number.
        helper.setGone(R.id.iv_repair_shop_telephone, !TextUtils.isEmpty(item.getTel()));
        helper.addOnClickListener(R.id.iv_repair_shop_telephone);
        helper.addOnClickListener(R.id.iv_repair_shop_navigation);
    }
}
