/*
 * Renders one transport line: start and arrival city and county, time since the last refresh, a
 * direct or transfer label with coloured transit cities, and up to three tags. It also shows the
 * trip length, the departure and arrival hours, and prices per ton and per cubic metre. Refresh,
 * edit-line and edit-price are registered as child clicks for the owning screen. The BindView
 * fields are filled by MyLineAdapter_ViewBinding, while convert writes through the view holder.
 */
package cn.cyromex.driver.adapter;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.MyLineListMsg;
import cn.cyromex.driver.util.AppUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyLineAdapter extends BaseQuickAdapter<MyLineListMsg.ListBean, BaseViewHolder> {

    public MyLineAdapter(int layoutResId) {
        super(layoutResId);
    }

    @BindView(R.id.tv_place_of_departure)
    TextView tvPlaceOfDeparture;
    @BindView(R.id.tv_place_of_departure_range)
    TextView tvPlaceOfDepartureRange;
    @BindView(R.id.tv_switch_way)
    TextView tvSwitchWay;
    @BindView(R.id.tv_arrival_place)
    TextView tvArrivalPlace;
    @BindView(R.id.tv_arrival_place_range)
    TextView tvArrivalPlaceRange;
    @BindView(R.id.tv_time_minutes_ago)
    TextView tvTimeMinutesAgo;
    @BindView(R.id.tv_marks1)
    TextView tvMarks1;
    @BindView(R.id.tv_marks2)
    TextView tvMarks2;
    @BindView(R.id.tv_marks3)
    TextView tvMarks3;
    @BindView(R.id.tv_transit_city)
    TextView tvTransitCity;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_edit_line)
    TextView tvEditLine;
    @BindView(R.id.tv_edit_price)
    TextView tvEditPrice;

    @Override
    protected void convert(BaseViewHolder helper, MyLineListMsg.ListBean item) {
        helper.setText(R.id.tv_place_of_departure, item.getStart_city_name());
        helper.setText(R.id.tv_place_of_departure_range, item.getStart_county_name());
        helper.setText(R.id.tv_arrival_place, item.getArrived_city_name());
        helper.setText(R.id.tv_arrival_place_range, item.getArrived_county_name());
        helper.setText(R.id.tv_time_minutes_ago, AppUtil.getTimeSpanByNow(item.getRefresh_time()));
        //转运城市分割暂无标签样式
        if ("".equals(item.getTransfer_cities()) || ",".equals(item.getTransfer_cities())) {
            helper.setText(R.id.tv_switch_way, "直达");
            helper.setGone(R.id.ll_transit_city, false);
        } else {
            helper.setText(R.id.tv_switch_way, "中转");
            // Each city is wrapped in a blue font tag, with a black "/" between cities and none
            // after the last. For example, "A,B" renders blue A, black /, blue B through
            // Html.fromHtml.
            String[] split = item.getTransfer_cities().split(",");
            String text = "";
            for (int i = 0; i < split.length; i++) {
                text += "<font color='#40A6FF'>" + split[i] + "</font>";
                if (i != split.length - 1) {
                    text += "<font color='#000'>/</font>";
                }
            }
            helper.setGone(R.id.ll_transit_city, true);
            helper.setText(R.id.tv_transit_city, Html.fromHtml(text));
        }
        //标签分割暂无标签样式
        if ("".equals(item.getMark_strs()) || ",".equals(item.getMark_strs())) {
            helper.setGone(R.id.ll_marks, false);
        } else {
            helper.setGone(R.id.ll_marks, true);
            // Only the first three tags are shown and the rest are ignored. The second and third
            // tag views are hidden when there is no tag for them, so "x,y" shows x and y and hides
            // the third view.
            String[] split = item.getMark_strs().split(",");
            helper.setText(R.id.tv_marks1, split[0]);
            if(split.length > 1) {
                helper.setGone(R.id.tv_marks2, true);
                helper.setText(R.id.tv_marks2, split[1]);
            }else{
                helper.setGone(R.id.tv_marks2, false);
            }
            if(split.length > 2) {
                helper.setGone(R.id.tv_marks3, true);
                helper.setText(R.id.tv_marks3, split[2]);
            }else{
                helper.setGone(R.id.tv_marks3, false);
            }
        }
        // Both hours may run past 23 to mean later days: /24 gives the day offset and %24 the
        // clock hour. For example, start 20 and arrival 30 give "全程10小时" (10 hours total),
        // departure at 20, and arrival at 6 with "+1天" (+1 day). A start of 26 shows "次日2点发车"
        // (departs 2 o'clock next day).
        Integer arrivedHour = Integer.valueOf(item.getArrived_hour());
        Integer startHour = Integer.valueOf(item.getStart_hour());
        helper.setText(R.id.tv_time_distance, "全程" + (arrivedHour - startHour) + "小时");
        helper.setText(R.id.tv_start_hour, (startHour / 24 > 0 ? "次日" : "") + startHour % 24 + "点发车");
        helper.setText(R.id.tv_arrived_hour, arrivedHour % 24 + "点到达");
        helper.setText(R.id.tv_date_distance, arrivedHour / 24 != 0 ? "+" + (arrivedHour / 24) + "天" : "");
        // An empty price shows "面议" (negotiable) instead of an amount; otherwise the amount gets a
        // currency sign and a per-ton or per-cubic-metre suffix.
        helper.setText(R.id.tv_price_of_ton, AppUtil.isEmpty(item.getPrice_of_ton()) ? "面议" : "￥" + item.getPrice_of_ton() + "/吨");
        helper.setText(R.id.tv_price_of_cube, AppUtil.isEmpty(item.getPrice_of_cube()) ? "面议" : "￥" + item.getPrice_of_cube() + "/方");
        helper.addOnClickListener(R.id.tv_edit_price);
        helper.addOnClickListener(R.id.tv_edit_line);
        helper.addOnClickListener(R.id.tv_refresh);



    }
}
