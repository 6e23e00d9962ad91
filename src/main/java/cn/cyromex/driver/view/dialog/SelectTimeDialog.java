/*
 * Shows a bottom popup of two lists, a day offset and an hour, and turns the pair into a label and
 * an hour count from day one. When a start hour count is given, ten days are offered and confirm
 * refuses any time not later than it; otherwise two days are shown with no limit. Confirm passes
 * the label and count to the listener and closes the popup.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.DateAdapter;
import cn.cyromex.driver.adapter.TimeAdapter;

import com.basic.lattercore.util.SunsToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;

public class SelectTimeDialog extends BottomPopupView {
    /**
     * Hour count of the departure, on the same scale as hourIndex in confirm; -1 means none, which
     * also picks the two-day list.
     */
    private int mStartTime = -1;
    private RecyclerView rvData, rvTime;
    private DateAdapter dateAdapter;
    private TimeAdapter timeAdapter;
    private String mTitle = "到货时间";
    private TextView tvTitle;

    /**
     * Day labels; the index of the chosen label is the day offset used in hourIndex.
     */
    public static String[] dateList1 = new String[]{
            "当日", "次日"
    };
    public static String[] dateList2 = new String[]{
            "当日", "次日", "第三日", "第四日", "第五日", "第六日", "第七日", "第八日", "第九日", "第十日"
    };
    /**
     * Hours 1:00 to 24:00, so index i stands for hour i + 1.
     */
    public static String[] timeList = new String[]{
            "1:00", "2:00", "3:00", "4:00", "5:00", "6:00", "7:00", "8:00", "9:00", "10:00", "11:00", "12:00",
            "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00"
    };

    public SelectTimeDialog(@NonNull Context context, int startTime) {
        super(context);
        mStartTime = startTime;
    }

    public SelectTimeDialog(@NonNull Context context, String title) {
        super(context);
        mTitle = title;
    }

    public void setStartTime(int startTime) {
        mStartTime = startTime;
    }

    public void setOnComfirmListener(OnComfirmListener onComfirmListener) {
        this.onComfirmListener = onComfirmListener;
    }

    private OnComfirmListener onComfirmListener = null;

    public interface OnComfirmListener {
        void onComfirm(String time, int hourIndex);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(mTitle);
        rvData = (RecyclerView) findViewById(R.id.rv_date);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        dateAdapter = new DateAdapter(R.layout.item_time_date);
        dateAdapter.bindToRecyclerView(rvData);
        // Chosen in onCreate, so setStartTime has an effect only before the popup is created.
        if (mStartTime == -1)
            dateAdapter.setNewData(new ArrayList<>(Arrays.asList(dateList1)));
        else
            dateAdapter.setNewData(new ArrayList<>(Arrays.asList(dateList2)));

        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dateAdapter.setChecked(position);
            }
        });
        rvTime = (RecyclerView) findViewById(R.id.rv_time);
        rvTime.setLayoutManager(new LinearLayoutManager(getContext()));
        timeAdapter = new TimeAdapter(R.layout.item_time);
        timeAdapter.bindToRecyclerView(rvTime);
        timeAdapter.setNewData(new ArrayList<>(Arrays.asList(timeList)));
        // Preselects index 8, "9:00", and scrolls so it is in view.
        timeAdapter.setChecked(8);
        rvTime.scrollToPosition(5);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                timeAdapter.setChecked(position);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onComfirmListener != null) {
                    // Day offset times 24 plus the hour: "次日" (index 1) with "9:00" (index 8)
                    // gives 1 * 24 + 8 + 1 = 33.
                    int hourIndex = dateAdapter.getCheckedposition() * 24 + timeAdapter.getCheckedposition()+1;
                    // With no start time (-1) every hourIndex passes, since it is at least 1; a
                    // start of 33 refuses "次日9:00" and accepts "次日10:00".
                    if (hourIndex <= mStartTime) {
                        SunsToastUtils.showCenterShortToast("到货时间必须大于出发时间");
                        return;
                    }
                    // Day label and hour are joined with no separator, as in "次日9:00".
                    String dateTime = dateAdapter.getItem(dateAdapter.getCheckedposition()) + timeAdapter.getItem(timeAdapter.getCheckedposition());
                    onComfirmListener.onComfirm(dateTime, hourIndex);
                }
                // Also reached when no listener is set, so the popup always closes on submit
                // unless the check above fails.
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_time_selector;
    }
}
