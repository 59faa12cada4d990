/*
 * Binds a style-card row that shows recommended subscription sources as a horizontal strip, and
 * handles taps on its title, items and follow buttons. bindData builds a new strip adapter on each
 * bind and registers this holder as its listener, so item taps reach onContentClick and
 * onFollowClick. onFollowClick toggles the subscription through the presenter created in the
 * constructor. Depending on the card's roll flag, the strip either auto-rolls or offers a
 * load-more footer that opens the same page as a title tap. bindDataPayloads later refreshes,
 * reloads, resumes or stops the strip of the row being updated, while setScrollHor scrolls the
 * most recently bound strip.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.presenter.main.SubRecommendPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.SubscribeAdapter;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import app.ui.AutoRollHelper;
import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;

public class NewsSubRecommendHolder extends NewsStyleCardTitleHolder implements SubscribeAdapter.OnSubscribeClickListener {

    /**
     * Created once per holder with the application context, so it is not tied to any single row's
     * views.
     */
    private SubRecommendPresenter presenter;
    private SubscribeAdapter recommendRecyclerAdapter;
    /**
     * Reassigned on each bind that reaches the strip setup, so it points at the most recently
     * bound strip and is null until then.
     */
    private RecyclerView recyclerView;

    public NewsSubRecommendHolder(NewsListAdapter adapter) {
        super(adapter);
        presenter = new SubRecommendPresenter(AppUtils.getAppContext());
    }

    @Override
    public String getLabel(Context context) {
        // In the G1 variant the label is an empty string. Otherwise it comes from string
        // resources.
        if (SiteConfigHelper.isVariantG1()) {// 不显示左侧红色标签
            return "";
        }
        return context.getString(R.string.recommend_subscribe);
    }


    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        // The base handling runs first. A card without an id then opens the general "more"
        // subscription page, and a card with an id opens its own media page with the id passed as
        // "styleCardId".
        super.onClickTitle(context, styleCardBean);
        if (TextUtils.isEmpty(styleCardBean.getId())) {
            ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation();
        } else {
            ARouter.getInstance().build("/subscribe/StyleCardMediaActivity").withString("styleCardId", styleCardBean.getId()).navigation();
        }
    }

    @Override
    public void onContentClick(SubscribeBean item) {
        RouteNavigator.openSubscribeDetail(item);
    }

    @Override
    public void onFollowClick(SubscribeBean item, View view) {
        // When the user is not logged in this returns early, so no subscribe request is sent and
        // no event is reported.
        if (RouteNavigator.checkNotLoggedIn()) {
            return;
        }
        FollowMediaParams followMediaParams = new FollowMediaParams();
        followMediaParams.setMediaId(item.getId());
        // An isSubscribe of 1 means the source is currently followed, so the tap unsubscribes. Any
        // other value sends an add request.
        if (item.getIsSubscribe() == 1) {
            presenter.requestDelSubscribe(followMediaParams);
        } else {
            presenter.requestAddSubscribe(followMediaParams);

        }
        // The flag passed first is true when the item reads 0 here, which reports the tap as a
        // follow rather than an unfollow.
        PageInfoUtils.reportEvent(item.getIsSubscribe() == 0, 1, item.getId());
    }

    @Override
    public void setScrollHor(int dis) {
        // This does nothing until some bind has assigned the strip.
        if (recyclerView != null) {
            recyclerView.scrollBy(dis, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);

        // The G1 variant adds 6dp of vertical padding to the root, dims the title to
        // half-translucent black, and replaces the "more" label with a fixed literal.
        if (SiteConfigHelper.isVariantG1()) {
            LinearLayout rootLayout = (LinearLayout) helper.getView(R.id.rl_item_root);
            rootLayout.setPadding(0, SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(6f));

            helper.getTextView(R.id.tv_title).setTextColor(ContextCompat.getColor(AppUtils.getAppContext(), R.color.percent50translucentBlack));
            helper.getTextView(R.id.recommend_more).setText("全部");
        }

        StyleCardBean styleCard = item.getStyleCardBean();
        // When there is no card or no content list, only the base binding applies. The strip and
        // the recyclerView field are left as they were.
        if (styleCard == null || styleCard.getContentList() == null) {
            return;
        }
        recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
        // A fresh horizontal layout manager is installed on every bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        List<NewsItemBean> contentList = styleCard.getContentList();
        // The decoration is added only when none exists, so a recycled strip does not pile up
        // spacing on each bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ConfigurableDecoration(helper.mContext));
        }
        // The adapter is rebuilt on every bind; payload updates read it back from the bound row's
        // list.
        recommendRecyclerAdapter = new SubscribeAdapter(AppUtils.getAppContext(), contentList);
        recommendRecyclerAdapter.setStyle(AppFeatureConfig.getHomeLayoutType());
        recyclerView.setAdapter(recommendRecyclerAdapter);
        // 设置监听
        recommendRecyclerAdapter.setListener(this);

        // When the card shows its title (1), the strip sits flush under it with a top margin of 0.
        // For any other value the strip gets the card's vertical margin from resources.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        if (styleCard.getIsShowTitle() == 1) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = helper.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        recyclerView.setLayoutParams(layoutParams);

        // Rolling cards start auto-roll over the content list, and the refresh layout is not
        // touched in that branch.
        if (styleCard.getRoll() == 1) {
            AutoRollHelper.Companion.startRoll(recyclerView, contentList);
        } else {
            //查看全部
            HorizontalSmoothRefreshLayout refreshLayout = (HorizontalSmoothRefreshLayout) helper.getView(R.id.refreshLayout);
            // Only a card with isShowTitle of 0 gets the load-more footer, which stands in for the
            // hidden title link. Every other value disables load-more.
            if (styleCard.getIsShowTitle() == 0) {
                // 不显示标题时通过底部加载查看全部
                refreshLayout.setDisableLoadMore(false);
                // The footer is installed only once per view; the listener is set on every bind so
                // a recycled view opens the current card's page.
                if (refreshLayout.getFooterView() == null) {
                    // Load-more is disabled while the content does not fill the width, so a short
                    // strip cannot trigger the page jump.
                    refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                    refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(helper.getContext()));
                }
                refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                    @Override
                    public void onLoadingMore() {
                        super.onLoadingMore();
                        // Pulling the footer acts like a title tap for the card captured at this
                        // bind. The refresh is then completed with 100L passed as the delay, so
                        // the footer retracts.
                        onClickTitle(refreshLayout.getContext(), styleCard);
                        refreshLayout.refreshComplete(100L);
                    }
                });
            } else {
                refreshLayout.setDisableLoadMore(true);
            }
        }

        // For list style 2 the header gets 4dp of top padding and keeps its other padding. Rows
        // without a header are skipped through getViewOrNull.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View ll_header = helper.getViewOrNull(R.id.ll_header);
            if (ll_header != null) {
                ll_header.setPadding(ll_header.getPaddingLeft(), DensityUtils.dp2px(4f), ll_header.getPaddingRight(), ll_header.getPaddingBottom());
            }
        }

    }


    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        // The strip is read from the row being updated, not from the recyclerView field, so
        // payloads act on the correct row. If its adapter is not a SubscribeAdapter, the reference
        // is null and the branches that need it do nothing.
        RecyclerView strip = holder.getView(R.id.recyclerView);
        SubscribeAdapter stripAdapter = strip.getAdapter() instanceof SubscribeAdapter ? (SubscribeAdapter) strip.getAdapter() : null;
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Payloads are handled in order, and payloads that are not Integer are ignored.
                if (payload instanceof Integer) {
                    StyleCardBean styleCard = item.getStyleCardBean();
                    int payloadType = (Integer) payload;
                    // TYPE_HOT_PIC redraws the existing list without replacing it.
                    if (payloadType == NewsListAdapter.TYPE_HOT_PIC) {
                        if (stripAdapter != null) {
                            stripAdapter.notifyDataSetChanged();
                        }
                    } else if (payloadType == NewsListAdapter.TYPE_HOT_LIVE) {
                        // TYPE_HOT_LIVE reloads the adapter with the card's current content list,
                        // passing true as the first argument.
                        if (stripAdapter != null && styleCard != null && styleCard.getContentList() != null) {
                            List<NewsItemBean> contentList = styleCard.getContentList();
                            stripAdapter.updateItems(true, contentList);
                        }
                    } else if (payloadType == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        // These branches skip items without a card. The praise-change payload
                        // resumes rolling and the collect-change payload stops it.
                        if (styleCard != null && styleCard.getRoll() == 1) {
                            AutoRollHelper.Companion.resumeRoll(strip);
                        }
                    } else if (payloadType == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        if (styleCard != null && styleCard.getRoll() == 1) {
                            AutoRollHelper.Companion.stopRoll(strip);
                        }
                    }
                }
            }
        }
    }

}
