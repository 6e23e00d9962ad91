/*
 * Shows a centred popup that pages through bank-card images, loading each string with Glide, with
 * previous and next buttons and a page counter. The constructor copies the list into mdata, and
 * the inner ImagePagerAdapter, the buttons and the page listener all read its size. onCreate sets
 * the starting counter and button states, and the page-change listener recomputes them each time a
 * page is selected.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.cyromex.driver.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

/**
 * @describe：银行卡详情图
 */
public class BankDialog extends CenterPopupView {
    /**
     * The popup's own copy of the caller's list, so later changes to that list do not reach the
     * adapter.
     */
    List<String> mdata;

    public BankDialog(@NonNull Context context, List<String> mdata) {
        super(context);
        this.mdata = new ArrayList<>();
        this.mdata.addAll(mdata);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 按钮部分
        TextView tvPrevious = findViewById(R.id.tv_previous);
        TextView tvPage = findViewById(R.id.tv_page);
        TextView tvNext = findViewById(R.id.tv_next);
        ViewPager vpBanner = findViewById(R.id.vp_banner);
        RelativeLayout rlControl = findViewById(R.id.rl_control);
        // With no images the whole control row is removed from the layout. Otherwise the counter
        // starts at 1/N and the previous button is hidden, because page 0 shows first.
        if (mdata.size() == 0) rlControl.setVisibility(GONE);
        if (mdata.size() > 0) {
            tvPage.setText("1/" + mdata.size());
            tvPrevious.setVisibility(INVISIBLE);
        }
        tvNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // For 3 images, on page 2 the sum 2 + 1 equals 3, so the tap is ignored.
                if (vpBanner.getCurrentItem() + 1 == mdata.size()) {   //判断若当前为最后一页,
                    return;
                }
                vpBanner.setCurrentItem(vpBanner.getCurrentItem() + 1);
            }
        });
        tvPrevious.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((vpBanner.getCurrentItem() - 1) < 0) {
                    return;
                }
                vpBanner.setCurrentItem(vpBanner.getCurrentItem() - 1);
            }
        });
        //   下面是Viewpager
        vpBanner.setAdapter(new ImagePagerAdapter());
        // onPageSelected runs only on a page change, so the starting state set above covers the
        // first page until the user moves.
        vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //更新页码
                tvPage.setText(position + 1 + "/" + mdata.size());
                // Both buttons are shown first and then hidden only at the ends, so a middle page
                // always shows both.
                tvPrevious.setVisibility(VISIBLE);
                tvNext.setVisibility(VISIBLE);
                if (position == 0) {    //判断若当前为第一页,隐藏"上一步"按钮
                    tvPrevious.setVisibility(INVISIBLE);
                    //判断如果不止一页，下一步显示
                    if (mdata.size() > 1) {
                        tvNext.setVisibility(VISIBLE);
                    }
                }
                // With a single image, position 0 is both first and last, so both buttons end up
                // hidden when this runs.
                if (position == mdata.size() - 1) {     //判断若当前为最后一页,隐藏"下一步"按钮
                    tvNext.setVisibility(INVISIBLE);
                    //判断如果不止一页，上一步显示
                    if (mdata.size() > 1) {
                        tvPrevious.setVisibility(VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bank;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    /**
     * Creates a fresh ImageView for each page and returns it as the page key, so isViewFromObject
     * compares by identity and destroyItem removes the object it is given.
     */
    class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mdata.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView);
            // SIZE_ORIGINAL asks Glide to decode at the image's own size instead of the view's
            // size; CENTER_CROP then fills the page and trims the overflow.
            Glide.with(imageView)
                    .load(mdata.get(position))
                    .apply(new RequestOptions().override(SIZE_ORIGINAL))
                    .into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
