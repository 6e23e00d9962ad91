/*
 * Lists bank cards with bank name, the card number's last four digits and a per-card background
 * color, and marks one chosen card with a check icon. The chosen row is a layout position:
 * setCheckedPosition only stores it, while changeChecked also redraws all rows.
 */
package cn.cyromex.driver.adapter;

import android.graphics.Color;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BankMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BankAdapter extends BaseQuickAdapter<BankMsg.ListBean, BaseViewHolder> {
    /**
     * -1 matches no row, so no card shows the icon at first.
     */
    private int checkedPosition = -1;
    private Boolean mShowRb = true;

    public BankAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BankAdapter(int layoutResId, Boolean mShowRb) {
        super(layoutResId);
        this.mShowRb = mShowRb;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankMsg.ListBean item) {
        if (helper.getLayoutPosition() == checkedPosition) {
            helper.setVisible(R.id.iv_choose_bank, true);
        } else {
            helper.setVisible(R.id.iv_choose_bank, false);
        }
        helper.setText(R.id.tv_bank_name, item.getBank_cname());
        // The card number needs at least four characters or substring throws; for example
        // "6222001234" shows "1234".
        helper.setText(R.id.tv_bank_number, item.getCard_num().substring(item.getCard_num().length() - 4, item.getCard_num().length()));
        // The color comes without a leading '#', so "3A7BD5" becomes "#3A7BD5"; parseColor throws
        // IllegalArgumentException on a string that is not a valid color.
        helper.setBackgroundColor(R.id.rl_bank_card, Color.parseColor("#" + item.getColor()));
    }

    public void changeChecked(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

}
