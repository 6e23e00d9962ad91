package cn.cyromex.basic;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

/**
 * The entry the image tools load through: GlideApp.with(context).load(url or resource id) gives a
 * GlideRequest bound to the context's lifecycle (Glide.with), as Glide's generated API does.
 */
public final class GlideApp {

    private final Context context;

    private GlideApp(Context context) {
        this.context = context;
    }

    public static GlideApp with(Context context) {
        return new GlideApp(context);
    }

    public GlideRequest<Drawable> load(String url) {
        return request().load(url);
    }

    public GlideRequest<Drawable> load(Integer resourceId) {
        return request().load(resourceId);
    }

    private GlideRequest<Drawable> request() {
        return new GlideRequest<>(Glide.get(context), Glide.with(context), Drawable.class, context);
    }
}
