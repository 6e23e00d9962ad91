/*
 * Shows a chip picker for truck length, truck type or cargo type, chosen by the int "type" extra
 * that the launcher puts on the intent. On creation it refills the inherited chip list from the
 * preloaded order arguments, keeping only entries whose is_show flag passes APITool.isTrue. It
 * then reads the maximum selection count from the app config and passes the title, limit label,
 * limit and hint text to build. On submit it adds any non-blank custom text as an extra chip, then
 * posts the type and the chosen set on the event bus and finishes.
 */
package cn.cyromex.basic.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.cyromex.basic.data.AppConfig;
import cn.cyromex.basic.data.MessageHelper;
import cn.cyromex.basic.entity.ChipItem;
import cn.cyromex.basic.entity.XMsg;
import cn.cyromex.basic.json.OrderArgsMsg;
import cn.cyromex.basic.json.ResMsg;
import cn.cyromex.basic.tool.APITool;

import com.event.bus.helper.EventBusHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * 选择类型
 */
public final class ChooseTypeActivity extends ChipActivity {
    private HashMap viewCache2;
    /**
     * Built-in chip lists with empty ids; afterCreate builds the chips shown on screen from the
     * order arguments rather than from these lists.
     */
    private List<ChipItem> truckSizeList = CollectionsKt.mutableListOf(new ChipItem[]{new ChipItem("", "1.8"), new ChipItem("", "2.7"),
            new ChipItem("", "3.8"), new ChipItem("", "4.2"), new ChipItem("", "5"), new ChipItem("", "6.2"),
            new ChipItem("", "6.8"), new ChipItem("", "7.7"), new ChipItem("", "8.2"), new ChipItem("", "8.7"),
            new ChipItem("", "9.6"), new ChipItem("", "11.7"), new ChipItem("", "12.5"), new ChipItem("", "13"),
            new ChipItem("", "15"), new ChipItem("", "16"), new ChipItem("", "17.5")}
    );
    private List<ChipItem> carTypeList = CollectionsKt.mutableListOf(new ChipItem[]{new ChipItem("", "平板"), new ChipItem("", "高栏"),
            new ChipItem("", "箱式"), new ChipItem("", "集装箱"), new ChipItem("", "危险品"), new ChipItem("", "自卸"),
            new ChipItem("", "冷藏"), new ChipItem("", "保温"), new ChipItem("", "高地板"), new ChipItem("", "面包车"),
            new ChipItem("", "棉被车"), new ChipItem("", "爬梯车"), new ChipItem("", "飞翼车")}
    );

    /**
     * The single launcher instance; callers start this screen through it so that the "type" extra
     * is always set.
     */
    public static final ChooseTypeLauncher launcher = new ChooseTypeLauncher();
    private List<ChipItem> goodsTypeList = CollectionsKt.mutableListOf(new ChipItem[]{new ChipItem("", "普货"), new ChipItem("", "重货"),
            new ChipItem("", "泡货"), new ChipItem("", "快递"), new ChipItem("", "设备"), new ChipItem("", "配件"),
            new ChipItem("", "百货"), new ChipItem("", "建材"), new ChipItem("", "食品"), new ChipItem("", "饮料"),
            new ChipItem("", "化工"), new ChipItem("", "水果"), new ChipItem("", "蔬菜"), new ChipItem("", "木材"),
            new ChipItem("", "石材"), new ChipItem("", "家具"), new ChipItem("", "化肥"), new ChipItem("", "粮食")}
    );

    /**
     * Lazily creates the id-to-view map. A null lookup is stored too, but the null check below
     * treats it as a miss, so findViewById runs again next time.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }
        View view = (View) this.viewCache2.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache2.put(i, findViewById);
        return findViewById;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache2 != null) {
            this.viewCache2.clear();
        }
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Only 0 (truck length), 1 (truck type) and 2 (cargo type) are handled. Any other value
        // falls to default and returns without calling build.
        int type = getType();
        OrderArgsMsg.MsgBean args;
        // The selection limit defaults to 1 when the config is missing or its value is not an
        // integer. For example, "3" gives n = 3 and "abc" keeps n = 1.
        int n = 1;
        String title = "";

        StringBuilder ml;
        String content = "";
        switch (type) {
            case  0:
                // Clearing first stops a second afterCreate from adding a duplicate set of chips
                // to the inherited list.
                getList().clear();
                args = MessageHelper.INSTANCE.getOrderArgs();
                // Without preloaded order arguments the screen only shows a toast and build is
                // never called.
                if (args != null) {
                    Iterable<OrderArgsMsg.MsgBean.TruckSizeBean> iterable = args.getTruck_size();
                    Collection<OrderArgsMsg.MsgBean.TruckSizeBean> destination = new ArrayList<>();
                    for (OrderArgsMsg.MsgBean.TruckSizeBean element : iterable) {
                        // Entries whose is_show flag fails APITool.isTrue are dropped, so hidden
                        // sizes never become chips.
                        if (APITool.INSTANCE.isTrue(element.getIs_show())) {
                            destination.add(element);
                        }
                    }
                    Iterable<OrderArgsMsg.MsgBean.TruckSizeBean> shown = (List<OrderArgsMsg.MsgBean.TruckSizeBean>) destination;
                    // The capacity is the filtered list's size; 10 is used only when the iterable
                    // is not a Collection.
                    Collection<ChipItem> destination2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shown, 10));
                    for (OrderArgsMsg.MsgBean.TruckSizeBean item : shown) {
                        // Each chip keeps the server id and display name, so the result can carry
                        // ids back to the caller.
                        destination2.add(new ChipItem(item.getId(), item.getName()));
                    }
                    List<ChipItem> items = (List<ChipItem>) destination2;
                    getList().addAll(items);
                    ResMsg.MsgBean rb = AppConfig.INSTANCE.getConfig();
                    if (rb != null) {
                        String size_sel_num_max = rb.getTruck_size_sel_num_max();
                        Integer max;
                        // The config value is used only when it is non-null and parses as an Int;
                        // otherwise the earlier default stays.
                        if (!(size_sel_num_max == null || (max = StringsKt.toIntOrNull(size_sel_num_max)) == null)) {
                            n = max.intValue();
                        }
                    }
                    title = "选择车长";
                    ml = new StringBuilder();
                    // Builds the limit label, for example "车长：最多3个" when n is 3.
                    StringBuilder builder = ml.append("车长：最多");
                    builder.append(n);
                    builder.append('个');
                    content = "";
                    // The empty content string means this type shows no hint example.
                    build(title, ml.toString(), n, content);
                    return;
                }
                toast("预读数据有误");
                return;
            case  1:
                // Same steps as case 0, but for truck types and the truck-type limit from the
                // config.
                getList().clear();
                args = MessageHelper.INSTANCE.getOrderArgs();
                if (args != null) {
                    Iterable<OrderArgsMsg.MsgBean.TruckTypeBean> iterable2 = args.getTruck_type();
                    Collection<OrderArgsMsg.MsgBean.TruckTypeBean> destination3 = new ArrayList<>();
                    for (OrderArgsMsg.MsgBean.TruckTypeBean element2 : iterable2) {
                        if (APITool.INSTANCE.isTrue(element2.getIs_show())) {
                            destination3.add(element2);
                        }
                    }
                    Iterable<OrderArgsMsg.MsgBean.TruckTypeBean> shown2 = (List<OrderArgsMsg.MsgBean.TruckTypeBean>) destination3;
                    Collection<ChipItem> destination4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shown2, 10));
                    for (OrderArgsMsg.MsgBean.TruckTypeBean item2 : shown2) {
                        destination4.add(new ChipItem(item2.getId(), item2.getName()));
                    }
                    List<ChipItem> items2 = (List<ChipItem>) destination4;
                    getList().addAll(items2);
                    ResMsg.MsgBean rb2 = AppConfig.INSTANCE.getConfig();
                    if (rb2 != null) {
                        String type_sel_num_max = rb2.getTruck_type_sel_num_max();
                        Integer max2;
                        if (!(type_sel_num_max == null || (max2 = StringsKt.toIntOrNull(type_sel_num_max)) == null)) {
                            n = max2.intValue();
                        }
                    }
                    title = "选择车型";
                    ml = new StringBuilder();
                    StringBuilder builder2 = ml.append("车型：最多");
                    builder2.append(n);
                    builder2.append('个');
                    content = "";
                    build(title, ml.toString(), n, content);
                    return;
                }
                toast("预读数据有误");
                return;
            case  2:
                // Same steps again for cargo types; unlike the two other types, this one also
                // passes a hint example.
                getList().clear();
                args = MessageHelper.INSTANCE.getOrderArgs();
                if (args != null) {
                    Iterable<OrderArgsMsg.MsgBean.CargoTypeBean> iterable3 = args.getCargo_type();
                    Collection<OrderArgsMsg.MsgBean.CargoTypeBean> destination5 = new ArrayList<>();
                    for (OrderArgsMsg.MsgBean.CargoTypeBean element3 : iterable3) {
                        if (APITool.INSTANCE.isTrue(element3.getIs_show())) {
                            destination5.add(element3);
                        }
                    }
                    Iterable<OrderArgsMsg.MsgBean.CargoTypeBean> shown3 = (List<OrderArgsMsg.MsgBean.CargoTypeBean>) destination5;
                    Collection<ChipItem> destination6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shown3, 10));
                    for (OrderArgsMsg.MsgBean.CargoTypeBean item3 : shown3) {
                        destination6.add(new ChipItem(item3.getId(), item3.getName()));
                    }
                    List<ChipItem> items3 = (List<ChipItem>) destination6;
                    getList().addAll(items3);
                    ResMsg.MsgBean rb3 = AppConfig.INSTANCE.getConfig();
                    if (rb3 != null) {
                        String cargo_type_sel_num_max = rb3.getCargo_type_sel_num_max();
                        Integer max3;
                        if (!(cargo_type_sel_num_max == null || (max3 = StringsKt.toIntOrNull(cargo_type_sel_num_max)) == null)) {
                            n = max3.intValue();
                        }
                    }
                    title = "货物类型";
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("货物类型：最多");
                    stringBuilder.append(n);
                    stringBuilder.append("个");
                    String sb = stringBuilder.toString();
                    StringBuilder ml2 = new StringBuilder();
                    // Produces the hint "如：螺纹钢" that is passed to build as content.
                    StringBuilder builder3 = ml2.append("如：");
                    builder3.append("螺纹钢");
                    String content2 = ml2.toString();
                    build(title, sb, n, content2);
                    return;
                }
                toast("预读数据有误");
                return;
            default:
                return;
        }
    }

    /**
     * The base submit runs first. Then the check here rejects a submit that has neither a chosen
     * chip nor custom text, leaving the screen open.
     */
    @Override
    protected void submit() {
        super.submit();
        if (getChooseSet().size() == 0 && StringsKt.isBlank(getCustomText())) {
            toast("您还没有选择类型");
            return;
        }
        if (!StringsKt.isBlank(getCustomText())) {
            // Custom text becomes a chip with an empty id and is added to the chosen set before
            // posting, so it travels in the same result.
            getChooseSet().add(new ChipItem("", getCustomText()));
        }
        // The type is sent with the set so subscribers can tell which of the three lists the
        // result belongs to.
        EventBusHelper.INSTANCE.post(new XMsg.ChipResult(getType(), getChooseSet()));
        finish();
    }

    /**
     * A missing extra reads as 0, which selects the truck-length case.
     */
    private final int getType() {
        return getIntent().getIntExtra("type", 0);
    }

    public static final class ChooseTypeLauncher {
        private ChooseTypeLauncher() {
        }

        public final void start(Context context, int type) {
            // Puts the type under the "type" key, which is the key getType reads back.
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, ChooseTypeActivity.class, new Pair[]{TuplesKt.to("type", type)});
        }
    }

}
