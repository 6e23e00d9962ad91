/*
 * Full-screen image viewer that pages through one or more image URLs. The constructors copy the
 * URLs into mdata and may set the starting page. onCreate builds one zoomable PhotoView per URL up
 * front, loads each image into it, and hands the finished views to the inner pager adapter.
 * Tapping outside an image's drawn area dismisses the popup, and onDismiss then empties the URL
 * list.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.cyromex.driver.R;
import cn.cyromex.driver.util.ImageUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class SImageViewDialog extends CenterPopupView {
    List<String> mdata = new ArrayList<>();
    /**
     * Index of the page shown first; it is 0 unless the three-argument constructor sets it. For
     * three URLs and i = 2 the pager opens on the last image.
     */
    int mPosion = 0;
    public SImageViewDialog(@NonNull Context context, String url) {
        super(context);
        mdata.add(url);
    }

    public SImageViewDialog(@NonNull Context context, ArrayList<String> url) {
        super(context);
        mdata.addAll(url);
    }

    public SImageViewDialog(@NonNull Context context, ArrayList<String> url, int i) {
        super(context);
        mdata.addAll(url);
        mPosion = i;
    }

    @Override
    protected void onDismiss() {
        mdata.clear();
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_s_imageview;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ViewPager vpBanner = findViewById(R.id.vp_banner);
        // 4 is only an initial capacity; the list grows to the number of URLs.
        List<View> views = new ArrayList<View>(4);
        for (int i = 0; i < mdata.size(); i++) {
            PhotoView imageView = new PhotoView(getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            imageView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
                @Override
                public void onOutsidePhotoTap(ImageView imageView) {
                    dismiss();
                }
            });
            ImageUtils.load(mdata.get(i), imageView, getContext());
            views.add(imageView);
        }
        vpBanner.setAdapter(new ShowImagesAdapter(views));
        vpBanner.setCurrentItem(mPosion);
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtils.getAppScreenWidth();
    }

    @Override
    protected int getMaxHeight() {
        return ScreenUtils.getAppScreenHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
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
     * Serves the prebuilt views: each page's view is added on instantiation, returned as its own
     * key, matched by identity in isViewFromObject and removed on destroy. No views are created or
     * recycled while paging.
     */
    public class ShowImagesAdapter extends PagerAdapter {
        private List<View> views;

        public ShowImagesAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
}
