/*
 * Fills a detail-page banner with one full-size image per DataBean item, loaded as a bitmap with a
 * placeholder. Unlike the classification banner adapter, it attaches no click handling to its
 * images.
 */
package com.lanlatro.eighteenfresh.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.main.entity.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class DetailBannerAdapter extends BannerAdapter<DataBean, DetailBannerAdapter.BannerViewHolder> {

    public DetailBannerAdapter(List<DataBean> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);

    }
    @Override
    public DetailBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //ImageView作为数据项布局
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Stretches the bitmap to the view's bounds on both axes.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new DetailBannerAdapter.BannerViewHolder(imageView);

    }

    @Override
    public void onBindView(DetailBannerAdapter.BannerViewHolder holder, DataBean data, int position, int size) {
        // noTransformation stops Glide from adding its own crop or fit transform, so the
        // ImageView's FIT_XY scaling alone decides how the bitmap fills the view.
        RequestOptions requestOptions = RequestOptions.noTransformation();
        // The details_banner_default placeholder shows until the load finishes; data.imageRes is
        // the source that Glide loads.
        Glide.with(holder.imageView.getContext()).asBitmap()
                .load(data.imageRes)
                .placeholder(R.mipmap.details_banner_default)
                .apply(requestOptions) .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
