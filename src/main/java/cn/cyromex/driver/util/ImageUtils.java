package cn.cyromex.driver.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

/**
 * Loads the server's pictures into image views. A picture is named by its full URL or by its key
 * on the image host the resources call reported (IMG_HTTP_ADDR).
 */
public class ImageUtils {

    public static void load(String url, ImageView imageView, Context context) {
        Glide.with(context).load(fullUrl(url)).error(R.drawable.failedtoload).into(imageView);
    }

    /** As load, with the default head portrait while loading, on failure and for no picture. */
    public static void loadWithDefault(String url, ImageView imageView, Context context) {
        Glide.with(context).load(fullUrl(url)).placeholder(R.drawable.headportrait)
                .error(R.drawable.headportrait).into(imageView);
    }

    private static String fullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("/")) {
            return url;
        }
        return SPUtils.getInstance().getString(SunsType.IMG_HTTP_ADDR.name()) + url;
    }
}
