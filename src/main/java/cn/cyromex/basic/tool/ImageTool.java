package cn.cyromex.basic.tool;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import cn.cyromex.basic.GlideApp;
import cn.cyromex.basic.GlideRequest;
import cn.cyromex.basic.R;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.common.android.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;

@Metadata(mv = {1, 1, 13}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J \u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nJ \u0010\u000b\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nJ\u0010\u0010\f\u001a\u0004\u0018\u00010\r2\u0006\u0010\u000e\u001a\u00020\u0006\u00a8\u0006\u000f", d2 = {"Lcn/cyromex/basic/tool/ImageTool;", "", "()V", "load", "", "src", "", "imageView", "Landroid/widget/ImageView;", "with", "Landroid/content/Context;", "loadAvatar", "pathToBitmap", "Landroid/graphics/Bitmap;", "path", "basic_release"})
public final class ImageTool {

    public static final ImageTool INSTANCE;

    public static void load(String src, ImageView imageView, Context with) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(with, "with");
        GlideRequest request;
        if (src != null && !StringsKt.isBlank(src)) {
            LogUtil.INSTANCE.d("加载图片：" + Dool.INSTANCE.getConstant().getImgHttpAddr() + src + "?imageView2/0/w/720");
            if (!(with instanceof Activity)) {
                boolean isFragment = (Object) with instanceof Fragment;
            }
            request = GlideApp.with(with).load(Dool.INSTANCE.getConstant().getImgHttpAddr() + src)
                    .apply(RequestOptions.bitmapTransform((Transformation) new MultiTransformation((Transformation) new CenterCrop(),
                            (Transformation) new RoundedCornersTransformation(18, 0, RoundedCornersTransformation.CornerType.ALL))))
                    .error(R.drawable.failedtoload).diskCacheStrategy(DiskCacheStrategy.ALL);
        } else {
            LogUtil.INSTANCE.d("传入图片地址为空");
            if (!(with instanceof Activity)) {
                boolean isFragment = (Object) with instanceof Fragment;
            }
            request = GlideApp.with(with).load(Integer.valueOf(R.drawable.headportrait));
        }
        request.into(imageView);
    }

    public static void loadAvatar(String src, ImageView imageView, Context with) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(with, "with");
        load(src, imageView, with);
    }

    public static Bitmap pathToBitmap(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        try {
            File f = new File(path);
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            try (FileInputStream in = new FileInputStream(f)) {
                return BitmapFactory.decodeStream(in, null, opt);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static {
        INSTANCE = new ImageTool();
    }

    private ImageTool() {
    }
}
