/*
 * Shows answers in a paged list. initRecyclerView creates an AnswerPresenter and immediately asks
 * it for the first page. The presenter reports back through handleRefreshList or
 * handleLoadMoreList, which fill the adapter and compare each page's size with pageSize2 to decide
 * whether more pages may follow. Tapping the rpv_title player inside a row plays that answer's
 * file. Tapping a row releases the record player and opens the question detail route.
 * onDestroyView releases both the presenter and the shared record player.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.AnswerAdapter;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.dao.presenter.subscribe.AnswerPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AnswerWrapper;
import com.dravator.basic.me.R;

import app.news.adapter.BaseItemAdapter;

import java.util.ArrayList;

import app.player.XYVideoManager;

import app.ui.RouteNavigator;

/**
 * 简述:问答我的回答
 */
@Route(path = "/me/activity/AnswerFragment")
public class AnswerFragment extends BaseLRecyclerViewFragment implements AnswerWrapper.View {

    /**
     * Assigned in initRecyclerView and possibly replaced by setPresenter, then destroyed and
     * nulled in onDestroyView; refresh and loadMore rely on it being set between those two points.
     */
    public AnswerPresenter presenter;

    /**
     * Click handler for the empty layout: it puts the layout back to error type 2, the same type
     * set before the first request, and asks for the first page again.
     */
    private void retryLoad(View v) {
        emptyLayout.setErrorType(2);
        presenter.refresh();
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new AnswerAdapter(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The presenter is built here rather than injected, so the refresh request a few lines
        // below always has one.
        ARouter.getInstance().inject(this);
        presenter = new AnswerPresenter(getActivity(),this);
        emptyLayout.setOnLayoutClickListener(this::retryLoad);
        emptyLayout.setErrorType(2);
        presenter.refresh();
        // Child-view clicks inside a row go to onPlayClick, which reads the item from this
        // fragment's adapter field, not from the adapter passed in.
        adapter.setItemViewClickListener((adapter, view, position) -> onPlayClick(adapter, view, position));
        recyclerView.removeItemDecoration(refreshFooter);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void loadMore() {
        presenter.loadMore();
    }

    /**
     * 播放
     *
     * @param adapter 适配器
     * @param view    播放控件
     * @param i       位置
     */
    public final void onPlayClick(BaseItemAdapter adapter, View view, int i) {
        // The position must index the list the adapter currently shows, because the item is
        // fetched from the fragment's own adapter.
        AnswerBean answerBean = (AnswerBean) this.adapter.getList().get(i);
        final int id = view.getId();
        // Only clicks on the rpv_title view start playback; clicks on other child views do nothing
        // here.
        if (id == R.id.rpv_title) {
            XYRecordPlayer recordPlayer = (XYRecordPlayer) view;
            recordPlayer.setUp(answerBean.getFileUrl(), false, "");
            recordPlayer.startPlayLogic();
        }
    }

    @Override
    public void handleError(boolean refresh, String message, int errorCode, String msg) {
        super.handleError(errorCode, msg);
    }

    @Override
    public void handleLoadMoreList(ArrayList<AnswerBean> answerBeans) {
        adapter.refreshList(false, answerBeans);
        recyclerView.refreshComplete(answerBeans.size());

        // A page shorter than pageSize2 is treated as the last one: if pageSize2 were 10, a page
        // of 7 rows switches load-more off.
        if (answerBeans.size() < pageSize2) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void handleRefreshList(ArrayList<AnswerBean> answerBeans) {
        adapter.refreshList(true, answerBeans);
        recyclerView.refreshComplete(answerBeans.size());
        // An empty first page switches the empty layout to type 9; otherwise type 4 is set and the
        // same short-page rule as load-more applies.
        if (answerBeans.size() == 0) {
            emptyLayout.setErrorType(9);
        } else {
            emptyLayout.setErrorType(4);
            if (answerBeans.size() < pageSize2) {
                recyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void itemClick(int position, Object o, View view) {
        XYVideoManager.releaseRecordPlayer();
        AnswerBean answerBean = (AnswerBean) o;
        // The detail route receives the answer's id and mediaId, with questionFrom fixed at 2 for
        // this screen.
        Bundle b = new Bundle();
        b.putString("id", answerBean.getId());
        b.putString("mediaId", answerBean.getMediaId());
        b.putInt("questionFrom", 2);
        RouteNavigator.navigateTo("/subscribe/QuestionDetailActivity", b);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setPresenter(AnswerWrapper.Presenter presenter) {
        this.presenter = (AnswerPresenter) presenter;
    }


    @Override
    public void onRefresh() {
        presenter.refresh();
    }


    @Override
    public void onDestroyView() {
        // The null check makes a repeated onDestroyView, or one that runs before initRecyclerView,
        // skip the presenter teardown.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        XYVideoManager.releaseRecordPlayer();
        super.onDestroyView();
    }
}
