/*
 * Binds a subscription media card. It first runs the base card binding, play-button placement,
 * bottom info and subscribe header, then fills the cover, avatar and title from the media bean.
 * For content type 18 the title is rewritten later from the item's HTML title, with a live-state
 * icon appended. The share, comment and praise bar is bound last.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.news.adapter.NewsListAdapter;

public class NewsSubscribeTakeHandHolder extends NewsCardViewHolder {

    public NewsSubscribeTakeHandHolder(NewsListAdapter dataListAdapter) {
        super(dataListAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        setVideoPlayBtnPosition(helper);
        setBottomInfo(helper, item, position);
        setSubscribeHeader(helper, item, position);
        final MediaBean mediaBean = item.getMediaBean();
        if (mediaBean != null) {
            String smallImg;
            // The small cover is preferred, falling back to the full cover when the small one is
            // empty.
            if (!TextUtils.isEmpty(mediaBean.getCoverImg_s())) {
                smallImg = mediaBean.getCoverImg_s();
            } else {
                smallImg = mediaBean.getCoverImg();
            }
            int placeHolderResId = R.drawable.vc_default_image_9_16;
            helper.setImgView(R.id.iv_pic, smallImg, placeHolderResId, placeHolderResId);
            helper.setImgViewCircle(R.id.subscribe_live_img, mediaBean.getMediaHeadImg());
            // The circular avatar is shown only when no cover URL was resolved.
            if (!TextUtils.isEmpty(smallImg)) {
                helper.setVisibility(R.id.subscribe_live_img, View.GONE);
            } else {
                helper.setVisibility(R.id.subscribe_live_img, View.VISIBLE);
            }

            helper.setText(R.id.subscribe_live_title, mediaBean.getTitle());

        }
        // For content type 18 with a media bean present, the title is replaced
        // by the HTML-parsed item title.
        if (item.getContentType() == 18 && mediaBean != null) {
            SpannableTextView tv = (SpannableTextView) helper.getTextView(R.id.subscribe_live_title);
            // The rewrite is posted to the text view, so it runs after this bind returns and
            // overwrites the plain title set above.
            tv.post(() -> {
                int livestate = mediaBean.getCastState();
                Spanned text = Html.fromHtml(item.getTitle());
                Drawable d;
                // States 0, 1, 2, 3 and 5 all get the finished icon. Any other state gets the
                // broadcast icon.
                switch (livestate) {
                    case 0:
                    case 3:
                        d = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_show_live_finished);
                        break;
                    case 1:
                    case 2:
                    case 5:
                        d = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_show_live_finished);
                        break;
                    default:
                        d = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_show_live_broadcast);
                }
                // When the drawable resolves, the icon is appended to the parsed text. Otherwise
                // only the parsed text is shown.
                if (d != null) {
                    tv.appendIcon(text, d);
                } else {
                    tv.setText(text);
                }
            });
        }
        // This runs synchronously, before the posted title rewrite.
        setBottomShareCommentPraise(helper, item, position);
    }

}
