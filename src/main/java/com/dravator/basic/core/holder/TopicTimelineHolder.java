/*
 * Binds a topic timeline card: a theme-colored label, an HTML title, an optional cover image, and
 * a carousel of timeline entries grouped into pages. The entries are split into page lists and
 * handed to the CarouselView2 through a single adapter kept per holder. A "more" view, shown only
 * when there are more than three entries, opens the topic through startDetailActivity.
 */
package com.dravator.basic.core.holder;

import app.config.AppConstants;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.NewsTimeLineAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;

import imageloader.ImageLoader;

public class TopicTimelineHolder extends NewsCardViewHolder {

    public TopicTimelineHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Prefers the item's own channel id and name, and falls back to the outer adapter's value for
     * each one that is empty; for example, an item with an id but no name gets its own id plus the
     * adapter's channel name.
     */
    private void startDetailActivity(Context context, NewsItemBean item) {
        String channelId = item.getChannelId();
        String channelName = item.getChannelName();
        RouteNavigator.openNewsItemWithChannelInfo(context, item, null, TextUtils.isEmpty(channelId) ? getAdapter().getChannelId() : channelId, TextUtils.isEmpty(channelName) ? getAdapter().getChannelName() : channelName);
    }

    /**
     * Created on the first bind and kept for the holder's life; later binds hand new pages in
     * through setAdapter and update the source name instead of creating a new adapter.
     */
    private NewsTimeLineAdapter carouselAdapter;

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);

        final NewsTopicBean temp = newsItemBean.getTopicBean();
        if (temp != null) {
            int color = AppThemeInstance.getInstance().getThemeColor();
            TextView tvLabel = (TextView) holder.getView(R.id.tv_label);
            tvLabel.setBackground(ColorUtils.createRoundRectDrawable(0, color, color, SizeUtils.dp2px(4.0F)));

            final TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            final TextView tvMore = (TextView) holder.getView(R.id.tv_more);

            if (!TextUtils.isEmpty(temp.getTitle())) {
                tvTitle.setText(Html.fromHtml(temp.getTitle()));
            } else {
                tvTitle.setText(temp.getTitle());
            }

            // Stores the topic id in the shared AppConstants.tempValue before opening the detail
            // screen.
            tvMore.setOnClickListener(view -> {
                AppConstants.tempValue = temp.getId();
                startDetailActivity(holder.getContext(), newsItemBean);
            });

            // The small cover is preferred and the full cover is the fallback; if both are empty,
            // the image view is hidden rather than showing a placeholder.
            String url;
            if (TextUtils.isEmpty(temp.getmCoverImg_s())) {
                url = temp.getmCoverImg();
            } else {
                url = temp.getmCoverImg_s();
            }
            RCImageView rcImageView = (RCImageView) holder.getView(R.id.iv_bg);

            if (TextUtils.isEmpty(url)) {
                rcImageView.setVisibility(View.GONE);
            } else {
                rcImageView.setVisibility(View.VISIBLE);
                ImageLoader.with(holder.getContext()).placeholder(R.drawable.vc_default_image_4_1).load(url).into(rcImageView);
            }

            final List<NewsItemBean> datas = temp.getTimeLineList();
            final List<List<NewsItemBean>> dataList = new ArrayList<>();
            CarouselView2 carouselView = (CarouselView2) holder.getView(R.id.clView);

            // Three or fewer entries form one page and hide "more". Above three, the alternate
            // style builds an infinite carousel of pages of three, so 7 entries give pages [0-2],
            // [3-5] and [6]; other styles show only the first three. A null list leaves dataList
            // empty.
            if (datas != null) {
                int size = datas.size();
                if (size <= 3) {
                    tvMore.setVisibility(View.GONE);
                    dataList.add(datas);
                } else {
                    tvMore.setVisibility(View.VISIBLE);
                    if (SiteConfigHelper.isAlternateTopicStyle()) {
                        carouselView.setInfinite(true);
                        List<NewsItemBean> list = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            // 每三条数据分为一页
                            if (i % 3 == 0) {
                                list = new ArrayList<>();
                                dataList.add(list);
                            }
                            list.add(datas.get(i));
                        }
                    } else {
                        // subList is a view over the topic's list, not a copy.
                        dataList.add(datas.subList(0, 3));
                    }
                }
            } else {
                tvMore.setVisibility(View.GONE);
            }

            if (carouselAdapter == null) {
                carouselAdapter = new NewsTimeLineAdapter(dataList);
            }

            carouselAdapter.setSourceName(temp.getId());
            carouselView.setAdapter(carouselAdapter, dataList);
            // Adds half a dp of padding on every side of the container, only when the
            // bordered-timeline flag is on.
            if (SiteConfigHelper.isBorderedTimeline()) {
                holder.getView(R.id.rl_container).setPadding(DensityUtils.dp2px(holder.getContext(), 0.5f),
                        DensityUtils.dp2px(holder.getContext(), 0.5f),
                        DensityUtils.dp2px(holder.getContext(), 0.5f),
                        DensityUtils.dp2px(holder.getContext(), 0.5f));
            }
        }

    }
}
