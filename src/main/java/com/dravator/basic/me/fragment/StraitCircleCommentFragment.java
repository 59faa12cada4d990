/*
 * Shows a paged list of strait circle comments, requested through requestStraitCircleCommentList
 * and applied in handleStraitCircleCommentListResult. Unlike the other comment lists, it sets no
 * long-press delete handler. The page field is shared by loadMore, onRefresh and the result
 * handler, and only the handler moves it forward. A tap opens the post detail screen, but only for
 * PostCommentData rows.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.user.CommentListPresenter;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;
import com.dravator.basic.me.R;

import app.news.adapter.BaseItemAdapter;

import app.me.adapter.MineCommentAdapter;

import app.ui.RouteNavigator;

@Route(path = "/me/activity/StraitCircleCommentFragment")
public class StraitCircleCommentFragment extends BaseLRecyclerViewFragment implements CommentListWrapper.View {


    /**
     * loadComments uses it with no null check, so loads must happen between initRecyclerView and
     * onDestroy.
     */
    public CommentListPresenter mPresenter;

    public static StraitCircleCommentFragment newInstance() {
        return new StraitCircleCommentFragment();
    }


    @Override
    public BaseItemAdapter createAdapter() {
        MineCommentAdapter circleCommentAdapter = new MineCommentAdapter(getActivity());
        // View type 2 sets this list apart inside the shared MineCommentAdapter.
        circleCommentAdapter.setViewType(2);
        return circleCommentAdapter;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ARouter.getInstance().inject(this);
        emptyLayout.setImgBg(R.drawable.ic_no_data);
        recyclerView.setLoadMoreEnabled(true);
        mPresenter = new CommentListPresenter(activity, this);
        mPresenter.start();
    }


    @Override
    public void loadMore() {
        // With page 1 this requests 2; the field changes only when a status-200 reply reports its
        // pageNum.
        loadComments(page + 1);
    }

    @Override
    public void handleStraitCircleCommentListResult(CommentListResponse result) {
        // Other statuses leave the list and the refresh state as they were.
        if (result.status == 200) {
            page = result.getPageNum();
            adapter.refreshList(page == 1, result.getList());
            // State 4 is set first, then replaced by 20 only if the adapter is empty after the
            // refresh.
            emptyLayout.setErrorType(4);
            recyclerView.refreshComplete(pageSize2, result.getPages());
            // With pageNum 2 of 2 pages this stops load-more; with 1 of 2 it does not.
            recyclerView.setNoMore(page >= result.getPages());
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(20);
            }
        }
    }

    /**
     * Left empty, as is the media handler below; this screen only requests the strait circle list.
     */
    @Override
    public void handleCommentListResult(CommentListResult result) {
    }

    @Override
    public void handleMediaCommentListResult(MyMediaComment result) {

    }

    @Override
    public void handleError(boolean isLoadMore, String rid, int errorType, String msgStr) {
        // The refresh ends without a page count, and the empty layout shows only when the list has
        // no rows.
        super.handleError(errorType, msgStr);
        ToastUtils2.show(msgStr);
        recyclerView.refreshComplete(pageSize2);
        if (adapter.getList().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        // Any presenter other than a CommentListPresenter makes this cast throw.
        this.mPresenter = (CommentListPresenter) presenter;
    }

    @Override
    public void itemClick(int position, Object obj, View view) {
        Bundle b = new Bundle();
        // Uses the clicked object rather than its position; rows of any other type open nothing.
        if(obj instanceof PostCommentData) {
            b.putString("KEY_POST_ID", ((PostCommentData) obj).getContentId());
            RouteNavigator.navigateTo("/topics/ScPostDetailActivity",b);
        }

    }

    /**
     * The parameter hides the page field, so this requests a page without changing the field.
     */
    private void loadComments(int page) {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(page);
        params.setPageSize(pageSize2);
        mPresenter.requestStraitCircleCommentList(params);
    }

    @Override
    public void loadData() {
        // Sets empty layout state 2, then loads the current page without resetting it to 1.
        emptyLayout.setErrorType(2);
        loadComments(page);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a presenter never created or already released.
        if (null != mPresenter) {
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    @Override
    public void onRefresh() {
        // The request asks for page 1, so the reply's pageNum of 1 replaces the list as a first
        // page.
        page = 1;
        loadComments(page);
    }

}
