/*
 * Supplies banner pages, each a full-size ImageView created in code and filled by Glide from the
 * page's string source.
 */
package cn.cyromex.driver.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {

    private Context mContext;

    public ImageAdapter(List<String> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout file is used. MATCH_PARENT makes the image fill the banner page, and FIT_XY
        // stretches it to that size without keeping its aspect ratio.
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Glide.with(view) ties the load to the view's lifecycle. Loading into the same recycled
        // ImageView replaces any earlier request for it.
        Glide.with(holder.imageView).load(data).into(holder.imageView);
    }

    /**
     * This holder only keeps a typed reference to its root ImageView.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
