/*
 * A dark variant of the video holder with share, comment and praise buttons, in which a mask
 * covers each item whose select flag is off. The select flag on the items is the shared state.
 * onVideoStart marks the playing item, clears the first other selected item it finds, and asks the
 * adapter to rebind that row with payload 888. bindDataPayloads turns payload 888 into a mask
 * refresh only. Share and visit counts come from the adapter's properties and are applied whenever
 * the properties or the bottom info are set.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import app.news.adapter.DarkVideoAdapter;

import java.util.List;

import app.ui.RouteNavigator;

public class NewsVideoDarkHolder extends NewsVideoHolder {
    public NewsVideoDarkHolder(DarkVideoAdapter adapter) {
        super(adapter);
    }

    /**
     * In this dark list, read items are not told apart and covers are not rounded (see
     * isCoverImageRound).
     */
    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    /**
     * Each counter view is optional, and a count of 0 gives empty text instead of a number.
     */
    private void convertProperties(XYBaseViewHolder helper, NewsItemBean item) {
        final NewsPropertiesBean propertiesBean = getAdapter().getPropertiesById(item.getContentId());
        TextView tvShare = helper.getViewOrNull(R.id.tv_share);
        if (tvShare != null) {
            int count = propertiesBean.getShareCount();
            if (count == 0) {
                tvShare.setText("");
            } else {
                tvShare.setText(NumberFormatUtils.formatCount(count));
            }
        }
        TextView tvVisit = helper.getViewOrNull(R.id.tv_visit_dark);
        {
            if (tvVisit != null) {
                int count = propertiesBean.getReadCount();
                if (count == 0) {
                    tvVisit.setText("");
                } else {
                    tvVisit.setText(NumberFormatUtils.formatCount(count));
                }
            }
        }
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder helper, NewsItemBean item, int position) {
        // Bottom info in this variant consists only of the properties, so both go through
        // setNewsProperties.
        setNewsProperties(helper, item, position);
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder helper, NewsItemBean item, int position) {
        // The parent fills its views first, then the share and visit counters used only by the
        // dark variant.
        super.setNewsProperties(helper, item, position);
        convertProperties(helper, item);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        // This runs after super.bindData and adjusts the inherited player: small mode is off and
        // the cover background is black.
        videoPlayer.setShowSmall(false);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.black);
        helper.getView(R.id.fl_share).setOnClickListener(v -> {
            share(item, helper);
        });
        helper.getView(R.id.fl_comment).setOnClickListener(v -> {
            RouteNavigator.openNewsItem(helper.getContext(), item);
        });
        // Praise and title taps go to the adapter's item-view listener with this position, while
        // comment taps open the item directly.
        setOnItemViewClickListener(helper.getView(R.id.fl_praise), position);
        setOnItemViewClickListener(helper.getView(R.id.tv_news_title), position);
        handleBottomOprBtnVisible(item, helper.getViewOrNull(R.id.fl_praise), helper.getView(R.id.fl_comment));
        // The mask is applied on every full bind from the item's select flag.
        convertSelectPlay(helper, item);
    }

    @Override
    public void onVideoStart(XYBaseViewHolder helper, NewsItemBean item, GSYBaseVideoPlayer gsyVideoPlayer) {
        super.onVideoStart(helper, item, gsyVideoPlayer);
        // The started item is marked before the loop, and the identity check skips it. The loop
        // stops at the first other selected item, so only that one is cleared.
        item.setSelect(true);
        convertSelectPlay(helper, item);
        for (int i = 0; i < getAdapter().getData().size(); i++) {
            NewsItemBean itemBean = getAdapter().getData().get(i);
            if (itemBean != item) {
                if (itemBean.isSelect()) {
                    itemBean.setSelect(false);
                    // Payload 888 makes that row rebind through bindDataPayloads, which refreshes
                    // only its mask.
                    getAdapter().notifyItemChanged(getAdapter().getItemPosition(itemBean), Integer.valueOf(888));
                    break;
                }
            }
        }
    }

    @Override
    public void onVideoStop(XYBaseViewHolder helper, NewsItemBean item, GSYBaseVideoPlayer gsyVideoPlayer) {
        super.onVideoStop(helper, item, gsyVideoPlayer);
        // After the video stops, the item stays selected, and so unmasked, only when the adapter's
        // praise flag is on.
        item.setSelect(((DarkVideoAdapter) getAdapter()).isPraiseEnabled());
        convertSelectPlay(helper, item);
    }

    private void convertSelectPlay(XYBaseViewHolder helper, NewsItemBean item) {
        // A selected item has no mask. An unselected item shows the mask and also gets GONE for
        // the player's network background status.
        helper.getView(R.id.view_mask).setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
        if (!item.isSelect()) {
            videoPlayer.setNetworkBgStatus(View.GONE);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder helper, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(helper, item, position, payloads);
        // A null or empty list means a full bind is handled elsewhere, so nothing more is done
        // here.
        if (payloads == null || payloads.isEmpty()) {
            return;
        }
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if ((Integer) payload == 888) {
                    convertSelectPlay(helper, item);
                }
            }
        }
    }
}
