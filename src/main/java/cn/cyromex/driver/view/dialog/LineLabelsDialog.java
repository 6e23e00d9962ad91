/*
 * A bottom sheet that lists labels in a three-column grid and lets the user toggle them. It also
 * edits a note and shows a live character count. The constructors copy the label list and can also
 * take already-marked labels and an existing note, which onCreate pre-selects and pre-fills.
 * Confirm stores the adapter's checked list and the note text under SELETED_LABLES_DATA and
 * NOTE_DATA in one map, posts that map on the event bus with code 53, and then dismisses. Cancel
 * only dismisses.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.LablesAdapter;
import cn.cyromex.driver.view.decorations.LablesDecoration;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 线路标签弹窗
 */
public class LineLabelsDialog extends BottomPopupView {
    private List<String> mLableList = new ArrayList<>();
    private Map<Integer, Object> checkedData=new HashMap<>();
    /**
     * The same map instance is posted on every confirm, so a second confirm overwrites both
     * entries in the map that was already sent.
     */
    private Map<Integer, Object> mCompletedData=new WeakHashMap<>();
    private ArrayList<String> mMarks = new ArrayList<>();
    private String mNote = "";
    /**
     * Keys of the posted map: 1 holds the checked labels and 2 holds the note string.
     */
    public static final int SELETED_LABLES_DATA=1;
    public static final int NOTE_DATA=2;

    public LineLabelsDialog(Context context, List<String> list) {
        super(context);
        mLableList.addAll(list);
    }

    /**
     * Keeps the caller's list instead of copying it. marks must be non-null, because onCreate
     * calls size() on it.
     */
    public LineLabelsDialog(Context context, List<String> list, ArrayList<String> marks) {
        this(context,list);
        mMarks=marks;
    }

    public LineLabelsDialog(Context context, List<String> list, ArrayList<String> marks, String note) {
        this(context, list, marks);
        this.mNote = note;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_line_lables;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvLabels = (RecyclerView) findViewById(R.id.rv_labels);
        rvLabels.setLayoutManager(new GridLayoutManager(getContext(), 3){
            @Override
            public boolean canScrollVertically() {
                //可滚动性
                return true;
            }
        });
        // Converts a spacing of 15 dp to pixels for the label grid's decoration.
        rvLabels.addItemDecoration(new LablesDecoration(ConvertUtils.dp2px(15)));
        LablesAdapter lablesAdapter = new LablesAdapter();
        lablesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that AntiShakeUtils.isInvalidClick rejects are dropped before the selection
                // changes.
                if (AntiShakeUtils.isInvalidClick(view)) return;
                // The selection is recorded by the label string, the same form used for the
                // pre-selected marks below.
                lablesAdapter.addCheckedData(lablesAdapter.getItem(position));
            }
        });
        lablesAdapter.bindToRecyclerView(rvLabels);
        lablesAdapter.setNewData(mLableList);
        // Runs after setNewData, so the labels are already in the adapter when the earlier marks
        // are applied to it.
        for (int i = 0; i < mMarks.size(); i++) {
            lablesAdapter.addCheckedData(mMarks.get(i));
        }
        TextView tvLength = (TextView) findViewById(R.id.tv_length);
        EditText etNote = (EditText) findViewById(R.id.et_note);
        etNote.setText(mNote);
        // Shows the current length over 140. A 12-character note displays "12/140".
        tvLength.setText(etNote.getText().length() + "/140");
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the counter on every edit.
                tvLength.setText(etNote.getText().length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) return;
                // The checked list is stored exactly as the adapter returns it.
                mCompletedData.put(SELETED_LABLES_DATA,lablesAdapter.getCheckedList());
                mCompletedData.put(NOTE_DATA,etNote.getText().toString());
                // Subscribers recognise this result by code 53.
                EventBusUtils.post(new EventMessage<>(53,mCompletedData));
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) return;
                dismiss();
            }
        });
    }

}
