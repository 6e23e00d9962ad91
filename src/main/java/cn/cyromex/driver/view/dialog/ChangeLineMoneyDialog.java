/*
 * Bottom popup that shows one line's route and its current per-ton and per-cube prices, and lets
 * the driver enter new ones. The confirm button checks that both fields are filled and parse as
 * numbers. It then either posts the change at once or first shows a confirmation popup when the
 * cube price doubled reaches the ton price. The change goes out as event 41, whose map carries the
 * entered price strings and the list position given to the constructor so the receiver can find
 * the edited row.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.MyLineListMsg;
import cn.cyromex.driver.util.AppUtil;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.Map;
import java.util.WeakHashMap;

public class ChangeLineMoneyDialog extends BottomPopupView {

    /**
     * List position of the edited item. The constructor always overwrites the -1 default, and the
     * value is sent back unchanged under KEY_NUMBER.
     */
    private int mPosition = -1;

    /**
     * Map keys for the event 41 payload. The two price keys hold the raw entered strings, not the
     * parsed doubles.
     */
    public static final String KEY_NEW_PRICE_OF_TON = "price_of_ton";
    public static final String KEY_NEW_PRICE_OF_CUBE = "price_of_cube";
    public static final String KEY_NUMBER = "number";

    /**
     * Supplies the route names, transfer cities and current prices shown in onCreate, so it must
     * be non-null before the popup is shown.
     */
    private MyLineListMsg.ListBean mItem;

    public ChangeLineMoneyDialog(Context context, int position, MyLineListMsg.ListBean item) {
        super(context);
        mItem = item;
        mPosition = position;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_place_of_departure)).setText(mItem.getStart_city_name());
        ((TextView) findViewById(R.id.tv_place_of_departure_range)).setText(mItem.getStart_county_name());

        ((TextView) findViewById(R.id.tv_arrival_place)).setText(mItem.getArrived_city_name());
        ((TextView) findViewById(R.id.tv_arrival_place_range)).setText(mItem.getArrived_county_name());

        TextView tv_switch_way = findViewById(R.id.tv_switch_way);
        // A transfer-city string that is empty or holds only a comma counts as no transfer and
        // gets the direct label. Any other value gets the transfer label.
        if ("".equals(mItem.getTransfer_cities()) || ",".equals(mItem.getTransfer_cities())) {
            tv_switch_way.setText("直达");
        } else {
            tv_switch_way.setText("中转");
        }

        ((TextView) findViewById(R.id.tv_price_of_ton)).setText(mItem.getPrice_of_ton() + "/吨");
        ((TextView) findViewById(R.id.tv_price_of_cube)).setText(mItem.getPrice_of_cube() + "/方");

        EditText etPriceOfTon = findViewById(R.id.et_price_of_ton);
        EditText etPriceOfCube = findViewById(R.id.et_price_of_cube);

        findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeLineMoneyDialog.this.dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ton field is checked before the cube field. Each check returns after its own
                // toast, so at most one message appears per tap.
                if (AppUtil.isEmpty(etPriceOfTon.getText().toString())) {
                    SunsToastUtils.showCenterLongToast("请输入重量价格");
                    return;
                }
                if (AppUtil.isEmpty(etPriceOfCube.getText().toString())) {
                    SunsToastUtils.showCenterLongToast("请输入体积价格");
                    return;
                }

                double cube;
                double ton;
                // Parsing serves only as validation and for the ratio check below, while the
                // strings themselves are what get posted. Input such as "1.2.3" lands in the catch
                // and aborts the tap.
                try {
                    cube = Double.valueOf(etPriceOfCube.getText().toString());
                    ton = Double.valueOf(etPriceOfTon.getText().toString());
                } catch (NumberFormatException e) {
                    SunsToastUtils.showCenterLongToast("请输入正确的价格");
                    return;
                }
                // Ratio check: with ton 100 and cube 60, 120 >= 100, so the driver must confirm
                // first. With ton 200 and cube 60, 120 < 200, and the change posts at once.
                if (cube * 2 >= ton) {
                    new XPopup.Builder(getContext())
                            .asConfirm("提示",
                                    "请确认您的价格是否输入正确",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Both fields are read again at confirm time, so edits
                                            // made while the confirm popup is open are what get
                                            // sent.
                                            Map<String, Object> map = new WeakHashMap<>();
                                            String pot = etPriceOfTon.getText().toString();
                                            String poc = etPriceOfCube.getText().toString();
                                            if (!"".equals(pot)) {
                                                map.put(KEY_NEW_PRICE_OF_TON, pot);
                                            }
                                            if (!"".equals(poc)) {
                                                map.put(KEY_NEW_PRICE_OF_CUBE, poc);
                                            }

                                            // KEY_NUMBER is added only when at least one price is
                                            // present, so a posted map always carries a price key
                                            // as well as the position.
                                            if (map.size() > 0) {
                                                map.put(KEY_NUMBER, mPosition);
                                                EventBusUtils.post(new EventMessage<Map<String, Object>>(41, map));
                                            }
                                            // Hides the keyboard opened by the price fields before
                                            // the popup is dismissed.
                                            KeyboardUtils.hideSoftInput(etPriceOfCube);
                                            ChangeLineMoneyDialog.this.dismiss();
                                        }
                                    })
                            .bindLayout(R.layout.my_confim_popup)
                            .show();
                } else {
                    // Runs the same posting steps as the confirm path, but directly, because the
                    // ratio check did not flag the prices.
                    Map<String, Object> map = new WeakHashMap<>();
                    String pot = etPriceOfTon.getText().toString();
                    String poc = etPriceOfCube.getText().toString();
                    if (!"".equals(pot)) {
                        map.put(KEY_NEW_PRICE_OF_TON, pot);
                    }
                    if (!"".equals(poc)) {
                        map.put(KEY_NEW_PRICE_OF_CUBE, poc);
                    }

                    if (map.size() > 0) {
                        map.put(KEY_NUMBER, mPosition);
                        EventBusUtils.post(new EventMessage<Map<String, Object>>(41, map));
                    }
                    KeyboardUtils.hideSoftInput(etPriceOfCube);
                    ChangeLineMoneyDialog.this.dismiss();
                }

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every view id looked up in onCreate, or the casts and listener
        // calls there fail.
        return R.layout.dialog_change_line_money;
    }
}
