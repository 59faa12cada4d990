/*
 * Binds a big-picture topic row. The first row of the list gets a highlighted background, the
 * title is held to one line, and the topic cover is loaded with Glide. Of the bind hooks
 * overridden here, only bindTopic does any work; the others have empty bodies and resetView just
 * defers to NewsViewHolder. ImageLoader2.shouldOnlyUseCache decides whether Glide may go to the
 * network.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.news.adapter.NewsListAdapter;

public class NewsBigPicBHTopicHolder extends NewsViewHolder {

    public NewsBigPicBHTopicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setAdapterType(@NonNull XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void resetView(@NonNull XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.resetView(holder, item, position);
    }

    @Override
    public void bindActivity(@NonNull XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void bindArticle(@NonNull XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void bindTopic(@NonNull XYBaseViewHolder holder, NewsItemBean item, int position) {
        RelativeLayout relativeLayout = holder.getView(R.id.rl_item_root);
        // Both branches are needed because rows are recycled: clearing the background stops a
        // reused first-row view from carrying its highlight to another position.
        if (position == 0) {
            relativeLayout.setBackground(ContextCompat.getDrawable(holder.getContext(), R.drawable.shape_top_news_5_bg));
        } else {
            relativeLayout.setBackground(null);
        }

        NewsTopicBean newsTopicBean = item.getTopicBean();

        TextView textView = holder.getTextView(R.id.tv_news_title);
        textView.setMaxLines(1);

        // This one resource serves as the Glide placeholder and as the background fallback on a
        // load failure or a blur error.
        int placeHolderResId = R.drawable.vc_default_image_4_1;
        ImageView imageView = (ImageView) holder.findViewById(R.id.iv_news_pic);
        Glide.with(holder.getContext())
                .asDrawable()
                .load(newsTopicBean.getMCoverImg_s())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(holder.getContext())))
                .placeholder(placeHolderResId)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.setBackgroundResource(placeHolderResId);
                        // Returning false lets Glide continue its normal failure handling on the
                        // target after the placeholder background is set.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // use a blurred copy of the cover as the image background
                        if (AppFeatureConfig.isBlurEnabled()) {
                            // Drawables that are not BitmapDrawable, such as animated images,
                            // leave the view's current background unchanged.
                            if (resource instanceof BitmapDrawable) {
                                try {
                                    // fastBlur scales the bitmap by the configured blur scale and
                                    // blurs it with radius 25. Any exception falls back to the
                                    // placeholder background.
                                    imageView.setBackground(new BitmapDrawable(ImageUtils.fastBlur(((BitmapDrawable) resource).getBitmap(), AppFeatureConfig.getBlurScale(), 25.0f)));
                                } catch (Exception e) {
                                    imageView.setBackgroundResource(placeHolderResId);
                                }
                            }
                        }
                        // Returning false lets Glide still put the loaded drawable into the
                        // ImageView, in front of the blurred background.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void bindSubscribe(@NonNull XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void bindUar(@NonNull XYBaseViewHolder holder, NewsItemBean item, int position) {
    }

    @Override
    public void bindRadioTelevision(@NonNull XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void setVideoPlayBtnPosition(@NonNull XYBaseViewHolder holder) {

    }

    @Override
    public void bindPartyNews(@NonNull XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void bindLive(@NonNull XYBaseViewHolder holder, NewsItemBean item, int position) {

    }
}
