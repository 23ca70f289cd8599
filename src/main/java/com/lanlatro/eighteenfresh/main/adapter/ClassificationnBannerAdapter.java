/*
 * Fills a banner carousel with one full-size image per DataBean item and opens the item's link in
 * WebViewActivity when the image is tapped. The banner library calls onCreateHolder to build a
 * bare ImageView and onBindView to fill it for each position.
 */
package com.lanlatro.eighteenfresh.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity;
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PagePictureVo;
import com.lanlatro.eighteenfresh.main.entity.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ClassificationnBannerAdapter extends BannerAdapter<DataBean, ClassificationnBannerAdapter.BannerViewHolder> {
    public ClassificationnBannerAdapter(List<DataBean> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //ImageView作为数据项布局
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to fill the view on both axes, so an image with a different
        // aspect ratio is distorted rather than cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);

    }

    @Override
    public void onBindView(BannerViewHolder holder, DataBean data, int position, int size) {
        Glide.with(holder.imageView.getContext())
                .load(data.imageRes)
                .into(holder.imageView);
        // The listener is set on every bind because holders are reused; the new listener replaces
        // the one left over from the previous item.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item must be an ActivityH5PagePictureVo, because the cast throws
                // ClassCastException for any other DataBean.
                ActivityH5PagePictureVo vo=(ActivityH5PagePictureVo)data;
                WebViewActivity.to(holder.imageView.getContext(), vo.linkUrl,"",true,true,true);
            }
        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
