/*
 * Binds a topic card row of the news list: a header with logo, title and a click target, followed
 * by a nested RecyclerView of the topic's cover items. bindData fills only items of content type 6
 * that carry a topic. It styles the logo by cover style and site flags, stores the row's nested
 * list in the recyclerView field, then calls handleVerticalStyle for cover style 1 or
 * handleHorizontalStyle for any other value. Subclasses change the row by overriding either
 * handler or getAdapterType. bindDataPayloads forwards partial-update payloads to the nested list
 * and pauses or resumes its auto-roll.
 */
package com.dravator.basic.core.holder;

import app.config.AppConstants;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.ViewBitmapUtils;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.NewsVideoListAdapter;

import java.util.List;

import app.ui.AutoRollHelper;
import app.ui.ListDividers;
import app.ui.RouteNavigator;

import decoration.DividerDecoration;

public class TopicStyleHolder extends NewsCardViewHolder {

    /**
     * Reassigned from the holder's views on every bindData before either style handler runs, so
     * the handlers read the current row's list; the payload path reads its own row's list.
     */
    protected RecyclerView recyclerView;

    public TopicStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Given to the horizontal cover adapter as its default item type, and read only when that
     * adapter is first created, so a subclass override changes how cover items render.
     */
    public int getAdapterType() {
        return 3;
    }

    /**
     * 专题横向列表样式
     */
    public void handleHorizontalStyle(XYBaseViewHolder holder, final NewsItemBean newsItemBean) {
        final NewsTopicBean temp = newsItemBean.getTopicBean();

        // Installed only when the list has none, so a recycled row keeps its layout manager
        // instead of getting a new one on each bind.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(holder.getContext());
            linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager1);
        }

        // The count check stops repeated binds of the same holder from stacking decorations.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ConfigurableDecoration(holder.mContext));
        }
        final List<NewsItemBean> data = temp.getCoverList();

        // The blurred background comes from the first cover's carousel image; for example, covers
        // [A, B] blur A's image, and a null or empty list passes an empty path. This step is
        // skipped when the layout has no ImageView with this id.
        if (SiteConfigHelper.isBlurTopicBackground() && holder.getViewOrNull(R.id.iv_bg) instanceof ImageView) {
            String path;
            if (data == null || data.isEmpty()) {
                path = "";
            } else {
                path = data.get(0).getCarouselImgUrl();
            }
            holder.setImgBlurOnly(R.id.iv_bg, path, R.drawable.vc_default_image_empty);
        }

        // Created once and reused on later binds; after that, only the list contents and the click
        // listener are replaced.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        NewsVideoListAdapter adapterTemp;
        if (adapter == null) {
            adapterTemp = new NewsVideoListAdapter(holder.getContext());
            adapterTemp.setDefaultItemType(getAdapterType());
            recyclerView.setAdapter(adapterTemp);
        } else {
            adapterTemp = (NewsVideoListAdapter) adapter;
        }
        adapterTemp.setList(data);
        // Replaced on every bind so the lambda captures this row's topic. The topic id goes into
        // the shared AppConstants.tempValue before navigation, so it always holds the id of the
        // last tapped topic.
        adapterTemp.setItemClickListener((position, t, view) -> {
            AppConstants.tempValue = temp.getId();
            NewsItemBean itemBean = (NewsItemBean) t;
            RouteNavigator.openNewsItem(holder.getContext(), itemBean);
        });

        // Auto-roll runs when either the site-wide flag is on or this topic has coverScroll 1, and
        // only then does the row root get 6dp of bottom padding.
        if (SiteConfigHelper.isTopicCoverScroll() || temp.getCoverScroll() == 1) {
            View rlItemRoot = holder.getViewOrNull(R.id.rl_item_root);
            if (rlItemRoot != null) {
                rlItemRoot.setPadding(0, 0, 0, SizeUtils.dp2px(6.0F));
            }

            AutoRollHelper.INSTANCE.bindRoll(recyclerView, data);
        }
    }

    /**
     * 专题竖向列表样式
     */
    public void handleVerticalStyle(XYBaseViewHolder holder, final NewsItemBean newsItemBean) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        final NewsTopicBean temp = newsItemBean.getTopicBean();
        // Unlike the horizontal style, this creates a fresh layout manager and adapter on every
        // bind, so the nested list never keeps the previous row's adapter.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(holder.getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager1);

        if (recyclerView.getItemDecorationCount() == 0) {

            if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                recyclerView.addItemDecoration(ListDividers.createDivider(holder.getContext()));
            } else {
                recyclerView.addItemDecoration(new DividerDecoration(holder.getContext()));
            }
        }
        // Copies the outer adapter's properties map and channel so that nested items see the same
        // values as the outer list.
        NewsListAdapter adapterTemp = new NewsListAdapter(holder.getContext());
        adapterTemp.setPropertiesMap(getAdapter().getPropertiesMap());
        adapterTemp.setChannel(getAdapter().getChannel());
        recyclerView.setAdapter(adapterTemp);

        adapterTemp.setEnableCollect(true);
        List<NewsItemBean> list = temp.getCoverList();
        if (list != null && !list.isEmpty()) {
            // Rewrites each cover's small image field in place on the shared item objects: with
            // the keep flag it keeps its own value, otherwise it takes the carousel image URL. The
            // loop is skipped for a null or empty list, which is still passed to refreshList.
            for (NewsItemBean newsItemBean1 : list) {
                if (SiteConfigHelper.isKeepTopicCoverImage()) {
                    newsItemBean1.setMCoverImg_s(newsItemBean1.getMCoverImg_s());
                } else {
                    newsItemBean1.setMCoverImg_s(newsItemBean1.getCarouselImgUrl());
                }
            }
        }
        adapterTemp.refreshList(true, list);
        adapterTemp.setItemClickListener((position, t, view) -> {
            AppConstants.tempValue = temp.getId();
            NewsItemBean itemBean = (NewsItemBean) t;
            RouteNavigator.openNewsItemFromViewWithChannel(view, holder.getContext(), itemBean, null, null, null);
        });
        // Child view clicks go to the outer adapter's listener, if one is set, with the nested
        // adapter as the source.
        adapterTemp.setItemViewClickListener((adapter, view, position) -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(adapterTemp, view, position);
            }
        });
        // Layouts without a divider view stop here; otherwise the divider is transparent (color 0)
        // for list style 2 and the card background color for other styles.
        View dividerView = holder.getViewOrNull(R.id.v_divider);
        if (null == dividerView) {
            return;
        }
        dividerView.setBackgroundColor(AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2 ? 0 : holder.getContext().getResources().getColor(R.color.color_card_bg));
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        // Any other content type, or a missing topic, gets only the base binding from super.
        if (newsItemBean.getContentType() == 6) {
            final NewsTopicBean topicBean = newsItemBean.getTopicBean();
            if (topicBean != null) {
                int color = AppThemeInstance.getInstance().getThemeColor();
                ImageView ivLogo = (ImageView) holder.findViewById(R.id.iv_logo);
                if (ivLogo != null) {
                    ViewGroup.LayoutParams layoutParams = ivLogo.getLayoutParams();
                    // The checks run in order: the tinted topic icon wins for cover styles 1 and 2
                    // when its flag is on, then the 30dp app icon for style 1, then the 20dp small
                    // logo for style 2, and otherwise a label tag. For example, style 2 with only
                    // the small-logo flag on gives the 20dp logo.
                    if (SiteConfigHelper.isTintedTopicLogo() && (topicBean.getCoverStyle() == 1 || topicBean.getCoverStyle() == 2)) {
                        ivLogo.setImageDrawable(ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_yw_topic));
                        ivLogo.setColorFilter(color);
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else if (SiteConfigHelper.isAppIconTopicLogo() && topicBean.getCoverStyle() == 1) {
                        ivLogo.setImageResource(R.mipmap.icon);
                        layoutParams.width = SizeUtils.dp2px(30.0F);
                        layoutParams.height = SizeUtils.dp2px(30.0F);
                    } else if (SiteConfigHelper.isSmallTopicLogo() && topicBean.getCoverStyle() == 2) {
                        ivLogo.setImageResource(R.drawable.ic_dg_topic_logo);
                        layoutParams.width = SizeUtils.dp2px(20.0F);
                        layoutParams.height = SizeUtils.dp2px(20.0F);
                    } else {
                        // Inflates a tag layout off screen, gives its label a theme-colored
                        // background with 4dp rounded corners, and shows it as a bitmap. The color
                        // filter is reset first so that a tint left by an earlier bind of this
                        // recycled view does not recolor it.
                        View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.news_item_topic_tag, null);
                        TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
                        if (tvLabel != null) {
                            tvLabel.setBackground(ColorUtils.createRoundRectDrawable(0, color, color, SizeUtils.dp2px(4.0F)));
                        }
                        ivLogo.setColorFilter(0);
                        ivLogo.setImageBitmap(ViewBitmapUtils.toBitmap(view));
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    ivLogo.setLayoutParams(layoutParams);
                }

                TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                // Non-empty titles are parsed as HTML markup; an empty or null title is set as is.
                if (!TextUtils.isEmpty(topicBean.getTitle())) {
                    tvTitle.setText(Html.fromHtml(topicBean.getTitle()));
                } else {
                    tvTitle.setText(topicBean.getTitle());
                }
                View llHeader = holder.getView(R.id.ll_header);
                // Tapping the header opens the topic item itself with the outer adapter's channel
                // id and name, after storing the topic id in AppConstants.tempValue.
                llHeader.setOnClickListener(v -> {
                    AppConstants.tempValue = topicBean.getId();
                    RouteNavigator.openNewsItemWithChannelInfo(holder.getContext(), newsItemBean, null, getAdapter().getChannelId(), getAdapter().getChannelName());
                });

                // Must be assigned before the dispatch below, because both handlers and their
                // subclass overrides read this field.
                recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);

                // Cover style 1 is vertical; style 2 and every other value, including 0, take the
                // horizontal path.
                if (topicBean.getCoverStyle() == 1) {
                    handleVerticalStyle(holder, newsItemBean);
                } else if (topicBean.getCoverStyle() == 2) {
                    handleHorizontalStyle(holder, newsItemBean);
                } else {
                    handleHorizontalStyle(holder, newsItemBean);
                }
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, newsItemBean, position, payloads);
        RecyclerView coverList = (RecyclerView) holder.getView(R.id.recyclerView);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Each payload is forwarded to every item of a NewsListAdapter nested list before
                // the checks below, so payloads that the loop later skips still reach the
                // children; for example, 5 items get notifyItemRangeChanged(0, 5, payload).
                RecyclerView.Adapter itemAdapter = coverList.getAdapter();
                if (itemAdapter instanceof NewsListAdapter) {
                    ((NewsListAdapter) itemAdapter).notifyItemRangeChanged(0, itemAdapter.getItemCount(), payload);
                }

                // Integer payloads act only when the item has a style card with roll 1:
                // PAYLOAD_PRAISE_CHANGE stops the nested list's auto-roll, PAYLOAD_COLLECT_CHANGE
                // starts it, and other values are ignored.
                if (payload instanceof Integer) {
                    StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                    if (styleCardBean == null) {
                        continue;
                    }
                    Integer val = (Integer) payload;
                    if (val == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        if (styleCardBean.getRoll() == 1) {
                            AutoRollHelper.INSTANCE.stopRoll(coverList);
                        }
                    } else if (val == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        if (styleCardBean.getRoll() == 1) {
                            AutoRollHelper.INSTANCE.startRoll(coverList);
                        }
                    }

                }
            }
        }
    }
}
