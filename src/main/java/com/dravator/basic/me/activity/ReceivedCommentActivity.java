/*
 * Shows the comments the user has received, as a pull-to-refresh, load-more list drawn from one of
 * three sources chosen by the selectType intent extra. initData binds the views, reads selectType,
 * sets up the title, empty layout and list, and then requests the first page. loadData sends the
 * request to one of three loaders. Each builds MyCommentsParams from pageNum and pageSize and
 * calls the presenter, which answers through the matching handle callback. The callbacks end the
 * refresh state, pass the rows to the adapter and switch the empty layout. A refresh sets pageNum
 * back to 1 and a load-more raises it, and the pageNum == 1 test in each callback tells the
 * adapter whether this is the first page.
 */
package com.dravator.basic.me.activity;

import app.me.adapter.ReceivedCommentAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.presenter.user.ReceivedCommentPersenter;
import com.dravator.basic.dao.wrapper.user.ReceivedCommentWrapper;
import com.dravator.basic.me.R;

@Route(path = "/me/ReceivedCommentActivity")
public class ReceivedCommentActivity extends BaseActivity<ReceivedCommentPersenter> implements ReceivedCommentWrapper.View {

    public ImageButton backButton; // 左侧返回按钮
    public TextView titleView; // 标题文本
    public LRecyclerView recyclerView; // 评论列表
    public EmptyLayout emptyLayout;

    /**
     * 0 selects received comments, 1 selects media comments, and any other value selects
     * strait-circle comments. The same value sets the adapter's view type and decides how clicked
     * items are cast.
     */
    public int selectType;
    public ReceivedCommentAdapter commentAdapter;
    /**
     * Wraps commentAdapter for the LRecyclerView. The rows live in commentAdapter, and this
     * wrapper is what the recycler view is given.
     */
    public com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_received_comment;
    }

    @Override
    public void initData() {
        // The views must be bound before anything below touches them. They are looked up under
        // floatView.
        initViews(floatView);
        ARouter.getInstance().inject(this);

        // A missing extra gives 0, which means received comments.
        selectType = getIntent().getIntExtra("selectType", 0);

        // 设置标题栏
        setupTitle();
        // 设置空布局
        emptyLayout.setErrorType(2);
        // 设置列表
        setupRecyclerView();

        // The first request uses whatever pageNum holds at this point. Later requests change it
        // through onRefresh and onLoadMore.
        loadData();

        // 空布局点击
        emptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);
    }

    /**
     * 请求评论列表数据
     */
    public final void loadData() {
        // Example: selectType 1 calls loadMediaComments, while 2, 5 or -1 all fall to the default
        // and call loadStraitCircleComments.
        switch (selectType) {
            case 0:
                loadReceivedComments();
                break;
            case 1:
                loadMediaComments();
                break;
            default:
                loadStraitCircleComments();
                break;
        }

    }

    /**
     * 加载更多数据
     */
    public final void onLoadMore() {
        // The counter is raised before the request, so the loader sends the next page number. For
        // example, after page 1 this requests page 2.
        pageNum++;
        loadData();
    }

    /**
     * 处理刷新事件
     */
    private void onRefresh() {
        // Resetting to 1 makes the response callbacks pass true as the first argument of
        // refreshList.
        pageNum = 1;
        loadData();
    }

    /**
     * 处理条目点击事件
     */
    private void onItemClick(int position, Object item, View v) {
        // The cast must match the row type the adapter holds for selectType. Type 0 builds a
        // NewsItemBean from the CommentBean's content id, type, list pattern and original title.
        // Type 1 opens the item by id from the MediaCommentListResponse fields. Any other type
        // opens the post detail only when the item is a PostCommentData, passing its content id
        // under KEY_POST_ID, and does nothing otherwise.
        if (selectType == 0) {
            CommentBean mediaReceivedCommentBean = (CommentBean) item;
            NewsItemBean newsItemBean = new NewsItemBean(mediaReceivedCommentBean.getContentId(), mediaReceivedCommentBean.getContentType());
            newsItemBean.setListpattern(mediaReceivedCommentBean.getmListpattern());
            newsItemBean.setTitle(mediaReceivedCommentBean.getOriginalTitle());
            RouteNavigator.openNewsItem(context, newsItemBean);
        } else if (selectType == 1) {
            MediaCommentListResponse mediaReceivedCommentBean = (MediaCommentListResponse) item;
            RouteNavigator.openNewsItemById(context, mediaReceivedCommentBean.getContentId(), mediaReceivedCommentBean.getContentType(), mediaReceivedCommentBean.getmListpattern(), mediaReceivedCommentBean.getContentTitle());
        } else if (item instanceof PostCommentData) {
            PostCommentData data = (PostCommentData) item;
            Bundle b = new Bundle();
            b.putString("KEY_POST_ID", data.getContentId());
            RouteNavigator.navigateTo("/topics/ScPostDetailActivity", b);
        }
    }

    /**
     * 点击空布局时重新加载数据
     */
    private void onEmptyLayoutClick(View v) {
        // Reloads with the current pageNum without resetting it.
        loadData();
    }

    private void setupTitle() {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.my_receiver_comment));
        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.ic_left_back_black);
    }

    /**
     * 设置 RecyclerView
     */
    private void setupRecyclerView() {
        // 23 is passed as the progress style for both refresh and load-more. The footer gets the
        // loading, end and network-error texts from the common module.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.common.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(com.dravator.basic.common.R.string.list_footer_loading),
                getString(com.dravator.basic.common.R.string.list_footer_end), getString(com.dravator.basic.common.R.string.list_footer_network_error));
        recyclerView.setEmptyView(emptyLayout);
        // An existing commentAdapter is kept, and a new LRecyclerViewAdapter wrapper is always
        // built around it.
        if (commentAdapter == null) {
            commentAdapter = new ReceivedCommentAdapter(context);
        }
        adapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(commentAdapter);
        recyclerView.setAdapter(adapter);
        // The view type is set to selectType so that rows are drawn for the same source that
        // loadData requests.
        commentAdapter.setViewType(selectType);
        recyclerView.setOnRefreshListener(this::onRefresh);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        commentAdapter.setItemClickListener(this::onItemClick);
    }

    private void initViews(View rootView) {
        backButton = rootView.findViewById(R.id.left_btn);
        titleView = rootView.findViewById(R.id.title_tv);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        if (v.getId() == R.id.left_btn) {
            onBackPressed();
        }
    }

    /**
     * 获取收到的评论
     */
    public final void loadReceivedComments() {
        // This loader and the two below build the same paging parameters. Only the presenter
        // method they call differs.
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestReceivedCommentList(params);
    }

    @Override
    public void setPresenter(ReceivedCommentWrapper.Presenter presenter) {
        // The presenter is cast to ReceivedCommentPersenter, so a presenter of any other class
        // would throw ClassCastException here.
        this.presenter = (ReceivedCommentPersenter) presenter;
    }

    @Override
    public void handleError(boolean showError, String methodName, int errCode, String errMsg) {
        // The server message is shown as a toast, then the list's refresh state is ended. The
        // empty layout is hidden while the adapter still holds rows, so rows already loaded stay
        // visible after a failed request.
        ToastUtils2.show(errMsg);

        recyclerView.refreshComplete(pageSize);
        if (commentAdapter.getList().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleReceivedCommentList(CommentListResult result) {
        // The error type is first set to 4 and then changed to 15 only when the adapter holds no
        // items. A null or empty result leaves the adapter unchanged. For example, a refresh that
        // returns nothing still shows the old rows, and the error type stays 4.
        emptyLayout.setErrorType(4);
        recyclerView.refreshComplete(pageSize);
        if (result != null && result.getList() != null && !result.getList().isEmpty()) {
            commentAdapter.refreshList(pageNum == 1, result.getList());
        }
        if (commentAdapter.getItemCount() == 0) {
            emptyLayout.setErrorType(15);
        }
    }

    @Override
    public void handleStraitCircleCommentListResult(CommentListResponse response) {
        emptyLayout.setErrorType(4);
        // This callback also passes the response's page count to refreshComplete, unlike the other
        // two callbacks.
        recyclerView.refreshComplete(pageSize, response.getPages());
        // Only status 200 updates the list. Any other status leaves the rows as they were and the
        // error type at 4.
        if (response.status == 200) {
            if (!response.getList().isEmpty()) {
                commentAdapter.refreshList(pageNum == 1, response.getList());
            }
            if (commentAdapter.getItemCount() == 0) {
                emptyLayout.setErrorType(15);
            }
        }

    }

    /**
     * 请求收到的媒体评论
     */
    public final void loadMediaComments() {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestMediaReceivedCommentList(params);
    }

    /**
     * 处理返回收到的媒体评论
     */
    @Override
    public void handleMediaReceivedCommentList(MediaCommentListResponse mediaReceivedCommentList) {
        emptyLayout.setErrorType(4);
        recyclerView.refreshComplete(pageSize);
        // Same handling as handleReceivedCommentList, applied to the media comment list.
        if (mediaReceivedCommentList != null && mediaReceivedCommentList.getList() != null && !mediaReceivedCommentList.getList().isEmpty()) {
            commentAdapter.refreshList(pageNum == 1, mediaReceivedCommentList.getList());
        }
        if (commentAdapter.getItemCount() == 0) {
            emptyLayout.setErrorType(15);
        }
    }

    /**
     * 请求海峡圈收到的评论
     */
    public final void loadStraitCircleComments() {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestStraitCircleReceivedCommentList(params);
    }
}
