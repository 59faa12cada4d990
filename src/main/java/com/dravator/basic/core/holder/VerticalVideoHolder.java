/*
 * Binds a vertical-video news card: up to three tag labels, the subscription header, title, play
 * button, bottom info, a cover with a 9:16 placeholder, and the share/comment/praise bar. Clicks
 * on the whole row go to the adapter's item-view listener.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.BaseItemAdapter;

/**
 * 竖版视频
 */
public class VerticalVideoHolder extends NewsCardViewHolder {

    public VerticalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindTagView(XYBaseViewHolder helper, NewsItemBean item) {
        TextView tvNewsSpecial1 = (TextView) helper.getView(R.id.tv_news_special1);
        TextView tvNewsSpecial2 = (TextView) helper.getView(R.id.tv_news_special2);
        TextView tvNewsSpecial3 = (TextView) helper.getView(R.id.tv_news_special3);

        String tally = item.getTally();
        if (TextUtils.isEmpty(tally)) {
            tvNewsSpecial1.setVisibility(View.GONE);
            tvNewsSpecial2.setVisibility(View.GONE);
            tvNewsSpecial3.setVisibility(View.GONE);
        } else {
            // Each of the first three comma-separated pieces fills one label; extra pieces are
            // dropped and missing ones hide their label. Example: "a,b" shows a and b, and the
            // third label is hidden. Java's split drops trailing empty pieces, so "a," yields only
            // a.
            String[] tallys = tally.split(",");
            if (tallys.length > 2) {
                tvNewsSpecial3.setVisibility(View.VISIBLE);
                tvNewsSpecial3.setText(tallys[2]);
            } else {
                tvNewsSpecial3.setVisibility(View.GONE);
            }
            if (tallys.length > 1) {
                tvNewsSpecial2.setVisibility(View.VISIBLE);
                tvNewsSpecial2.setText(tallys[1]);
            } else {
                tvNewsSpecial2.setVisibility(View.GONE);
            }
            // Can be false: a tally made only of commas, such as ",", splits into an empty array
            // and hides all three labels.
            if (tallys.length > 0) {
                tvNewsSpecial1.setVisibility(View.VISIBLE);
                tvNewsSpecial1.setText(tallys[0]);
            } else {
                tvNewsSpecial1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setOnItemViewClickListener(View itemView, int position) {
        // The listener is looked up at click time, but the position is the one captured when the
        // row was bound.
        itemView.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), v, position);
            }
        });
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        setSubscribeHeader(helper, item, position);
        setTitle(helper, item, position);
        setVideoPlayBtnPosition(helper);

        setBottomInfo(helper, item, position);

        NewsArticleBean articleBean = item.getArticleBean();
        if (articleBean != null) {
            helper.setVisibility(R.id.news_layout, View.GONE);
            // Prefers the small cover and falls back to the full-size one when it is empty.
            String coverImgS = !TextUtils.isEmpty(articleBean.getCoverImg_s()) ? articleBean.getCoverImg_s() : articleBean.getCoverImg();
            helper.setImgView(R.id.iv_pic, coverImgS, R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
            helper.setText(R.id.tv_praise_count, NumberFormatUtils.formatCount(item.getPraiseCount()));
        }
        helper.setVisibility(R.id.tv_praise_count, View.GONE);

        setBottomShareCommentPraise(helper, item, position);
    }

}
