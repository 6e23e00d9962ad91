/*
 * Bottom sheet listing the order-record entries passed to its constructor, with a fixed title and
 * a close button. The list reference is held until onCreate, where it becomes the adapter's data.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.RecordAdapter;
import cn.cyromex.driver.json.OrderRecordMsg;

import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class RecordDialog extends BottomPopupView{
    private RecyclerView rv;
    private TextView tvTitle;
    private RecordAdapter adapter;
    private List<OrderRecordMsg.ListBean> mData;
    public RecordDialog(@NonNull Context context, List<OrderRecordMsg.ListBean> data) {
        super(context);
        mData = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_record;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("订单记录");
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordAdapter(R.layout.item_dialog_record);
        // The adapter is attached to the RecyclerView before its data is set, giving one vertical
        // row per entry built from item_dialog_record.
        adapter.bindToRecyclerView(rv);
        adapter.setNewData(mData);
    }
}
