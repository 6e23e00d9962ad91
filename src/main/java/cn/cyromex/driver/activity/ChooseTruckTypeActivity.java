/*
 * Chip-selection screen for one truck category, picked by the int "type" extra: 0 size, 1 car
 * type, 2 brand. afterCreate fills the inherited list from the cached truck view list message,
 * keeping only entries whose is_show flag APITool treats as true. It then calls build with a title
 * and a hint, and shows an error toast if the message is missing. submit posts the chosen set with
 * the type on the event bus and finishes. The Companion launches the screen with the type extra.
 */
package cn.cyromex.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.cyromex.basic.activity.ChipActivity;
import cn.cyromex.basic.data.MessageHelper;
import cn.cyromex.basic.entity.ChipItem;
import cn.cyromex.basic.entity.XMsg;
import cn.cyromex.basic.json.GetTruckViewListMsg;
import cn.cyromex.basic.tool.APITool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ChooseTruckTypeActivity
        extends ChipActivity {
    /**
     * BrandType, CarType and Size are the "type" values that afterCreate switches on.
     */
    static final int BrandType = 2;
    public static final Companion Companion = new Companion(null);
    static final int CarType = 1;
    static final int Size = 0;
    /**
     * Maps a view id to its View; created on first lookup.
     */
    private HashMap _$_findViewCache;
    private List<ChipItem> brandList;
    private List<ChipItem> carList;
    private List<ChipItem> sizeList;

    public ChooseTruckTypeActivity() {
        // Preset chips with empty ids and fixed labels, one list per category.
        List sizes = CollectionsKt.mutableListOf(new ChipItem[]{new ChipItem("", "1.8"), new ChipItem("", "2.7"), new ChipItem("", "3.8"), new ChipItem("", "4.2"), new ChipItem("", "5"), new ChipItem("", "6.2"), new ChipItem("", "6.8"), new ChipItem("", "7.7"), new ChipItem("", "8.2"), new ChipItem("", "8.7"), new ChipItem("", "9.6"), new ChipItem("", "11.7"), new ChipItem("", "12.5"), new ChipItem("", "13"), new ChipItem("", "15"), new ChipItem("", "16"), new ChipItem("", "17.5")});
        this.sizeList = sizes;
        this.carList = CollectionsKt.mutableListOf(new ChipItem[]{new ChipItem("", "平板"), new ChipItem("", "自卸"), new ChipItem("", "箱式"), new ChipItem("", "半挂"), new ChipItem("", "冷藏车"), new ChipItem("", "液体罐车"), new ChipItem("", "搅拌车"), new ChipItem("", "飞翼车")});
        this.brandList = CollectionsKt.mutableListOf(new ChipItem[]{new ChipItem("", "一汽"), new ChipItem("", "江淮"), new ChipItem("", "陕汽德龙"), new ChipItem("", "中国重汽"), new ChipItem("", "东风大力神"), new ChipItem("", "欧曼重卡")});
    }

    public static void start(Context context, int type) {
        Companion.newInstance(context, type);
    }

    /**
     * Takes the same path as start: Companion.newInstance with the given type.
     */
    public static void startForResult(Context context, int type) {
        Companion.newInstance(context, type);
    }

    private final int getType() {
        // Falls back to 0 (Size) when the extra is absent.
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // On a cache miss, findViewById runs and its result is stored. A stored null reads back as
        // a miss, so the search repeats next time.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View cached = (View) _$_findViewCache.get(Integer.valueOf(id));
        View view = cached;
        if (cached == null) {
            View found = findViewById(id);

            this._$_findViewCache.put(Integer.valueOf(id), found);
            view = found;
        }
        return view;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // A type outside the three cases returns without building anything and without a toast.
        switch (getType()) {
            default:
                return;
            case Size:
                // Clearing first keeps the list from holding items from an earlier fill.
                getList().clear();
                GetTruckViewListMsg.MsgBean sizeMsg = MessageHelper.INSTANCE.getTruckViewListMsg();
                if (sizeMsg == null) {
                    // Leaves the switch and reaches the error toast after it.
                    break;
                }
                List<GetTruckViewListMsg.MsgBean.TruckSizeBean> shownSizes = new ArrayList<>();
                for (GetTruckViewListMsg.MsgBean.TruckSizeBean item : sizeMsg.getTruck_size()) {
                    if (APITool.INSTANCE.isTrue(item.getIs_show())) {
                        shownSizes.add(item);
                    }
                }
                // Capacity equals the number of shown entries.
                List<ChipItem> sizeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownSizes, 10));
                for (GetTruckViewListMsg.MsgBean.TruckSizeBean item : shownSizes) {
                    sizeItems.add(new ChipItem(item.getId(), item.getName()));
                }
                getList().addAll(sizeItems);
                // The hint text says at most 1; the value 1 is also passed as build's third
                // argument.
                build("选择车长", "车长：最多" + 1 + '个', 1, "");
                return;
            case CarType:
                // The car type case follows the same steps as the size case, over the truck_type
                // entries.
                getList().clear();
                GetTruckViewListMsg.MsgBean typeMsg = MessageHelper.INSTANCE.getTruckViewListMsg();
                if (typeMsg == null) {
                    break;
                }
                List<GetTruckViewListMsg.MsgBean.TruckTypeBean> shownTypes = new ArrayList<>();
                for (GetTruckViewListMsg.MsgBean.TruckTypeBean item : typeMsg.getTruck_type()) {
                    if (APITool.INSTANCE.isTrue(item.getIs_show())) {
                        shownTypes.add(item);
                    }
                }
                List<ChipItem> typeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownTypes, 10));
                for (GetTruckViewListMsg.MsgBean.TruckTypeBean item : shownTypes) {
                    typeItems.add(new ChipItem(item.getId(), item.getName()));
                }
                getList().addAll(typeItems);
                build("货车类型", "车型：最多" + 1 + '个', 1, "");
                return;
            case BrandType:
                // The brand case uses the same steps over truck_brand, with a plain prompt as the
                // hint.
                getList().clear();
                GetTruckViewListMsg.MsgBean brandMsg = MessageHelper.INSTANCE.getTruckViewListMsg();
                if (brandMsg == null) {
                    break;
                }
                List<GetTruckViewListMsg.MsgBean.TruckBrandBean> shownBrands = new ArrayList<>();
                for (GetTruckViewListMsg.MsgBean.TruckBrandBean item : brandMsg.getTruck_brand()) {
                    if (APITool.INSTANCE.isTrue(item.getIs_show())) {
                        shownBrands.add(item);
                    }
                }
                List<ChipItem> brandItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownBrands, 10));
                for (GetTruckViewListMsg.MsgBean.TruckBrandBean item : shownBrands) {
                    brandItems.add(new ChipItem(item.getId(), item.getName()));
                }
                getList().addAll(brandItems);
                build("品牌", "请选择货车品牌", 1, "");
                return;
        }
        // Reached only through the break taken when the message is null.
        toast("预读数据有误");
    }

    @Override
    protected void submit() {
        super.submit();
        // super.submit runs first; an empty selection then stops here with a toast.
        if (getChooseSet().size() == 0) {
            toast("您还没有选择类型");
            return;
        }
        // The type goes with the set so a receiver can tell which category was chosen.
        com.event.bus.helper.EventBusHelper.INSTANCE.post(new XMsg.ChipResult(getType(), getChooseSet()));
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void newInstance(Context context, int type) {
            // The pair becomes the "type" intent extra that getType reads.
            AnkoInternals.internalStartActivity(context, ChooseTruckTypeActivity.class, new Pair[]{TuplesKt.to("type", Integer.valueOf(type))});
        }
    }
}
