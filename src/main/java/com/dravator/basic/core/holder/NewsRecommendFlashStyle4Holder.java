/*
 * Binds a content-type 20 card whose logo is loaded into a picture and whose news titles rotate in
 * a ViewFlipper, one inflated row per item. Each bind clears the flipper, rebuilds its rows from
 * the card's content list and starts flipping; tapping a row opens that news item. On the D1
 * variant, the card's showMore flag decides whether the more icon shows.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.NewsListAdapter;
import app.ui.RouteNavigator;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;

public class NewsRecommendFlashStyle4Holder extends NewsCardViewHolder{
    /**
     * Both fields are overwritten on every bind and hold the flipper and list of the card bound
     * last.
     */
    private ViewFlipper notice_vf;
    private List<NewsItemBean> contentList = new ArrayList<>();
    public NewsRecommendFlashStyle4Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean entity, int position) {
        super.bindData(holder, entity, position);
        if (entity == null || entity.getContentType() != 20) {
            return;
        }
        StyleCardBean style = entity.getStyleCardBean();
        ImageView imageView = holder.findViewById(R.id.iv_news_pic);
        // The flash placeholder image shows while the card's logo loads.
        ImageLoader.with(imageView.getContext())
                .placeholder(R.mipmap.ic_flash_4)
                .load(style.getLogo())
                .into(imageView);
        View ivMore = holder.findViewById(R.id.iv_more);
        // findViewById may return null for the more icon, in which case this whole block is
        // skipped.
        if (SiteConfigHelper.isVariantD1() && ivMore != null){
            if (style.getShowMore() == 1){
                ivMore.setVisibility(View.VISIBLE);
            } else {
                ivMore.setVisibility(View.GONE);
                // When more is hidden, the root gets a do-nothing click listener, which replaces
                // any earlier listener on this view.
                View itemRoot = holder.findViewById(R.id.rl_item_root);
                itemRoot.setOnClickListener(v -> {});
            }
        }
        notice_vf = holder.findViewById(R.id.homepage_notice_vf);
        contentList = style.getContentList();
        if (notice_vf != null){
            // Old rows are removed first so a recycled flipper does not stack rows from earlier
            // binds.
            notice_vf.removeAllViews();
        }
        if (contentList != null && !contentList.isEmpty()){
            for (int i = 0; i < contentList.size(); i++) {
                View item = View.inflate(holder.getContext(), R.layout.item_flash, null);
                TextView titleTV = item.findViewById(R.id.tv_title);
                titleTV.setText(contentList.get(i).getTitle());
                // The index and the list are copied into final locals, so each row's click opens
                // the item it was built for, even after contentList is reassigned by a later bind.
                final int finalI = i;
                final List<NewsItemBean> boundList = contentList;
                item.setOnClickListener(v -> {
                    NewsItemBean itemBean = boundList.get(finalI);
                    RouteNavigator.openNewsItem(holder.getContext(), itemBean);
                });
                notice_vf.addView(item);
            }
        }
        notice_vf.startFlipping();
    }

}
