/*
 * Binds a type-20 style card as a flash-news strip: a logo, a ViewFlipper ticker of the card's
 * content titles, and a live-count badge. bindData saves the flipper in a field and adjusts sizes
 * and padding for the G1 and H1 variants. It then loads the logo through Glide, sets the badge
 * from the item's live count, and calls initView to rebuild the ticker. Tapping the logo opens
 * either a channel or the flash list screen.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.NewsListAdapter;

import java.util.List;

import app.ui.RouteNavigator;

/**
 * 快讯
 */

public class NewsRecommendFlashHolder extends NewsCardViewHolder {
    /**
     * Set by bindData before initView runs; initView needs it non-null whenever the list has
     * items.
     */
    private ViewFlipper notice_vf;

    public NewsRecommendFlashHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * 滚动条
     */
    private void initView(List<NewsItemBean> list, XYBaseViewHolder holder) {
        if (notice_vf != null) {
            notice_vf.removeAllViews();
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        // A single title stops flipping so the flipper does not cycle one view; two or more start
        // it. An empty list returns before this and keeps the previous flipping state.
        if (list.size() == 1) {
            notice_vf.stopFlipping();
        } else {
            notice_vf.startFlipping();
        }
        for (int i = 0; i < list.size(); i++) {
            View view = View.inflate(holder.getContext(), R.layout.item_flash, null);
            TextView title = view.findViewById(R.id.tv_title);
            // G1 titles use 16 scaled units instead of the layout's size.
            if (SiteConfigHelper.isVariantG1()) {
                title.setTextSize(16f);
            }
            title.setText(list.get(i).getTitle(true));
            final int position = i;
            view.setOnClickListener(v -> {
                NewsItemBean bean = list.get(position);
                RouteNavigator.openNewsItem(holder.getContext(), bean);
            });
            notice_vf.addView(view);
        }
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (newsItemBean == null || newsItemBean.getContentType() != 20) {
            return;
        }
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        notice_vf = (ViewFlipper) holder.findViewById(R.id.homepage_notice_vf);

        ImageView ivNewsPic = (ImageView) holder.findViewById(R.id.iv_news_pic);
        // G1 shrinks the logo to 40x40 dp and pads the root if present; H1 restyles the root as a
        // card with 16 dp padding and 10 dp side margins, and sizes the logo to 47x40 dp.
        if (SiteConfigHelper.isVariantG1()) {
            // 修改图片区域
            ViewGroup.LayoutParams layoutParams = ivNewsPic.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(40f);
            layoutParams.height = SizeUtils.dp2px(40f);
            ivNewsPic.setLayoutParams(layoutParams);
            // 修改根布局内边距
            View viewRoot = holder.getViewOrNull(R.id.rl_item_root);
            if (viewRoot != null) {
                viewRoot.setPadding(SizeUtils.dp2px(16f), SizeUtils.dp2px(10f), SizeUtils.dp2px(16f), SizeUtils.dp2px(14f));
            }
        } else if (SiteConfigHelper.isVariantH1()) {
            // H1 根布局背景
            LinearLayout viewRoot = (LinearLayout) holder.findViewById(R.id.rl_item_root);
            viewRoot.setBackgroundResource(R.drawable.bg_bjrm_card_style);
            int padding = SizeUtils.dp2px(16f);
            viewRoot.setPadding(padding, padding, padding, padding);
            // 根布局边距
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewRoot.getLayoutParams();
            int margin = SizeUtils.dp2px(10f);
            params.setMargins(margin, 0, margin, 0);
            viewRoot.setLayoutParams(params);
            // 调整图片尺寸
            ViewGroup.LayoutParams paramsIcon = ivNewsPic.getLayoutParams();
            paramsIcon.width = SizeUtils.dp2px(47f);
            paramsIcon.height = SizeUtils.dp2px(40f);
            ivNewsPic.setLayoutParams(paramsIcon);
        }
        // When ImageLoader2 reports cache-only mode, Glide skips the network and loads the logo
        // only if it is already cached.
        Glide.with(ivNewsPic.getContext())
                .load(styleCardBean.getLogo())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(holder.mContext)))
                .into(ivNewsPic);
        List<NewsItemBean> list = styleCardBean.getContentList();

        // A live count of 0 hides the divider, broadcast area and badge; any other value shows
        // them.
        int visibility = (newsItemBean.getLiveCount() == 0) ? View.GONE : View.VISIBLE;
        holder.setVisibility(R.id.view_line, visibility);
        holder.setVisibility(R.id.rl_broadcast, visibility);
        TextView tvBroadcastNum = holder.getTextView(R.id.tv_broadcast_num);
        tvBroadcastNum.setVisibility(visibility);
        // Counts above 99 show as 99: 150 gives "99", while 42 gives "42".
        tvBroadcastNum.setText(newsItemBean.getLiveCount() > 99 ? "99" : String.valueOf(newsItemBean.getLiveCount()));
        // 通知公告
        initView(list, holder);

        LinearLayout llBreakingNews = (LinearLayout) holder.getView(R.id.ll_breaking_news);
        View line = holder.getView(R.id.line);
        // 播发
        line.setVisibility(View.GONE);
        // The breaking-news row and its divider are hidden on every bind.
        llBreakingNews.setVisibility(View.GONE);

        ivNewsPic.setOnClickListener(view -> {
            // G1 快讯样式时跳转频道
            if (SiteConfigHelper.isVariantG1() && "aq_fast_news".equals(styleCardBean.getChannelCode())) {
                ChannelBean bean = new ChannelBean();
                bean.setName(styleCardBean.getTitle());
                bean.setSourceType("newlive");
                bean.setAlias(styleCardBean.getChannelCode());
                RouteNavigator.openChannel(holder.mContext, bean);
            } else {
                ARouter.getInstance().build("/news/NewsFlashActivity").withParcelable("styleCardBean", styleCardBean).navigation();
            }
        });
        // The empty listener still makes rl_broadcast clickable, so taps there are taken and do
        // nothing.
        holder.getView(R.id.rl_broadcast).setOnClickListener(view -> {
        });
    }
}
