/*
 * Binds a horizontal video news card from a NewsItemBean. It moves the play icon according to the
 * app theme and colors the time and source for night or day mode. It then fills the title, time,
 * source and cover from either the article record or the subscribed media record. The cover's
 * corners are rounded when the app asks for round images, and the title color is chosen last,
 * because an id found in NewsHistory overrides the mode color with color_99.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.NewsHistory;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.news.adapter.NewsVideoListAdapter;

public class NewsHorizontalVideoHolder extends BaseItemBinder<NewsVideoListAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsHorizontalVideoHolder(NewsVideoListAdapter adapter) {
        super(adapter);
    }

    /**
     * Rewrites the constraints of iv_play inside cl_container_image from the theme's play-button
     * position, and does nothing when the layout has no iv_play. Any value without a case, such as
     * 2, leaves the cloned set unchanged, so applyTo only re-applies the current constraints.
     */
    @Override
    public void setVideoPlayBtnPosition(XYBaseViewHolder holder) {
        ImageView ivPlay = (ImageView) holder.getView(R.id.iv_play);
        if (ivPlay != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.cl_container_image);
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning first keeps every other constraint of the container, so only the connections
            // changed below differ once the set is applied.
            constraintSet.clone(constraintLayout);
            switch (AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition()) {
                // Top and right anchors are added without clearing, so any bottom or left anchor
                // the icon already had stays alongside them.
                case 1: {
                    constraintSet.connect(R.id.iv_play, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    constraintSet.connect(R.id.iv_play, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                    break;
                }
                case 3: {
                    // Every constraint of the icon is cleared first, so it ends up anchored only
                    // to the parent's top and right edges.
                    constraintSet.clear(R.id.iv_play);
                    constraintSet.connect(R.id.iv_play, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    constraintSet.connect(R.id.iv_play, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                    break;
                }
                case 4: {
                    // Only the bottom anchor is dropped before the top is pinned, so the icon
                    // moves to the top edge and keeps its horizontal anchors.
                    constraintSet.clear(R.id.iv_play, ConstraintSet.BOTTOM);
                    constraintSet.connect(R.id.iv_play, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    break;
                }
                case 5: {
                    // Only the left anchor is dropped before the right is pinned, so the icon
                    // moves to the right edge and keeps its vertical anchors.
                    constraintSet.clear(R.id.iv_play, ConstraintSet.LEFT);
                    constraintSet.connect(R.id.iv_play, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                    break;
                }
                default:
                    break;
            }
            constraintSet.applyTo(constraintLayout);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // Runs on every bind, so the icon's position always follows the current theme value on the
        // reused view.
        setVideoPlayBtnPosition(holder);
        holder.setSearchTextColor(AppThemeInstance.getInstance().getThemeColorString());

        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvSource = holder.getTextView(R.id.tv_source);

        // Night mode keeps color_dd for the title and uses color_66 for time and source, while day
        // mode uses color_22 and color_99.
        int titleColorId = R.color.color_dd;
        if (NightModeManager.getInstance().isNightMode()) {
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
            tvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
        } else {
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
            tvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
            titleColorId = R.color.color_22;
        }


        // id and imageUrl stay null when the bean is neither an article nor a subscribe item, or
        // when its inner bean is null, and they are passed on as null.
        String imageUrl = null;
        String id = null;
        if (bean.isArticle()) {
            NewsArticleBean articleBean = bean.getArticleBean();
            if (articleBean != null) {
                id = articleBean.getId();
                imageUrl = articleBean.getMCoverImg_s();
                // A non-empty short title wins, otherwise the full title is shown, and the media
                // branch below follows the same rule.
                tvTitle.setText(TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() : articleBean.getShorttitle());

                tvTime.setText(DateUtils2.formatRelativeTimeDefault(articleBean.getPublishTime(), false));
                tvSource.setText(articleBean.getSourceName());
            }
        } else if (bean.isSubscribe()) {
            MediaBean mediaBean = bean.getMediaBean();
            if (mediaBean != null) {
                id = mediaBean.getId();
                imageUrl = mediaBean.getCoverImg_s();
                tvTitle.setText(TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());

                tvTime.setText(DateUtils2.formatRelativeTimeDefault(mediaBean.getPublishTime(), false));
                tvSource.setText(mediaBean.getSourceName());
            }
        }

        RCImageView rcImageView = (RCImageView) holder.findViewById(R.id.iv_pic);
        boolean isRoundImg = BaseApplication.instance().isRoundImg();
        // Round mode rounds only the two top corners, using holder.getRadius() converted from dp
        // to px, and otherwise the radius is set back to 0 for this bind.
        if (isRoundImg) {
            rcImageView.setTopLeftRadius(SizeUtils.dp2px(holder.getRadius()));
            rcImageView.setTopRightRadius(SizeUtils.dp2px(holder.getRadius()));
        } else {
            rcImageView.setRadius(0);
        }
        // The same 16:9 default drawable is passed in both drawable arguments.
        ImageLoader2.loadImageWithSize(0, rcImageView.getContext(), rcImageView, imageUrl, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        // A read item gets color_99 in both modes instead of titleColorId, and the lookup needs
        // the id from the branches above, so it must run after them.
        if (NewsHistory.getInstance().getIds().contains(id)) {
            tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.color_99));
        } else {
            tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(titleColorId));
        }
    }
}
