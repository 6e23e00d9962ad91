/*
 * Renders order rows showing date, route, truck size and type, a weight and volume summary, the
 * other party's name, plate and avatar, the deposit, and a status label with up to three action
 * buttons. The status text and button labels come from OrderActionNew.getOrderAction, which is
 * recomputed for each bind. Clicks on the call and action buttons are only registered here, so the
 * host's child-click handler decides what they do. Role flags on Dool's constant decide which
 * party is shown and whether the control area is hidden. The owning fragment supplies the Context
 * for image loading and action lookup, so rows must be bound while it is attached.
 */
package cn.cyromex.basic.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.cyromex.basic.R;
import cn.cyromex.basic.entity.OrderActionCallBack;
import cn.cyromex.basic.fragment.OrderListFragment;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.tool.APITool;
import cn.cyromex.basic.tool.Constant;
import cn.cyromex.basic.tool.Dool;
import cn.cyromex.basic.tool.FormatTool;
import cn.cyromex.basic.tool.ImageTool;
import cn.cyromex.basic.tool.OrderActionNew;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.xlib.tool.ViewUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrderAdapter extends BaseQuickAdapter<OrderMsg.MsgBean.ListBean, BaseViewHolder> {
    private final OrderListFragment fragment;
    /**
     * The same list instance is handed to the base adapter.
     */
    private final List<OrderMsg.MsgBean.ListBean> list;

    public OrderAdapter(OrderListFragment orderListFragment, List<OrderMsg.MsgBean.ListBean> list) {
        super(R.layout.item_order, list);
        this.fragment = orderListFragment;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderMsg.MsgBean.ListBean listBean) {
        String string = listBean.getCreat_time();
        // Only the day part is kept, for example a creation time formatted as 2020-01-31.
        CharSequence text = APITool.INSTANCE.phpDateFormat(string, "yyyy-MM-dd");
        baseViewHolder.setText(R.id.io_date, text);
        // The route reads origin city and county, an arrow, then destination city and county.
        text = listBean.getCase_city_name() + ' ' + listBean.getCase_county_name() + " → " + listBean.getAim_city_name() + ' ' + listBean.getAim_county_name();
        baseViewHolder.setText(R.id.io_from, text);
        baseViewHolder.setText(R.id.io_size, (CharSequence)listBean.getRental_truck_size());
        baseViewHolder.setText(R.id.io_type, (CharSequence)listBean.getRental_truck_type());
        // String.valueOf makes sure the formatter's result is given as text.
        baseViewHolder.setText(R.id.io_volume, (CharSequence)String.valueOf(FormatTool.INSTANCE.formatWeiAndVol(listBean.getCargo_weight_min(), listBean.getCargo_weight_max(), listBean.getCargo_volume_min(), listBean.getCargo_volume_max())));
        Object object;
        // For the owner role the carrier is shown; for any other role the shipper is shown.
        if (Dool.INSTANCE.getConstant().isOwner()) {
            baseViewHolder.setText(R.id.io_name, (CharSequence)listBean.getCarrier_name());
            baseViewHolder.setText(R.id.io_plate, (CharSequence)listBean.getTruck_plate_num());
            object = listBean.getCarrier_headimg();
            // anything but a string counts as no avatar
            if (!(object instanceof String)) {
                object = null;
            }
        } else {
            baseViewHolder.setText(R.id.io_name, (CharSequence)listBean.getShipper_name());
            // The plate is cleared explicitly because a recycled row may still show another
            // carrier's plate.
            baseViewHolder.setText(R.id.io_plate, (CharSequence)"");
            object = listBean.getShipper_headimg();
        }
        Object object2 = baseViewHolder.getView(R.id.io_avatar);
        ImageView imageView = (ImageView)object2;
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        Context context = this.fragment.requireContext();
        ImageTool.INSTANCE.loadAvatar((String)object, imageView, context);
        baseViewHolder.addOnClickListener(R.id.io_call);
        // The deposit amount is appended to a fixed label with a currency sign.
        baseViewHolder.setText(R.id.io_deposit, (CharSequence)("定金￥" + listBean.getDeal_money()));
        baseViewHolder.addOnClickListener(R.id.io_btn_right);
        baseViewHolder.addOnClickListener(R.id.io_btn_left);
        baseViewHolder.addOnClickListener(R.id.io_btn_third);
        OrderActionNew orderActionNew = OrderActionNew.INSTANCE;
        context = this.fragment.requireContext();
        // A new OrderActionCallBack is created on every bind; the result holds the status
        // description and the ordered list of button actions.
        object = orderActionNew.getOrderAction(context, listBean, new OrderActionCallBack());
        baseViewHolder.setText(R.id.io_status, (CharSequence)((Constant.OrderInfoNew)object).getStatusDesc());
        // each button shows the action at its index and is hidden when there is none
        Constant.OrderBtnAction action = (Constant.OrderBtnAction)CollectionsKt.getOrNull((List)((Constant.OrderInfoNew)object).getList(), 0);
        if (action != null) {
            object2 = (Button)baseViewHolder.getView(R.id.io_btn_left);
            ((Button)object2).setText((CharSequence)action.getText());
            ViewUtils.visible((View)object2);
        } else {
            object2 = baseViewHolder.getView(R.id.io_btn_left);
            ViewUtils.gone((View)object2);
        }
        // Index 1 goes to the right button.
        action = (Constant.OrderBtnAction)CollectionsKt.getOrNull((List)((Constant.OrderInfoNew)object).getList(), 1);
        if (action != null) {
            object2 = (Button)baseViewHolder.getView(R.id.io_btn_right);
            ((Button)object2).setText((CharSequence)action.getText());
            ViewUtils.visible((View)object2);
        } else {
            object2 = baseViewHolder.getView(R.id.io_btn_right);
            ViewUtils.gone((View)object2);
        }
        // Index 2 goes to the third button, so any action past index 2 is not shown.
        action = (Constant.OrderBtnAction)CollectionsKt.getOrNull((List)((Constant.OrderInfoNew)object).getList(), 2);
        if (action != null) {
            object2 = (Button)baseViewHolder.getView(R.id.io_btn_third);
            ((Button)object2).setText((CharSequence)action.getText());
            ViewUtils.visible((View)object2);
        } else {
            object2 = baseViewHolder.getView(R.id.io_btn_third);
            ViewUtils.gone((View)object2);
        }
        // The control area is only hidden for the worker role; nothing here makes it visible again
        // for other roles.
        if (Dool.INSTANCE.getConstant().isWorker()) {
            object2 = baseViewHolder.getView(R.id.io_control);
            ViewUtils.gone((View)object2);
        }
    }
}
