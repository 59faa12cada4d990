/*
 * Shows a fixed list of related topics taken from the ArticleDetailResult passed in the fragment
 * arguments, without making any network request. initView reads that argument and binds the views.
 * It wraps a NewsItemAdapter in an LRecyclerViewAdapter, then either shows the empty layout or
 * attaches the list and fills it once. Tapping a row opens that news item through RouteNavigator.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

import app.news.adapter.NewsItemAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.ui.RouteNavigator;
import app.ui.ListDividers;

/**
 * <p>
 * 专题列表Fragment
 * </p>
 */
@Route(path = "/subscribe/fragment/SpecialListFragment")
public class SpecialListFragment extends BasePresenterFragment {

    /**
     * Read from the arguments in initView and used as the only source of rows; it stays null if
     * the argument was never set.
     */
    public ArticleDetailResult articleDetailResult;
    public NewsItemAdapter relateTopicAdapter;
    public LRecyclerViewAdapter wrapperAdapter;
    public DividerDecoration itemDecoration;
    public LRecyclerView recyclerView;
    public EmptyLayout emptyLayout;

    /**
     * Must run before the empty-state check in initView, because both branches there use
     * emptyLayout and recyclerView.
     */
    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerview_about_list);
        emptyLayout = view.findViewById(R.id.empty_view);
    }

    public static SpecialListFragment newInstance(ArticleDetailResult detailResult) {
        return (SpecialListFragment) ARouter.getInstance().build("/subscribe/fragment/SpecialListFragment")
                .withParcelable("article_detail_result", detailResult)
                .navigation();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void initView() {
        // The key must match the one written in newInstance.
        articleDetailResult = getArguments().getParcelable("article_detail_result");
        itemDecoration = ListDividers.createListDivider(activity);

        // 绑定子View对象
        bindViews(rootView);

        // 初始化相关专题适配器
        relateTopicAdapter = new NewsItemAdapter(activity);
        relateTopicAdapter.viewMode = 3;
        wrapperAdapter = new LRecyclerViewAdapter(relateTopicAdapter);
        wrapperAdapter.notifyDataSetChanged();
        relateTopicAdapter.setItemClickListener((viewType, data, view) -> onRelateItemClick(viewType, data, view));

        // A null detail, a null topic list and an empty topic list all lead to the same empty
        // state. In that case the adapter is never attached to the RecyclerView.
        if (articleDetailResult == null || articleDetailResult.getRelateTopic() == null || articleDetailResult.getRelateTopic().isEmpty()) {
            emptyLayout.setErrorType(9);
        } else {
            emptyLayout.setErrorType(4);
            // Paging and pull-to-refresh are turned off because the whole list arrives at once
            // with the article detail and nothing more can be loaded.
            recyclerView.setAdapter(wrapperAdapter);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setNoMore(true);
            recyclerView.setPullRefreshEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // Passes true, the same flag SubscribeListFragment passes for a page-1 response, so
            // the topics load as a fresh list.
            relateTopicAdapter.refreshList(true, articleDetailResult.getRelateTopic());
        }
    }

    private void onRelateItemClick(int viewType, Object data, View view) {
        // Assumes the adapter hands over NewsItemBean objects; any other type throws
        // ClassCastException.
        NewsItemBean itemBean = (NewsItemBean) data;
        RouteNavigator.openNewsItem(getContext(), itemBean);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the recyclerview_about_list and empty_view ids that bindViews
        // looks up.
        return R.layout.fragment_recommend_list;
    }
}
