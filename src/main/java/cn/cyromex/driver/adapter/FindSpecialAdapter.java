/*
 * Binds special-line listings (carrier routes) into list rows. Each row shows departure and
 * arrival places, a direct-or-transfer marker with the first transfer city, prices per ton and per
 * cube, the carrier's name and certification badge, schedule hours, distance, mark tags and the
 * carrier avatar. The listing's string fields drive every visibility choice, and a tap on the
 * phone icon is reported through the adapter's child-click listener.
 */
package cn.cyromex.driver.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.FindSLListMsg;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.next.tagview.TagCloudView;

public class FindSpecialAdapter extends BaseQuickAdapter<FindSLListMsg.ListBean, BaseViewHolder> {

    public FindSpecialAdapter() {
        super(R.layout.item_find_special_line);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FindSLListMsg.ListBean item) {
        helper.setText(R.id.tv_place_of_departure, item.getStart_city_name());
        // A missing or empty county means the whole city is covered, shown as "全境".
        if (item.getStart_county_name() == null || "".equals(item.getStart_county_name())) {
            helper.setText(R.id.tv_place_of_departure_range, "全境");
        } else {
            helper.setText(R.id.tv_place_of_departure_range, item.getStart_county_name());
        }
        helper.setText(R.id.tv_arrival_place, item.getArrived_city_name());
        if (item.getArrived_county_name() == null || "".equals(item.getArrived_county_name())) {
            helper.setText(R.id.tv_arrival_place_range, "全境");
        } else {
            helper.setText(R.id.tv_arrival_place_range, item.getArrived_county_name());
        }

        // The route counts as direct only when transfer_cities is exactly "" or ",". Any other
        // value is split on commas, and its first element is shown as the first transfer city.
        boolean isDirect = "".equals(item.getTransfer_cities()) || ",".equals(item.getTransfer_cities());
        helper.setText(R.id.tv_switch_way, isDirect ? "直达" : "中转");
        String[] transit_cities = item.getTransfer_cities().split(",");
        if (isDirect) {
            helper.setGone(R.id.ll_direct, true);
            helper.setGone(R.id.ll_transit_city_list_first, false);
        } else {
            helper.setGone(R.id.ll_direct, false);
            helper.setGone(R.id.ll_transit_city_list_first, true);
            helper.setText(R.id.tv_transit_city_list_first, transit_cities[0]);
        }

        // Carriers with check state "3" are listed under their company name, others under their
        // personal name.
        if ("3".equals(item.getCarrier_check_state())) {
            helper.setText(R.id.tv_company_name, item.getCarrier_company_name());
        } else {
            helper.setText(R.id.tv_company_name, item.getCarrier_name());
        }

        // An empty price shows "面议" (negotiable) instead of a figure.
        helper.setText(R.id.tv_weight, (AppUtil.isEmpty(item.getPrice_of_ton()) ? "面议" : "¥" + item.getPrice_of_ton() + "/吨"));
        helper.setText(R.id.tv_volume, (AppUtil.isEmpty(item.getPrice_of_cube()) ? "面议" : "¥" + item.getPrice_of_cube() + "/方"));
        // The first three branches all show the "企业认证" badge and hide textView7. Only the first
        // branch (check state "3" and is_real "1") leaves the company name's visibility untouched.
        // The final branch shows textView7 instead of the badge.
        if ("3".equals(item.getCarrier_check_state()) && "1".equals(item.getCarrier_is_real())) {
            helper.setText(R.id.tv_certification, "企业认证");
            helper.setGone(R.id.textView7, false);
            helper.setGone(R.id.tv_certification, true);
        } else if ("3".equals(item.getCarrier_check_state()) && "2".equals(item.getCarrier_is_real())) {
            helper.setText(R.id.tv_certification, "企业认证");
            helper.setGone(R.id.textView7, false);
            helper.setGone(R.id.tv_certification, true);
            helper.setGone(R.id.tv_company_name, true);
        } else if ("1".equals(item.getCarrier_is_real()) && !"3".equals(item.getCarrier_check_state())) {
            helper.setText(R.id.tv_certification, "企业认证");
            helper.setGone(R.id.textView7, false);
            helper.setGone(R.id.tv_certification, true);
            helper.setGone(R.id.tv_company_name, true);
        } else {
            helper.setGone(R.id.textView7, true);
            helper.setGone(R.id.tv_certification, false);
            helper.setGone(R.id.tv_company_name, true);
        }

        // Hours are counted from the start of the departure day and can exceed 24. For example,
        // start 30 and arrive 50 give "全程20小时", "次日6点发车", "2点到达" and "+2天".
        int arrive_hour = Integer.valueOf(item.getArrived_hour());
        int start_hour = Integer.valueOf(item.getStart_hour());
        helper.setText(R.id.tv_time_distance, "全程" + (arrive_hour - start_hour) + "小时");
        helper.setText(R.id.tv_start_hour, (start_hour / 24 > 0 ? "次日" : "") + start_hour % 24 + "点发车");
        helper.setText(R.id.tv_arrived_hour, arrive_hour % 24 + "点到达");
        helper.setText(R.id.tv_date_distance, arrive_hour / 24 == 0 ? "" : "+" + arrive_hour / 24 + "天");
        // The four schedule views are shown only when the arrival hour is non-zero, so 0 acts as
        // "no schedule".
        helper.setGone(R.id.tv_time_distance, arrive_hour != 0);
        helper.setGone(R.id.tv_start_hour, arrive_hour != 0);
        helper.setGone(R.id.tv_arrived_hour, arrive_hour != 0);
        helper.setGone(R.id.tv_date_distance, arrive_hour != 0);

        if (AppUtil.isEmpty(item.getDistance())) {
            helper.setGone(R.id.tv_distance, false);
        } else {
            helper.setGone(R.id.tv_distance, true);
        }
        // The text is set even when the distance is empty, but in that case the view was just set
        // to GONE.
        helper.setText(R.id.tv_distance, Html.fromHtml("<font color='#FF666666'>全程 </font><font color='#40A6FF'>" + item.getDistance() + "km" + "</font>"));
        TagCloudView tagView = helper.getView(R.id.tag_marks);
        String marks = item.getMark_strs();
        // Tags are rebuilt only from a non-empty value other than ","; otherwise the recycled tag
        // view is cleared. removeAllViews before setTags keeps a recycled row from stacking old
        // tags with new ones.
        if (!TextUtils.isEmpty(marks) && !",".equals(marks)) {
            String[] mark1s = marks.split(",");
            List<String> list = new ArrayList<>(Arrays.asList(mark1s));
            if (list.size() > 0) {
                tagView.removeAllViews();
                tagView.setTags(list);
            }
        } else {
            tagView.removeAllViews();
        }
        helper.addOnClickListener(R.id.iv_find_special_host_tel);
        ImageView ivAvatar = helper.getView(R.id.iv_company_head_image);
        // The avatar comes from loadWithDefault with the adapter's context.
        ImageUtils.loadWithDefault(item.getCarrier_headimg(), ivAvatar, mContext);

    }
}
