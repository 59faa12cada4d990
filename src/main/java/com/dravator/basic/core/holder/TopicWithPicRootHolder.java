/*
 * Binds a style card whose content is a horizontally scrolling list of news items, and reuses the
 * nested list's layout manager, decoration and adapter across binds, so only the data and click
 * handler change. bindData lets the parent bind first. It stops there if the card or its content
 * list is missing. Otherwise it adjusts the header, sets up the inner list and its top margin, and
 * then either starts auto-rolling or sets up a horizontal pull-past-end that opens the card's
 * "more" page. The recyclerView field is shared state: it is stored on each full bind and read by
 * setScrollHor and by subclasses. Payload binds only pause or resume auto-roll.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.NewsVideoListAdapter;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import app.ui.RouteNavigator;
import app.ui.AutoRollHelper;

public class TopicWithPicRootHolder extends NewsStyleCardTitleHolder {
    /**
     * Inner list from the latest bind that got past the content check; null until then, so
     * setScrollHor does nothing before the first such bind.
     */
    protected RecyclerView recyclerView;

    public TopicWithPicRootHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Picks one of two header looks by site variant. Variant N shows the background image, a 41dp
     * header, a 10dp container top margin and top-aligned "more" text. Every other variant hides
     * the image, lets the header wrap its content, drops the margin and centres the text
     * vertically.
     */
    private void setJiaXiuBackground(XYBaseViewHolder helper) {
        RelativeLayout rl_container = (RelativeLayout) helper.getView(R.id.rl_container);
        FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams) rl_container.getLayoutParams();
        LinearLayout ll_header = (LinearLayout) helper.getView(R.id.ll_header);
        LinearLayout.LayoutParams headerlayoutParams = (LinearLayout.LayoutParams) ll_header.getLayoutParams();
        TextView recommend_more = (TextView) helper.getView(R.id.recommend_more);
        LinearLayout.LayoutParams moreLayoutParams = (LinearLayout.LayoutParams) recommend_more.getLayoutParams();
        ImageView iv_bg = (ImageView) helper.getView(R.id.iv_bg);
        if (SiteConfigHelper.isVariantN()) {
            iv_bg.setVisibility(View.VISIBLE);

            ImageResourceUtils.setImageByName(iv_bg, "icon_jia_xiu_topic_horizontal_blue.png");
            headerlayoutParams.height = DisplayUtils.dp2px(41);
            containerLayoutParams.topMargin = DisplayUtils.dp2px(10);
            moreLayoutParams.gravity = Gravity.TOP;
        } else {
            iv_bg.setVisibility(View.GONE);

            headerlayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            containerLayoutParams.topMargin = DisplayUtils.dp2px(0);
            moreLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        }
        // The params objects were changed in place; setting them back is what makes each view lay
        // out again with the new values.
        rl_container.setLayoutParams(containerLayoutParams);
        ll_header.setLayoutParams(headerlayoutParams);
        recommend_more.setLayoutParams(moreLayoutParams);
    }


    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.news_special);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        // Runs the parent's title handling before routing to the "more" page with the whole card
        // parcelled under "styleCardBean"; the load-more listener below reuses this path.
        super.onClickTitle(context, styleCardBean);
        ARouter.getInstance()
                .build("/main/styleCardMoreActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }

    @Override
    public void setScrollHor(int distance) {
        if (recyclerView != null) {
            recyclerView.scrollBy(distance, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean data, int position) {
        super.bindData(helper, data, position);
        StyleCardBean styleCardBean = data.getStyleCardBean();
        // Returning here skips all inner-list setup, so a recycled view keeps whatever list,
        // adapter data and paddings an earlier bind left on it.
        if (styleCardBean == null || styleCardBean.getContentList() == null) {
            return;
        }
        setJiaXiuBackground(helper);
        recyclerView = (RecyclerView) helper.getView(R.id.rv_topic);
        // The row view and its RecyclerView are recycled, so the layout manager and decoration are
        // added only once; adding the decoration on every bind would stack its offsets.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(helper.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ConfigurableDecoration(helper.mContext));
        }

        List<NewsItemBean> contentList = styleCardBean.getContentList();

        NewsVideoListAdapter horizontalListAdapter;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The adapter is created once, with default item type 4. Later binds cast the existing
        // adapter, so this RecyclerView must only ever hold a NewsVideoListAdapter.
        if (adapter == null) {
            horizontalListAdapter = new NewsVideoListAdapter(helper.getContext());
            horizontalListAdapter.setDefaultItemType(4);
            recyclerView.setAdapter(horizontalListAdapter);
        } else {
            horizontalListAdapter = (NewsVideoListAdapter) adapter;
        }

        horizontalListAdapter.setList(contentList);
        // Replaced on every bind. Channel id and name are read from the outer adapter when the
        // click happens, not when the row is bound.
        horizontalListAdapter.setItemClickListener((position1, item, view) -> {
            NewsItemBean newsItemBean1 = (NewsItemBean) item;
            RouteNavigator.openNewsDetail(helper.getContext(), newsItemBean1, null, getAdapter().getChannelId(), getAdapter().getChannelName());
        });


        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();

        // Flag 1 means the title is shown, so the list sits right under it; any other value puts
        // the card's vertical margin above the list.
        if (styleCardBean.getIsShowTitle() == 1) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = helper.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        recyclerView.setLayoutParams(layoutParams);

        // Roll value 1 auto-rolls the content list, and this branch leaves the refresh layout as
        // earlier binds set it.
        if (styleCardBean.getRoll() == 1) {
            AutoRollHelper.INSTANCE.startAutoRoll(recyclerView, contentList);
        } else {
            HorizontalSmoothRefreshLayout smoothRefreshLayout = (HorizontalSmoothRefreshLayout) helper.getView(R.id.refreshLayout);
            // Pull-to-more is enabled only when the title is hidden (flag 0); any other value
            // disables it.
            if (styleCardBean.getIsShowTitle() == 0) {
                smoothRefreshLayout.setDisableLoadMore(false);
                // The footer is added only once; the listener is replaced on every bind, so a
                // recycled view opens the current bean's page.
                if (smoothRefreshLayout.getFooterView() == null) {
                    // The footer only engages once the list is wider than the view, so a short row
                    // can't trigger the "more" page.
                    smoothRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                    smoothRefreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(helper.getContext()));
                }
                // Pulling past the end of the list opens the card's "more" page
                smoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                    @Override
                    public void onLoadingMore() {
                        super.onLoadingMore();
                        onClickTitle(smoothRefreshLayout.getContext(), styleCardBean);
                        // Ends the loading state so the footer resets and a later pull can trigger
                        // again.
                        smoothRefreshLayout.refreshComplete(100L);
                    }
                });
            } else {
                smoothRefreshLayout.setDisableLoadMore(true);
            }
        }
        // List style 2 sets a 4dp top padding on the header and a 4dp bottom padding on the list
        // and keeps the other sides. Other styles leave padding as it was, including values a
        // recycled view kept from an earlier bind.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View headerLayout = helper.getViewOrNull(R.id.ll_header);
            if (headerLayout != null) {
                headerLayout.setPadding(headerLayout.getPaddingLeft(), (int) DensityUtils.dpToPx(4), headerLayout.getPaddingRight(), headerLayout.getPaddingBottom());
            }

            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), (int) DensityUtils.dpToPx(4));
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder helper, NewsItemBean data, int position, List<Object> payload) {
        super.bindDataPayloads(helper, data, position, payload);
        // Payloads are reused as signals: praise change resumes auto-roll and collect change
        // pauses it, and only for rolling cards. Items without a card are skipped.
        if (!payload.isEmpty()) {
            for (Object o : payload) {
                if (o instanceof Integer) {
                    StyleCardBean styleCardBean = data.getStyleCardBean();
                    if (styleCardBean == null) {
                        continue;
                    }
                    // Looked up once for each integer payload; integer values other than the two
                    // checked below are ignored.
                    RecyclerView topicList = (RecyclerView) helper.getView(R.id.rv_topic);
                    if ((Integer) o == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        if (styleCardBean.getRoll() == 1) {
                            AutoRollHelper.INSTANCE.resumeAutoRoll(topicList);
                        }
                    } else if ((Integer) o == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        if (styleCardBean.getRoll() == 1) {
                            AutoRollHelper.INSTANCE.pauseAutoRoll(topicList);
                        }
                    }
                }
            }
        }
    }
}
