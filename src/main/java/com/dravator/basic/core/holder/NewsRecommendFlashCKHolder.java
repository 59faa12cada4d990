/*
 * Binds a style card of content type 20 as a scrolling ticker. Each item in the card's content
 * list becomes a one-line view in a ViewFlipper that opens that item when tapped. The image and
 * "more" views open the flash list screen with the whole card. bindData stores the flipper in a
 * field before initView fills it, so initView depends on that assignment.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.ImageResourceUtils;

import app.news.adapter.NewsListAdapter;

import java.util.List;

import app.ui.RouteNavigator;

/**
 * 快讯
 */

public class NewsRecommendFlashCKHolder extends NewsCardViewHolder {
    /**
     * Holds the flipper from the latest bind, which initView reads; it follows whichever row was
     * bound last.
     */
    private ViewFlipper notice_vf;

    public NewsRecommendFlashCKHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * 滚动条
     */
    private void initView(List<NewsItemBean> list, XYBaseViewHolder holder) {
        // Clearing first stops views from an earlier bind piling up on a recycled row; an empty or
        // null list leaves the flipper empty.
        if (notice_vf != null) {
            notice_vf.removeAllViews();
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            View view = View.inflate(holder.getContext(), R.layout.item_flash_ck, null);
            TextView title = view.findViewById(R.id.tv_title);
            title.setText(list.get(i).getTitle(true));
            // A final copy of the index lets each click lambda look up its own item.
            final int position = i;
            view.setOnClickListener(v -> {
                NewsItemBean bean = list.get(position);
                RouteNavigator.openNewsItem(holder.getContext(), bean);
            });
            notice_vf.addView(view);
        }
    }

    /**
     * Checks articles/activities, then type 6, type 7 and subscribed media, returning that bean's
     * small cover; any other type yields an empty string.
     */
    public String getImg(NewsItemBean newsItemBean) {
        if (newsItemBean.isArticle() || newsItemBean.isActivity()) {
            return newsItemBean.getArticleBean().getMCoverImg_s();
        } else if (newsItemBean.getContentType() == 6) {
            return newsItemBean.getTopicBean().getMCoverImg_s();
        } else if (newsItemBean.getContentType() == 7) {
            return newsItemBean.getLiveBean().getMCoverImg_s();
        } else if (newsItemBean.isSubscribe()) {
            return newsItemBean.getMediaBean().getCoverImg_s();
        }
        return "";
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (newsItemBean == null || newsItemBean.getContentType() != 20) {
            return;
        }
        ImageResourceUtils.setBackgroundByName(holder.getView(R.id.rl_item_root), "icon_ck_flash.png");
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        notice_vf = (ViewFlipper) holder.findViewById(R.id.homepage_notice_vf);
        initView(styleCardBean.getContentList(), holder);
        // Flipping starts even when the list held one item or none.
        notice_vf.startFlipping();
        holder.getView(R.id.iv_news_pic).setOnClickListener(view -> {
            ARouter.getInstance().build("/news/NewsFlashActivity").withParcelable("styleCardBean", styleCardBean).navigation();
        });
        holder.getView(R.id.tv_more).setOnClickListener(view -> {
            ARouter.getInstance().build("/news/NewsFlashActivity").withParcelable("styleCardBean", styleCardBean).navigation();
        });
    }
}
