/*
 * A searchable two-column list of a media's short videos, paged through PaiListPresenter. doSearch
 * stores the keyword and media id, and onRefresh resets to page 1 and calls requestList.
 * handlePaiList merges each result, sets the no-more state and advances page, so loadMore always
 * asks for the next page. Tapping an item caches the loaded list and opens
 * MediaShortVideoListActivity at that position. Tapping the edit icon shows the review state and
 * audit note in a prompt dialog.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import subscribe.TakeHandAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.presenter.alrecord.PaiListPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.wrapper.alrecord.PaiListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity;

import app.news.adapter.BaseItemAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.ui.NewsListCache;

import dialog.LoadingDialogUtils;

@Route(path = "/subscribe/fragment/PaiSearchFragment")
public class PaiSearchFragment extends BaseLRecyclerViewFragment implements PaiListWrapper.View, BaseItemAdapter.ItemViewClickListener {
    public PaiListPresenter presenter;
    public String keyword;
    public String mediaId;
    /**
     * Holds the response's total, which itemClick passes on under the "pages" key.
     */
    public int totalCount = 0;

    @Override
    public BaseItemAdapter createAdapter() {
        return new TakeHandAdapter(activity);
    }

    private void initRecyclerView3() {
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context3, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = createAdapter();
        adapter.setItemClickListener(this);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setOnLoadMoreListener(this::loadMore4);
        recyclerView.setOnRefreshListener(this::refreshList);
        emptyLayout.setOnClickListener(this::onErrorRetry);
    }

    private void loadMore4() {
        loadMore();
    }

    private void refreshList() {
        onRefresh();
    }

    private void onErrorRetry(View v) {
        // Retry only refreshes once a keyword exists; before any search, tapping the empty layout
        // does nothing.
        if (!TextUtils.isEmpty(keyword)) {
            emptyLayout.setErrorType(2);
            onRefresh();
        }
    }

    @Override
    public void initRecyclerView() {
        initRecyclerView3();
        adapter.setItemViewClickListener(this);
    }

    @Override
    public void setPresenter(PaiListWrapper.Presenter presenter) {
        this.presenter = (PaiListPresenter) presenter;
    }

    @Override
    public void loadMore() {
        requestList();
    }

    public void doSearch(String text, String mediaId) {
        this.mediaId = mediaId;
        keyword = text;
        ((TakeHandAdapter) adapter).setMediaId(text);
        // An empty keyword stores the values but sends no request.
        if (!TextUtils.isEmpty(keyword)) {
            onRefresh();
        }
    }

    @Override
    public void handleError(boolean isRefresh, String errorMsg, int code, String msg) {
        showErrorLayout();
    }

    @Override
    public void handlePaiList(NewsContentResult newsContentResult) {
        LoadingDialogUtils.dismiss();
        totalCount = newsContentResult.getTotal();
        emptyLayout.hide();
        // The first argument is true only for page 1, marking a refresh rather than a next page.
        adapter.refreshList(page == 1, newsContentResult.getList());
        recyclerView.refreshComplete(pageSize2);
        // With 3 pages in total, loading page 3 turns off load-more.
        recyclerView.setNoMore(page >= newsContentResult.getPages());
        // page only advances when the list has items, so it always names the next page to request:
        // after page 1 loads, page is 2 and loadMore asks for 2.
        if (adapter.getList().size() <= 0) {
            showEmptyState();
        } else {
            page++;
        }
    }

    @Override
    public void handleRegisterMediaId(MediaIdCreateResponse response) {
    }

    @Override
    public void loadData() {
        emptyLayout.setErrorType(18);
        // Creates the presenter here if setPresenter has not already supplied one.
        if (presenter == null) {
            presenter = new PaiListPresenter(activity, this);
        }
        ((TakeHandAdapter) adapter).setListPattern(209);
        presenter.start();
    }

    @Override
    public void itemClick(int position, Object object, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        NewsItemBean dataBean = (NewsItemBean) object;
        Bundle bundle = new Bundle();
        NewsListCache.INSTANCE.cacheNewsList(adapter.getList());
        // page has already moved past the last loaded page, so page - 1 is that page's number.
        bundle.putInt("page_num", page - 1);
        bundle.putInt("pages", totalCount);
        bundle.putInt("mPosition", position);
        bundle.putInt("type", 209);
        bundle.putString("mediaId", mediaId);
        MediaShortVideoListActivity.startAction(activity, bundle);
        AppStatisticUtils.getInstance().trackExposure(AnalyticsParamsBuilder.newsItemParamsDefault(dataBean));
    }

    @Override
    public void itemViewClick(BaseItemAdapter adapter1, View view, int position) {
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItemAt(position);
        if (view.getId() == R.id.iv_pai_edit) {
            PromptDialogFragment.DialogBuilder builder = new PromptDialogFragment.DialogBuilder();
            // State 2 titles the dialog as not yet reviewed; any other state uses the "not passed"
            // title.
            builder.setTitle(newsItemBean.getMediaBean().getState() == 2 ?
                    getResources().getString(R.string.string_state_un_reviewed) : getResources().getString(R.string.string_state_not_pass));
            builder.setContent(newsItemBean.getMediaBean().getAuditMind());
            PromptDialogFragment fragment = PromptDialogFragment.newInstance(builder);
            fragment.show(getChildFragmentManager());
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestList();
    }

    public final void requestList() {
        // Before loadData has created the presenter, this sends nothing and there is no callback.
        if (presenter != null) {
            GetMyPaipaiParams params = new GetMyPaipaiParams();
            params.setPageNum(page);
            params.setMediaId(mediaId);
            params.setKeyword(keyword);
            presenter.requestMyPaiList(params);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the host.
        return false;
    }
}
