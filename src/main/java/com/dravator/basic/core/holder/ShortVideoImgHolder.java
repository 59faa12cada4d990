/*
 * Binds a short-video tile in a multi-type list. It loads the cover either blurred or through
 * Glide, and falls back to a bitmap load on failure. It sets the title and a play-count label, and
 * toggles left and right spacer views by whether the position is odd or even. For content type 18
 * it chooses a live badge or a status icon from the cast state. Payload updates only redo the play
 * count, and only for the hot-talk payload.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.news.adapter.MultiItemAdapter;
import app.news.adapter.NewsListAdapter;
import app.news.adapter.ShortVideoAdapter;

import java.util.List;

public class ShortVideoImgHolder extends BaseItemBinder<MultiItemAdapter, XYBaseViewHolder, NewsItemBean> {

    public ShortVideoImgHolder(MultiItemAdapter adapter) {
        super(adapter);
    }

    public void loadCoverImage(final XYBaseViewHolder holder, final NewsItemBean newsItemBean) {
        // The site config picks a blurred cover through the holder's helper; otherwise the cover
        // goes through Glide directly.
        if (SiteConfigHelper.isBlurCoverEnabled()) {
            holder.setImgBlur(R.id.iv_pic, newsItemBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        } else {
            // Whether Glide may use the network is decided per bind by
            // ImageLoader2.shouldOnlyUseCache for this context.
            Glide.with(holder.getContext()).load(newsItemBean.getMCoverImg_s()).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(holder.getContext()))).placeholder(R.drawable.vc_default_image_16_9).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    // Returning false lets Glide put the loaded drawable into the target itself.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    // retry as a bitmap on the main thread
                    Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            // The retry uses the same URL, cache option and placeholder, and loads
                            // into the same iv_pic view.
                            Glide.with(holder.getContext()).asBitmap().load(newsItemBean.getMCoverImg_s()).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(holder.getContext()))).placeholder(R.drawable.vc_default_image_16_9).into(holder.getImageView(R.id.iv_pic));
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    // Returning false leaves the failure unhandled, so Glide still runs its own
                    // failure handling on the target.
                    return false;
                }
            }).into(holder.getImageView(R.id.iv_pic));
        }
    }

    /**
     * Play counts come only from a ShortVideoAdapter's properties for the item; with any other
     * adapter the label is left untouched.
     */
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        // The layout may lack tv_visit, so a missing view is allowed and just skips the label.
        final TextView textView = holder.getViewOrNull(R.id.tv_visit);
        MultiItemAdapter adapter = getAdapter();
        if (adapter instanceof ShortVideoAdapter) {
            NewsPropertiesBean newsPropertiesBean = ((ShortVideoAdapter) adapter).getPropertiesOrDefault(newsItemBean);
            if (null != textView) {
                final int readCount = newsPropertiesBean.getReadCount();
                // The label is shown only for a non-zero count when the site config does not hide
                // play counts; otherwise it is removed from layout.
                if (readCount != 0 && !SiteConfigHelper.isPlayCountHidden()) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(NumberFormatUtils.formatCount(readCount) + "次播放");
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        holder.setSearchTextColor(AppThemeInstance.getInstance().getThemeColorString());
        loadCoverImage(holder, data);
        // Both live indicators are reset on every bind, because only content type 18 turns one
        // back on.
        holder.setVisibility(R.id.ll_living, false);
        holder.setVisibility(R.id.iv_cast_state, false);

        holder.setText(R.id.tv_content, data.getTitle());
        setNewsProperties(holder, data, position);
        // Even positions show v_right and hide v_left, and odd positions do the reverse: position
        // 0 shows only v_right, position 1 only v_left.
        if (position % 2 == 0) {
            holder.setVisibility(R.id.v_left, View.GONE);
            holder.setVisibility(R.id.v_right, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.v_left, View.VISIBLE);
            holder.setVisibility(R.id.v_right, View.GONE);
        }
        // Content type 18 expects a media bean. States 0 and 3 show the live layout, 1, 2 and 5
        // show the finished icon, and 4 or any other value shows the broadcast icon.
        if (data.getContentType() == 18) {
            switch (data.getMediaBean().getCastState()) {
                case 0:
                case 3:
                    holder.setVisibility(R.id.ll_living, true);
                    holder.setVisibility(R.id.iv_cast_state, false);
                    break;
                case 1:
                case 2:
                case 5:
                    holder.setVisibility(R.id.ll_living, false);
                    holder.setVisibility(R.id.iv_cast_state, true);
                    holder.setImgViewResource(R.id.iv_cast_state, R.drawable.ic_show_live_finished);
                    break;
                case 4:
                default:
                    holder.setVisibility(R.id.ll_living, false);
                    holder.setVisibility(R.id.iv_cast_state, true);
                    holder.setImgViewResource(R.id.iv_cast_state, R.drawable.ic_show_live_broadcast);
                    break;
            }
        }
    }

    @Override
    public void bindDataPayloads(@NonNull XYBaseViewHolder holder, NewsItemBean data, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    if ((int) payload == NewsListAdapter.TYPE_HOT_TALK) {
                        setNewsProperties(holder, data, position);
                    }
                }
            }
        }
    }
}
