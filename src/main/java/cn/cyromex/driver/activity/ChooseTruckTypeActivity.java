package cn.cyromex.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import b.a.k;
import b.g.b.g;
import b.m;
import b.p;
import b.v;

import cn.cyromex.basic.activity.ChipActivity;
import cn.cyromex.basic.data.MessageHelper;
import cn.cyromex.basic.entity.ChipItem;
import cn.cyromex.basic.entity.XMsg;
import cn.cyromex.basic.json.GetTruckViewListMsg;
import cn.cyromex.basic.tool.APITool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@m(a = {1, 1, 13}, b = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00192\u00020\u0001:\u0001\u0019B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0014J\b\u0010\u0018\u001a\u00020\u0015H\u0014R \u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR \u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\u0007\"\u0004\b\f\u0010\tR \u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u0007\"\u0004\b\u000f\u0010\tR\u0016\u0010\u0010\u001a\u00020\u00118BX\u0082\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013\u00a8\u0006\u001a", c = {"Lcn/cyromex/driver/activity/ChooseTruckTypeActivity;", "Lcn/cyromex/basic/activity/ChipActivity;", "()V", "brandList", "", "Lcn/cyromex/basic/entity/ChipItem;", "getBrandList", "()Ljava/util/List;", "setBrandList", "(Ljava/util/List;)V", "carList", "getCarList", "setCarList", "sizeList", "getSizeList", "setSizeList", "type", "", "getType", "()I", "afterCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "submit", "Companion", "driver_release"})
public final class ChooseTruckTypeActivity
        extends ChipActivity {
    static final int BrandType = 2;
    public static final Companion Companion = new Companion(null);
    static final int CarType = 1;
    static final int Size = 0;
    private HashMap _$_findViewCache;
    private List<ChipItem> brandList;
    private List<ChipItem> carList;
    private List<ChipItem> sizeList;

    public ChooseTruckTypeActivity() {
        List sizes = k.b(new ChipItem[]{new ChipItem("", "1.8"), new ChipItem("", "2.7"), new ChipItem("", "3.8"), new ChipItem("", "4.2"), new ChipItem("", "5"), new ChipItem("", "6.2"), new ChipItem("", "6.8"), new ChipItem("", "7.7"), new ChipItem("", "8.2"), new ChipItem("", "8.7"), new ChipItem("", "9.6"), new ChipItem("", "11.7"), new ChipItem("", "12.5"), new ChipItem("", "13"), new ChipItem("", "15"), new ChipItem("", "16"), new ChipItem("", "17.5")});
        this.sizeList = sizes;
        this.carList = k.b(new ChipItem[]{new ChipItem("", "平板"), new ChipItem("", "自卸"), new ChipItem("", "箱式"), new ChipItem("", "半挂"), new ChipItem("", "冷藏车"), new ChipItem("", "液体罐车"), new ChipItem("", "搅拌车"), new ChipItem("", "飞翼车")});
        this.brandList = k.b(new ChipItem[]{new ChipItem("", "一汽"), new ChipItem("", "江淮"), new ChipItem("", "陕汽德龙"), new ChipItem("", "中国重汽"), new ChipItem("", "东风大力神"), new ChipItem("", "欧曼重卡")});
    }

    private final int getType() {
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
        switch (getType()) {
            default:
                return;
            case Size:
                getList().clear();
                GetTruckViewListMsg.MsgBean sizeMsg = MessageHelper.INSTANCE.getTruckViewListMsg();
                if (sizeMsg == null) {
                    break;
                }
                List<GetTruckViewListMsg.MsgBean.TruckSizeBean> shownSizes = new ArrayList<>();
                for (GetTruckViewListMsg.MsgBean.TruckSizeBean item : sizeMsg.getTruck_size()) {
                    if (APITool.INSTANCE.isTrue(item.getIs_show())) {
                        shownSizes.add(item);
                    }
                }
                List<ChipItem> sizeItems = new ArrayList<>(k.a(shownSizes, 10));
                for (GetTruckViewListMsg.MsgBean.TruckSizeBean item : shownSizes) {
                    sizeItems.add(new ChipItem(item.getId(), item.getName()));
                }
                getList().addAll(sizeItems);
                build("选择车长", "车长：最多" + 1 + '个', 1, "");
                return;
            case CarType:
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
                List<ChipItem> typeItems = new ArrayList<>(k.a(shownTypes, 10));
                for (GetTruckViewListMsg.MsgBean.TruckTypeBean item : shownTypes) {
                    typeItems.add(new ChipItem(item.getId(), item.getName()));
                }
                getList().addAll(typeItems);
                build("货车类型", "车型：最多" + 1 + '个', 1, "");
                return;
            case BrandType:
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
                List<ChipItem> brandItems = new ArrayList<>(k.a(shownBrands, 10));
                for (GetTruckViewListMsg.MsgBean.TruckBrandBean item : shownBrands) {
                    brandItems.add(new ChipItem(item.getId(), item.getName()));
                }
                getList().addAll(brandItems);
                build("品牌", "请选择货车品牌", 1, "");
                return;
        }
        toast("预读数据有误");
    }

    @Override
    protected void submit() {
        super.submit();
        if (getChooseSet().size() == 0) {
            toast("您还没有选择类型");
            return;
        }
        com.e.a.a.a_2.a.c(new XMsg.ChipResult(getType(), getChooseSet()));
        finish();
    }

    @m(a = {1, 1, 13}, b = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\f", c = {"Lcn/cyromex/driver/activity/ChooseTruckTypeActivity$Companion;", "", "()V", "BrandType", "", "CarType", "Size", "newInstance", "", "context", "Landroid/content/Context;", "type", "driver_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(g marker) {
            this();
        }

        public final void newInstance(Context context, int type) {
            org.b.a.a.a_2.b(context, ChooseTruckTypeActivity.class, new p[]{v.a("type", Integer.valueOf(type))});
        }
    }
}
