/*
 * Shows a full-width centred popup with a two-page pager, one page for refuelling and one for ETC,
 * built from two inflated layouts held in viewList. onCreate inflates the pages and installs an
 * inline adapter that adds and removes those same View objects. It then wires the arrow buttons
 * that move the pager one step, a close button, and a button on each page that opens X5WebActivity
 * with title and url extras.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.X5WebActivity;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：加油公告
 */
public class AdvertisingBusinessDialog extends CenterPopupView {

    /**
     * Pages in display order: index 0 is the refuel page and index 1 the ETC page. The adapter
     * count and the arrow bounds both read its size.
     */
    private List<View> viewList;

    public AdvertisingBusinessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ViewPager vpAdvertisingService = findViewById(R.id.vp_advertising_service);
        //初始化布局容器的数据
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null parent so the views stay detached; the adapter attaches them to the
        // pager, and adding a view that already has a parent would throw.
        View yearOrder = inflater.inflate(R.layout.vp_refuel_service, null);
        View monthOrder = inflater.inflate(R.layout.vp_etc_service, null);

        //将view添加到集合中
        viewList = new ArrayList<>();

        viewList.add(yearOrder);
        viewList.add(monthOrder);

        // Each page's stored View is returned as its key, which is why isViewFromObject compares
        // by identity and destroyItem can remove by position.
        vpAdvertisingService.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(viewList.get(position));
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        });

        // Each arrow and action button lives inside one page, so it is looked up on that page's
        // view rather than on the popup.
        ImageView ivNext = yearOrder.findViewById(R.id.iv_next);
        ImageView ivLast = monthOrder.findViewById(R.id.iv_last);
        ImageView ivRefuelBtn = yearOrder.findViewById(R.id.iv_refuel_btn);
        ImageView ivEtcBtn = monthOrder.findViewById(R.id.iv_etc_btn);
        ImageView ivDismissDialog = findViewById(R.id.iv_dismiss_dialog);

        // "下一页"监听事件
        ivNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With two pages, on page 1 the sum 1 + 1 equals the size 2, so the tap is
                // ignored; on page 0 it moves to page 1.
                if (vpAdvertisingService.getCurrentItem() + 1 == viewList.size()) {   //判断若当前为最后一页,
                    return;
                }
                vpAdvertisingService.setCurrentItem(vpAdvertisingService.getCurrentItem() + 1);
            }
        });
        // "上一页"监听事件
        ivLast.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((vpAdvertisingService.getCurrentItem() - 1) < 0) {
                    return;
                }
                vpAdvertisingService.setCurrentItem(vpAdvertisingService.getCurrentItem() - 1);
            }
        });
        //关闭按钮监听
        ivDismissDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ivRefuelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), X5WebActivity.class)
                        .putExtra("title", "优惠加油")
                        .putExtra("url", "https://other-page.example/view/oilCard/index.html"));
            }
        });
        ivEtcBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), X5WebActivity.class)
                        .putExtra("title", "ETC")
                        .putExtra("url", "https://other-page.example/view/etc/etc_index.html"));
            }
        });
    }

    /**
     * 最大宽度 占满全屏,不用留边距
     */
    @Override
    protected int getMaxWidth() {
        // Multiplying by 1f keeps the full window width, so the popup spans the screen with no
        // side margin.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_refuel_service;
    }
}
