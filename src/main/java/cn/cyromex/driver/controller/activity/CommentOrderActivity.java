/*
 * Two inputs feed the rating form: the grade picked in the radio group, and the label sets that
 * getCommentChooseContent fetches once. showLabels runs after either one and fills the grid only
 * when both are present, so whichever arrives second shows the labels. Tapped labels collect in
 * the adapter's checked list. submit sends that list as a JSON array, with the waybill number and
 * the grade. After a successful submit, event 16 goes out and the screen closes.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.GradeAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.CommentContentMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.ImageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 评价: the driver rates the shipper of a delivered waybill (extras oid, shipper_head_img,
 * shipper_name, driver_place, position): good (1), medium (2) or bad (3), with the labels the
 * platform offers for that grade. Event 16 with the list position tells the list it is rated.
 */
public class CommentOrderActivity extends LineBaseActivity {

    private GradeAdapter mAdapter;
    /**
     * Label sets for each grade; null until getCommentChooseContent answers, and showLabels waits
     * for it.
     */
    private CommentContentMsg mContent;
    /**
     * 0 means no grade yet: submit refuses and showLabels does nothing until the radio group sets
     * 1, 2 or 3.
     */
    private int grade = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_comment_order;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_title)).setText("评价");
        initToolbarNav((MaterialToolbar) findViewById(R.id.toolbar));
        ImageUtils.loadWithDefault(getIntent().getStringExtra("shipper_head_img"), (ImageView) findViewById(R.id.iv_avatar), mContext);
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("shipper_name"));
        ((TextView) findViewById(R.id.tv_place)).setText(getIntent().getStringExtra("driver_place"));
        RecyclerView rv = findViewById(R.id.rv);
        // Three labels per row.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new GradeAdapter(R.layout.item_grade);
        mAdapter.bindToRecyclerView(rv);
        // The label's text goes to the adapter's checked list; addCheckedData decides what a
        // repeated tap does.
        mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.addCheckedData(mAdapter.getItem(position).getStr()));
        ((RadioGroup) findViewById(R.id.rg_grade)).setOnCheckedChangeListener((group, checkedId) -> {
            // rb_good gives 1, rb_medium gives 2, and any other checked id gives 3.
            grade = checkedId == R.id.rb_good ? 1 : checkedId == R.id.rb_medium ? 2 : 3;
            showLabels();
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (!AntiShakeUtils.isInvalidClick(v)) {
                submit();
            }
        });
        // Fetched once on open; if it fails, mContent stays null and no labels appear, but a grade
        // can still be submitted with an empty label list.
        Api.getCommentChooseContent()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        mContent = JSON.parseObject(s, new TypeReference<BasicMsg<CommentContentMsg>>() {
                        }).getMsg();
                        showLabels();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {

                    }
                });
    }

    /**
     * The labels of the chosen grade; a change of grade drops the labels checked before.
     */
    private void showLabels() {
        if (mContent == null || grade == 0) {
            return;
        }
        // Clearing first keeps labels of an earlier grade out of the submit. For example, pick
        // good, check two labels, then switch to bad: only labels checked under bad are sent.
        mAdapter.getCheckedList().clear();
        mAdapter.setNewData(grade == 1 ? mContent.getGrade_1() : grade == 2 ? mContent.getGrade_2() : mContent.getGrade_3());
    }

    private void submit() {
        if (grade == 0) {
            SunsToastUtils.showCenterShortToast("请选择评价等级");
            return;
        }
        // The checked label texts go as a JSON array string, which is "[]" when none are checked.
        Api.commentOrder(getIntent().getStringExtra("oid"), grade, JSON.toJSONString(mAdapter.getCheckedList()))
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        SunsToastUtils.showCenterShortToast("评价成功");
                        // The position is -1 when the opener passed no "position" extra.
                        EventBusUtils.post(new EventMessage<>(16, getIntent().getIntExtra("position", -1)));
                        finish();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {

                    }
                });
    }
}
