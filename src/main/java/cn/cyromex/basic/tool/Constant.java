package cn.cyromex.basic.tool;

import android.content.Context;

import java.util.List;

import cn.cyromex.basic.json.OrderMsg;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the shared screens need to know about the app they run in: its role (shipper, carrier,
 * worker) and API type, where it opens its home page, the keys it stores things under, and the
 * image and video hosts the server reported at startup. Each app installs its own subclass in
 * Dool.constant before any screen opens.
 */
public abstract class Constant {

    private String imgHttpAddr = "";
    private String videoHttpAddr = "";
    /** Seconds between two location uploads. */
    private int uploadLocationInterval = 60;

    /** The app type sent with login and auto-login. */
    public abstract int getApiType();

    public abstract boolean isWorker();

    public abstract boolean isOwner();

    public abstract boolean isDriver();

    /** Opens the app's home page after a login. */
    public abstract void openHomePage(Context context);

    /** Opens the delivery form filled from order, to post it again; an app without one ignores it. */
    public void openDeliverForm(Context context, OrderMsg.MsgBean.ListBean order) {
    }

    /** The key the auto-login code is stored under. */
    public String getAuthCodeKey() {
        return "auth_code";
    }

    /** The keys the locally kept loading and unloading addresses are stored under. */
    public String getLoadAddressKey() {
        return "load_address";
    }

    public String getUnloadAddressKey() {
        return "unload_address";
    }

    public String getImgHttpAddr() {
        return imgHttpAddr;
    }

    public void setImgHttpAddr(String imgHttpAddr) {
        this.imgHttpAddr = imgHttpAddr;
    }

    public String getVideoHttpAddr() {
        return videoHttpAddr;
    }

    public void setVideoHttpAddr(String videoHttpAddr) {
        this.videoHttpAddr = videoHttpAddr;
    }

    public int getUploadLocationInterval() {
        return uploadLocationInterval;
    }

    public void setUploadLocationInterval(int uploadLocationInterval) {
        this.uploadLocationInterval = uploadLocationInterval;
    }

    /** One button of an order card: its text and what a tap does. */
    public static final class OrderBtnAction {
        private final String text;
        private final Function0<Unit> onClick;

        public OrderBtnAction(String text, Function0<Unit> onClick) {
            this.text = text;
            this.onClick = onClick;
        }

        /**
         * The form the order actions build their buttons with (a Kotlin call with a defaulted
         * argument, as decompiled): the int, the mask and the marker carry nothing.
         */
        public OrderBtnAction(String text, Function0<Unit> onClick, int unused, int defaults, Object marker) {
            this(text, onClick);
        }

        public String getText() {
            return text;
        }

        public Function0<Unit> getOnClick() {
            return onClick;
        }
    }

    /** An order card's status text and its buttons, left to right. */
    public static final class OrderInfoNew {
        private final String statusDesc;
        private final List<OrderBtnAction> list;

        public OrderInfoNew(String statusDesc, List<OrderBtnAction> list) {
            this.statusDesc = statusDesc;
            this.list = list;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public List<OrderBtnAction> getList() {
            return list;
        }
    }
}
