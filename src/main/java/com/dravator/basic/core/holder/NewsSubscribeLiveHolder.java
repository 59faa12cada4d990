/*
 * Binds a live-stream list item from the item's media bean. It fills the source row (avatar, name,
 * VIP badge), the cover image, the title, a relative time, a follow button and a live-state badge.
 * Nearly all of this runs only when a media bean is present. The paywall icon and the like views
 * are set for every item. Follow taps are handed to the adapter's item click listener along with
 * the bound position.
 */
package com.dravator.basic.core.holder;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.BaseItemAdapter;

import app.ui.RouteNavigator;

import app.session.UserManager;

public class NewsSubscribeLiveHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsSubscribeLiveHolder(NewsListAdapter dataListAdapter) {
        super(dataListAdapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder helper, final NewsItemBean item, final int position) {
        final MediaBean mediaBean = item.getMediaBean();
        final ImageView logoIv = helper.getImageView(R.id.iv_subscribe_logo);
        final ImageView atlasIv = helper.getImageView(R.id.iv_atlas);
        final TextView atlasTv = helper.getTextView(R.id.tv_atlas);
        if (mediaBean != null) {
            // The info row is hidden when the adapter hides dividers, and shown otherwise.
            if (getAdapter().isHideDivider()) {
                helper.setVisibility(R.id.ll_subscribe_info, View.GONE);
            } else {
                helper.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
            }
            int livestate = mediaBean.getCastState();
            // An empty head-image URL sets the circle placeholder directly without going through
            // the loader. Otherwise ImageLoader2 loads the image, using the same placeholder for
            // loading and for errors.
            if (TextUtils.isEmpty(mediaBean.getMediaHeadImg())) {
                logoIv.setImageResource(R.drawable.ic_circle_replace);
            } else {
                ImageLoader2.loadImageWithSize(3, logoIv.getContext(), logoIv, mediaBean.getMediaHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            }
            // Tapping the source row opens the detail page for this media bean.
            helper.getView(R.id.ll_subscribe_info).setOnClickListener(v -> RouteNavigator.openMediaDetailFromBean(mediaBean));

            // The VIP badge is shown only when isVipAuthentication is 1.
            helper.setVisibility(R.id.iv_v, mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
            TextView tvSubscribeName = helper.getTextView(R.id.tv_subscribe_name);
            tvSubscribeName.setText(mediaBean.getMediaName());
            // The name is forced to 16sp bold on each bind.
            tvSubscribeName.setTextSize(16);
            tvSubscribeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            TextView timeTv = helper.getTextView(R.id.tv_time);
            TextView likeTv = helper.getTextView(R.id.tv_like);
            ImageView likeIv = helper.getImageView(R.id.iv_like);

            TextView liveTitleTv = helper.getTextView(R.id.subscribe_live_title);

            helper.setImgViewCircle(R.id.subscribe_live_img, mediaBean.getMediaHeadImg());
            String smallImg;
            // The small cover is preferred, with the full cover as the fallback. For example, an
            // empty small cover and a non-empty full cover resolve to the full cover.
            if (!TextUtils.isEmpty(mediaBean.getCoverImg_s())) {
                smallImg = mediaBean.getCoverImg_s();
            } else {
                smallImg = mediaBean.getCoverImg();
            }
            int placeHolderResId = R.drawable.vc_default_image_9_16;
            helper.setImgView(R.id.iv_pic, smallImg, placeHolderResId, placeHolderResId);
            // The circular avatar overlay is shown only when no cover URL was found. It then sits
            // over the 9:16 placeholder.
            if (!TextUtils.isEmpty(smallImg)) {
                helper.setVisibility(R.id.subscribe_live_img, View.GONE);
            } else {
                helper.setVisibility(R.id.subscribe_live_img, View.VISIBLE);
            }

            helper.setText(R.id.subscribe_live_name, mediaBean.getMediaName());

            // A praise state of 1 shows the filled praise icon, and any other value shows the
            // white icon.
            likeIv.setImageDrawable(ContextCompat.getDrawable(likeIv.getContext(), mediaBean.getIsPraise() == 1 ? R.drawable.ic_praise : R.drawable.ic_white_praise));
            likeTv.setText(String.valueOf(mediaBean.getPraiseCount()));
            timeTv.setText(DateUtils2.formatRelativeTimeDefault(mediaBean.getLastpublishTime(), false));
            liveTitleTv.setText(mediaBean.getTitle());


            // 关注按钮
            FollowButton followButton = (FollowButton) helper.getView(R.id.follow_btn);
            boolean hasMedia = UserManager.getInstance().hasMedia(mediaBean.getMediaId());
            // The follow button is visible only when all three hold: the list mode is not 111, the
            // item comes from the same publish site, and the current user does not already have
            // this media.
            if (getAdapter().getListMode() != 111 && item.fromSamePublishSite() && !hasMedia) {
                followButton.setVisibility(View.VISIBLE);
            } else {
                followButton.setVisibility(View.GONE);
            }
            // The followed state is derived from isSubScribe being 1.
            followButton.setFollowed(mediaBean.getIsSubScribe() == 1);
            // A click listener is attached only when the adapter has an item click listener. It
            // receives the adapter, the button and the position captured at this bind.
            if (getAdapter().getItemViewClickListener() != null) {
                helper.getView(R.id.follow_btn).setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), v, position));
            }

            // States 0, 1, 3 and 4 show the living icon with the app name as the label. States 2
            // and 5 show the finished icon and text. Any other value leaves the badge as it was.
            switch (livestate) {
                case 0:
                case 1:
                case 3:
                case 4:
                    atlasIv.setImageDrawable(ContextCompat.getDrawable(atlasIv.getContext(), R.drawable.ic_live_living));
                    atlasTv.setText(R.string.app_name);
                    break;
                case 2:
                case 5:
                    atlasIv.setImageResource(R.drawable.ic_live_finished);
                    atlasTv.setText(R.string.live_finished);
                    break;
            }
        }

        // The paywall icon shows only for a media bean with a price above 0, so an item without a
        // media bean always has it hidden.
        if (mediaBean != null && mediaBean.getPrice() > 0) {
            helper.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_paywall).setVisibility(View.GONE);
        }
        // The like count and icon are hidden for every item, whatever values were set above.
        helper.setVisibility(R.id.tv_like, View.GONE);
        helper.setVisibility(R.id.iv_like, View.GONE);
    }
}
