/*
 * Lets Glide option calls keep the GlideRequest type, so a chain such as
 * GlideApp.with(context).load(url).error(id).into(view) needs no casts at the call site. Each
 * override calls RequestBuilder's method and casts the result back to this class.
 */
package cn.cyromex.basic;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * A Glide request whose option calls keep this type, so they chain before into(view); each option
 * returns the same request, as RequestBuilder's own do.
 */
public class GlideRequest<T> extends RequestBuilder<T> {

    /**
     * Package-private: only GlideApp.request() builds one, passing the Glide singleton, the
     * context's RequestManager and Drawable.class as the transcode type.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<T> load(String url) {
        // The downcast holds only because the parent returns this same request; a plain
        // RequestBuilder coming back would throw ClassCastException.
        return (GlideRequest<T>) super.load(url);
    }

    @Override
    public GlideRequest<T> load(Integer resourceId) {
        return (GlideRequest<T>) super.load(resourceId);
    }

    @Override
    public GlideRequest<T> apply(BaseRequestOptions<?> options) {
        return (GlideRequest<T>) super.apply(options);
    }

    @Override
    public GlideRequest<T> error(int resourceId) {
        return (GlideRequest<T>) super.error(resourceId);
    }

    @Override
    public GlideRequest<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<T>) super.diskCacheStrategy(strategy);
    }
}
