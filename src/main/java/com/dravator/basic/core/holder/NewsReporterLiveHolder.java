/*
 * Binds one live-stream row from the MediaBean inside a NewsItemBean. It fills the media name,
 * like icon and count, title, relative time, avatar and cover image, then sets the status icon,
 * label, viewer-count visibility and an extra notice from the cast state. Items without a
 * MediaBean are skipped, so their row keeps whatever the previous binding left. The view fields
 * are looked up again on every bind and so point only at the row bound most recently, while isSelf
 * is read once from the adapter when the binder is built.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.ReporterLiveAdapter;

/**
 * 媒体列表直播cell
 */
public class NewsReporterLiveHolder extends BaseItemBinder<ReporterLiveAdapter, XYBaseViewHolder, NewsItemBean> {
    private ReporterLiveAdapter adapter;
    /**
     * Copied from adapter.isLive() once in the constructor, so later changes in the adapter are
     * not seen here; it gates the forbid and pause notice.
     */
    private boolean isSelf;
    private ImageView ivPic, ivStatus, ivAvatar, ivLike;
    private TextView tvStatus, tvCount, tvException, tvName, tvLike, tvTitle, tvTime;
    /**
     * Cast state of the last bound item, overwritten at the start of each bind before the status
     * branches read it.
     */
    private int castState;

    public NewsReporterLiveHolder(ReporterLiveAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
        isSelf = adapter.isLive();
    }

    /**
     * Resolves a string resource through the holder's context; bindData does not call it.
     */
    private String getString(XYBaseViewHolder holder, int id) {
        return holder.getContext().getResources().getString(id);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        MediaBean itemBean = bean.getMediaBean();
        if (itemBean != null) {
            castState = itemBean.getCastState();
            ivPic = (ImageView) holder.getView(R.id.iv_pic);
            ivStatus = holder.getImageView(R.id.iv_status);
            tvStatus = holder.getTextView(R.id.tv_status);
            tvCount = holder.getTextView(R.id.tv_count);
            ivAvatar = holder.getImageView(R.id.iv_avatar);
            tvException = holder.getTextView(R.id.tv_exception);
            tvName = holder.getTextView(R.id.tv_name);
            ivLike = holder.getImageView(R.id.iv_like);
            tvLike = holder.getTextView(R.id.tv_like);
            tvTitle = holder.getTextView(R.id.tv_title);
            tvTime = holder.getTextView(R.id.tv_time);

            tvName.setText(itemBean.getMediaName());
            // The selected like icon appears only when isPraise is exactly 1; any other value
            // shows the plain white icon.
            ivLike.setImageResource(itemBean.getIsPraise() == 1 ? R.drawable.ic_live_like_selected : R.drawable.ic_white_praise);
            tvLike.setText(String.valueOf(itemBean.getPraiseCount()));
            if (!TextUtils.isEmpty(itemBean.getTitle())) {
                // Every whole-word occurrence of "red" is replaced, but not letters inside other
                // words. For example, color='red' becomes color='#4385F4' before the HTML is parsed.
                if (itemBean.getTitle().contains("red")) {
                    tvTitle.setText(Html.fromHtml(itemBean.getTitle().replaceAll("\\bred\\b", "#4385F4")));
                } else {
                    tvTitle.setText(Html.fromHtml(itemBean.getTitle()));
                }
            } else {
                // An empty or null title is cleared explicitly so a reused row does not keep the
                // previous item's title.
                tvTitle.setText("");
            }

            tvTime.setText(DateUtils2.formatRelativeTimeDefault(itemBean.getLastpublishTime(), false));
            ImageLoader2.loadImage(3, holder.getContext(), ivAvatar, itemBean.getMediaHeadImg());
            // The small cover is tried first, then the full cover, then the default 9:16
            // placeholder. The avatar overlay is visible only in the placeholder case, e.g. both
            // cover fields empty gives placeholder plus avatar.
            if (!TextUtils.isEmpty(itemBean.getCoverImg_s())) {
                ImageLoader2.loadImageWithSize(7, holder.getContext(), ivPic, itemBean.getCoverImg_s(), R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
                ivAvatar.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(itemBean.getCoverImg())) {
                    ImageLoader2.loadImageWithSize(7, holder.getContext(), ivPic, itemBean.getCoverImg(), R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
                    ivAvatar.setVisibility(View.GONE);
                } else {
                    holder.setImgViewResource(R.id.iv_pic, R.drawable.vc_default_image_9_16);
                    ivAvatar.setVisibility(View.VISIBLE);
                }
            }

            // cast states 0, 1, 3 and 4 show as living, 2 and 5 as finished
            if (castState == 0 || castState == 1 || castState == 3 || castState == 4) {
                // The notice is hidden first so a row reused from a paused or forbidden item loses
                // it unless this item sets it again.
                tvException.setVisibility(View.INVISIBLE);
                ivStatus.setImageResource(R.drawable.ic_live_living);
                tvStatus.setText(R.string.live_living);
                tvCount.setVisibility(View.VISIBLE);
                // The notice shows only when the adapter is live: state 1 gives the forbid text, 3
                // or 4 the pause text, and state 0 leaves it invisible.
                if (isSelf && (castState == 1 || castState == 3 || castState == 4)) {
                    tvException.setVisibility(View.VISIBLE);
                    tvException.setText(castState == 1 ? R.string.live_forbid : R.string.live_pause);
                }
            } else if (castState == 2 || castState == 5) {
                tvException.setVisibility(View.INVISIBLE);
                ivStatus.setImageResource(R.drawable.ic_live_finished);
                tvStatus.setText(R.string.live_finished);
                // Finished rows remove the count with GONE, while the notice keeps its space with
                // INVISIBLE.
                tvCount.setVisibility(View.GONE);
            }

        }
    }


}
