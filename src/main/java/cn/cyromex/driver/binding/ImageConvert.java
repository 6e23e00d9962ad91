/*
 * Provides the data-binding attribute onImgUrl, which loads an image URL into an ImageView through
 * ImageUtils.loadWithDefault.
 */
package cn.cyromex.driver.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import cn.cyromex.driver.util.ImageUtils;

public class ImageConvert {

    @BindingAdapter("onImgUrl")
    public static void setImgUrl(ImageView mImageView, String url) {
        // A null or empty URL skips loading, and the view keeps whatever image it already shows.
        if (!TextUtils.isEmpty(url)) {
            ImageUtils.loadWithDefault(url, mImageView, mImageView.getContext());
        }
    }

}
