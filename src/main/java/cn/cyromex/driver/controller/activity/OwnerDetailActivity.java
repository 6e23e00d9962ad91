/*
 * Shows a shipper's card. After the views are bound, load asks Api.getOwnerInfo for the shipper
 * named by the intent extra "id". It unwraps the BasicMsg JSON into OwnerInfoMsg and passes the
 * fields to show, which fills the avatar, name, verification, registration date, company lines,
 * order counts and evaluation block. load and show are protected, so a subclass can reuse the same
 * card with its own request or data.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.OwnerInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;

import me.next.tagview.TagCloudView;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主简介: the shipper of a load or waybill (extra "id", the shipper id), with what drivers said of
 * them. DriverInfoActivity shows a driver on the same card.
 */
public class OwnerDetailActivity extends LineBaseActivity {

    /**
     * Bound in onBindView before load runs, because load writes the title first.
     */
    protected TextView toolbarTitle;

    @Override
    public int setLayout() {
        return R.layout.activity_person_card;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle = findViewById(R.id.toolbar_title);
        initToolbarNav((MaterialToolbar) findViewById(R.id.toolbar));
        // The request starts only once the views exist, so show can find them when the response
        // arrives.
        load();
    }

    protected void load() {
        toolbarTitle.setText("货主简介");
        // The shipper id comes from the intent extra "id", and the subscription is tied to this
        // screen through the converter that getAutoDispose returns.
        Api.getOwnerInfo(getIntent().getStringExtra("id"))
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        // The response body is a JSON string. The anonymous TypeReference keeps
                        // the generic type, so fastjson builds a BasicMsg<OwnerInfoMsg> whose msg
                        // holds the shipper.
                        OwnerInfoMsg msg = JSON.parseObject(s, new TypeReference<BasicMsg<OwnerInfoMsg>>() {
                        }).getMsg();
                        // The order line joins the two counts with four spaces: added 12 and ended
                        // 9 give "发货 12    成交 9".
                        show(msg.getName(), msg.getHeadimg(), msg.getReg_time(), msg.getIs_real(),
                                msg.getCompany_name(), msg.getCompany_addr(),
                                "发货 " + msg.getAdded_ord_num() + "    成交 " + msg.getEnded_ord_num(),
                                msg.getEvaluate_info());
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {

                    }
                });
    }

    /**
     * Fills the card. reg_time is in Unix seconds; the good rate is good / all evaluations, and
     * the rating block is hidden when there is none.
     */
    protected void show(String name, String headimg, String regTime, String isReal, String info1,
                        String info2, String orderNum, OwnerInfoMsg.EvaluateInfoBean eva) {
        ImageUtils.loadWithDefault(headimg, (ImageView) findViewById(R.id.iv_avatar), mContext);
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        ((TextView) findViewById(R.id.tv_verify)).setText("1".equals(isReal) ? "已实名" : "未实名");
        // An empty reg_time leaves the date view as the layout has it. Otherwise the seconds
        // become milliseconds in long arithmetic, so 1600000000 turns into 1600000000000 before it
        // is formatted as yyyy-MM-dd.
        if (!AppUtil.isEmpty(regTime)) {
            ((TextView) findViewById(R.id.tv_reg_time)).setText(
                    TimeUtils.millis2String(Long.parseLong(regTime) * 1000, "yyyy-MM-dd") + " 注册");
        }
        ((TextView) findViewById(R.id.tv_info1)).setText(info1);
        ((TextView) findViewById(R.id.tv_info2)).setText(info2);
        ((TextView) findViewById(R.id.tv_order_num)).setText(orderNum);
        // With no evaluation info the whole block is hidden, and the good rate, counts and tags
        // are never written.
        if (eva == null) {
            findViewById(R.id.ll_evaluate).setVisibility(View.GONE);
            return;
        }
        ((TextView) findViewById(R.id.tv_good_scale)).setText("好评率 " + AppUtil.goodScale(eva.getGrade1(), eva.getGrade2(), eva.getGrade3()));
        ((TextView) findViewById(R.id.tv_eva_count)).setText("好评 " + eva.getGrade1() + "  中评 " + eva.getGrade2() + "  差评 " + eva.getGrade3());
        // Each tag pairs a phrase with how often it was given: str "X" with num 3 gives "X 3". A
        // null strs leaves the list empty, and the empty list is still passed to setTags.
        List<String> tags = new ArrayList<>();
        if (eva.getStrs() != null) {
            for (OwnerInfoMsg.EvaluateInfoBean.StrsBean str : eva.getStrs()) {
                tags.add(str.getStr() + " " + str.getNum());
            }
        }
        ((TagCloudView) findViewById(R.id.tcv_eva)).setTags(tags);
    }
}
