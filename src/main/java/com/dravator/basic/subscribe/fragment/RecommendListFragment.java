/*
 * Shows a fixed list of related news for one content item. initView reads the content id and an
 * optional article detail from the arguments. If the article already carries related news, those
 * items are shown at once; otherwise the presenter is asked for five recommendations and answers
 * through handleResult or handleError. showRecommendList attaches the adapter, divider and layout
 * manager, and turns off pull-to-refresh and paging. Tapping the empty view loads the list again
 * the same way.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.subscribe.RelatedRecomListPresenter;
import com.dravator.basic.dao.utils.DeviceAppIdHelper;
import com.dravator.basic.dao.wrapper.subscribe.RelatedRecomListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

import app.news.adapter.NewsItemAdapter;

import java.util.List;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.ui.ListDividers;
import app.ui.RouteNavigator;

import app.session.UserManager;

/**
 * 推荐列表
 */
@Route(path = "/subscribe/fragment/RecommendListFragment")
public class RecommendListFragment extends BasePresenterFragment<RelatedRecomListPresenter>
        implements RelatedRecomListWrapper.View {

    public LRecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public DividerDecoration itemDecoration;
    public NewsItemAdapter adapter;
    public LRecyclerViewAdapter wrapperAdapter;
    public String contentId;
    /**
     * May be null when newInstance was given no article; loadRecommendList then falls back to a
     * network request.
     */
    public ArticleDetailResult articleDetail;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_list;
    }

    @Override
    public void initView() {
        // Views must be found first, because the listener setup and loadRecommendList below use
        // emptyLayout and recyclerView.
        initViews(rootView);
        contentId = getArguments().getString("contentId");
        articleDetail = getArguments().getParcelable("article_detail_result");
        itemDecoration = ListDividers.createListDivider(activity);
        adapter = new NewsItemAdapter(activity);
        adapter.viewMode = 1;
        // LRecyclerView works with this wrapper adapter, which holds the news adapter.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        wrapperAdapter.notifyDataSetChanged();
        adapter.setItemClickListener(this::onItemClick);
        emptyLayout.setOnLayoutClickListener(this::onEmptyViewClick);
        loadRecommendList();
    }

    private void initViews(View view) {
        recyclerView = (LRecyclerView) view.findViewById(R.id.recyclerview_about_list);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_view);


    }

    private void onItemClick(int position, Object itemData, View view) {
        NewsItemBean dataBean = (NewsItemBean) itemData;
        RouteNavigator.openNewsItem(getContext(), dataBean);
    }

    /**
     * ARouter builds the routed fragment and gives it these extras as its arguments, which
     * initView reads.
     */
    public static RecommendListFragment newInstance(String contentId,ArticleDetailResult articleDetail) {
        RecommendListFragment fragment = (RecommendListFragment) ARouter.getInstance().build("/subscribe/fragment/RecommendListFragment")
                .withString("contentId", contentId)
                .withParcelable("article_detail_result",articleDetail)
                .navigation();
        return fragment;
    }

    /**
     * The list is complete in one load, so paging and pull-to-refresh are turned off. The empty
     * layout is set to type 4 when items exist and to type 9 when the list is empty.
     */
    public final void showRecommendList(List<NewsItemBean> recommendsList) {
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setNoMore(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.refreshList(true, recommendsList);
        emptyLayout.setErrorType(adapter.getItemCount() > 0 ? 4 : 9);

    }

    public final void loadRecommendList() {
        // Related news embedded in the article are used directly and skip the request; a null
        // article or a null or empty list falls back to the presenter.
        if (articleDetail != null && articleDetail.getRelateNews() != null && !articleDetail.getRelateNews().isEmpty()) {
            List<NewsItemBean> recommendsList = articleDetail.getRelateNews();
            showRecommendList(recommendsList);
        } else {
            GetRelatedRecomListParams params = new GetRelatedRecomListParams();
            params.setAppId(AppThemeInstance.getInstance().getSiteId());
            params.setPlatformId("");
            params.setDevId(DeviceAppIdHelper.getAppId());
            // Asks for five recommended items for this content and user.
            params.setItemNumber(5);
            params.setUserId(UserManager.getInstance().getUserId());
            params.setContentId(contentId);
            presenter.getRecommendList(params);
        }
    }

     @Override
    public void handleResult(NewsContentResult result) {
        // An empty result only changes the empty layout state and leaves the list untouched.
        if (result.getList().isEmpty() || result.getList().size() <= 0) {
            emptyLayout.setErrorType(9);
        } else {
            List<NewsItemBean> recommendsList = result.getList();
            showRecommendList(recommendsList);
        }

    }

    @Override
    public void setPresenter(RelatedRecomListWrapper.Presenter presenter) {
        this.presenter = (RelatedRecomListPresenter) presenter;
    }

    /**
     * Shows the message as a toast and sets error type 1, which onEmptyViewClick can retry from.
     */
    @Override
    public void handleError(boolean isRefresh, String errorCode, int statusResults, String msg) {
        ToastUtils2.show(msg);
        emptyLayout.setErrorType(1);
    }

    /**
     * Sets error type 2, then reloads through the same path initView uses.
     */
    private void onEmptyViewClick(View v) {
        emptyLayout.setErrorType(2);
        loadRecommendList();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
