/*
 * Shows the paged list of media the current user follows, with pull-to-refresh and load-more, and
 * opens a subscribe detail when an item is tapped. initData wires the views, the presenter and the
 * list, then asks for the page in the inherited pageNum field. handleFollowMediaList puts each
 * page into the adapter, moves pageNum forward and sets the no-more and empty states. handleError
 * only stops the loading animation and can show the empty layout.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import subscribe.MediaFollowAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.FollowMediaListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.FollowMediaListWrapper;
import com.dravator.basic.subscribe.R;

import app.news.adapter.BaseItemAdapter;

import app.ui.ListDividers;

import app.ui.RouteNavigator;

import app.session.UserManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

@Route(path = "/subscribe/mediaFollowActivity")
public class MediaFollowActivity extends BaseActivity<FollowMediaListPresenter> implements FollowMediaListWrapper.View {
    public View backView;
    public TextView rightTextView;
    public TextView titleTextView;
    public ImageButton leftButton;

    public LRecyclerView recyclerView;
    public EmptyLayout emptyLayout;

    /**
     * Despite its name, this field holds an item decoration, not an adapter.
     */
    public DividerDecoration listAdapter;
    public MediaFollowAdapter followAdapter;
    public LRecyclerViewAdapter wrapperAdapter;

    /**
     * This field is set in initData or through setPresenter, and onDestroy clears it.
     */
    public FollowMediaListPresenter followPresenter;

    @Override
    public int getContentView() {
        return R.layout.activity_media_follow;
    }

    private void initViews(View view) {
        leftButton = view.findViewById(R.id.left_btn);
        titleTextView = view.findViewById(R.id.title_tv);
        rightTextView = view.findViewById(R.id.right_tv);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_view);
        // backView and leftButton both point to the same left_btn view.
        backView = view.findViewById(R.id.left_btn);
        backView.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initData() {
        initViews(floatView);
        ARouter.getInstance().inject(this);
        // The guard keeps a presenter that was already handed in through setPresenter from being
        // replaced.
        if (followPresenter == null) {
            followPresenter = new FollowMediaListPresenter(context, this);
            followPresenter.start();
        }
        // The same pageSize is sent with each request and used to tell whether more pages remain.
        pageSize = 20;
        initToolbar();
        initRecyclerView();
        emptyLayout.setErrorType(2);
        // Tapping the empty layout asks again for the current page without resetting pageNum.
        emptyLayout.setOnClickListener(this::onEmptyRetryClick);
        requestFollowList();

    }

    private void onBackClick(View view) {
        onLeftButtonClick(view);
    }

    private void onEmptyRetryClick(View view) {
        requestFollowList();
    }

    private void initRecyclerView() {
        listAdapter = ListDividers.createListDivider(this);
        recyclerView.addItemDecoration(listAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.common.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(com.dravator.basic.common.R.string.list_footer_loading), getString(com.dravator.basic.common.R.string.list_footer_end), getString(com.dravator.basic.common.R.string.list_footer_network_error));
        recyclerView.setEmptyView(emptyLayout);
        if (followAdapter == null) {
            followAdapter = new MediaFollowAdapter(context);
        }
        wrapperAdapter = new LRecyclerViewAdapter(followAdapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes handleFollowMediaList replace the list instead of
                // appending to it.
                pageNum = 1;
                requestFollowList();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the pageNum that the last successful response already
                // advanced.
                requestFollowList();
            }
        });
        followAdapter.setItemClickListener(new BaseItemAdapter.ItemClickListener() {
            @Override
            public void itemClick(int type, Object item, View childView) {
                RouteNavigator.openSubscribeDetail((SubscribeBean) item);
            }
        });
    }

    private void initToolbar() {
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText(getString(R.string.my_follow));
        leftButton.setVisibility(View.VISIBLE);
    }

    private void onLeftButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        }
    }

    public final void requestFollowList() {
        FollowMediaListParams params = new FollowMediaListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setUserId(UserManager.getInstance().getUserId());
        followPresenter.requestFollowMediaList(params);
    }

    @Override
    public void setPresenter(FollowMediaListWrapper.Presenter presenter) {
        followPresenter = (FollowMediaListPresenter) presenter;
    }

    @Override
    public void handleFollowMediaList(SubscribeRecommendListResult data) {
        recyclerView.refreshComplete(pageSize);
        emptyLayout.setErrorType(4);
        // The pageNum == 1 check must run before pageNum++ below, or the first page would be
        // appended instead of replacing the list.
        followAdapter.refreshList(pageNum == 1, data.getList());
        // With pageSize 20, a page of 20 items keeps load-more on, and a page of 13 turns it off.
        // A full last page therefore costs one more request that comes back short.
        recyclerView.setNoMore(data.getList().size() != pageSize);
        // pageNum moves forward only on success, so after a failed load-more the next attempt asks
        // for the same page again.
        pageNum++;
        if (followAdapter.getItemCount() == 0) {
            emptyLayout.setErrorType(11);
        }
    }

    @Override
    public void handleError(boolean loadMore, String apiCode, int errorCode, String errorMsg) {
        // Ends the pull or load-more animation so the list can be pulled or scrolled again.
        recyclerView.refreshComplete(pageSize);
        // followAdapter is checked for null before use, and the empty layout is shown only when no
        // items are loaded.
        if (followAdapter != null && followAdapter.getList().size() == 0) {
            emptyLayout.setErrorType(11);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed and set to null so the screen drops its reference once it
        // closes.
        if (followPresenter != null) {
            followPresenter.destroy();
            followPresenter = null;
        }
    }

}
