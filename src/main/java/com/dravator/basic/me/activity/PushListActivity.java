/*
 * Lists push messages in a refreshable list built on BaseRecyclerViewActivity and routes a tapped
 * message either to PushDetailActivity or to the news-item opener. initData creates the presenter
 * if none is set and requests the current page; refresh and load-more call the base class first
 * and then request the page again. The presenter reports back through showPushMessageList,
 * hideLoading and handleError, which use the base class's adapter, isRefreshing flag and empty
 * view.
 */
package com.dravator.basic.me.activity;

import app.me.adapter.PushMessageAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.presenter.user.PushMessagePresenter;
import com.dravator.basic.dao.wrapper.user.PushMessageWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityMyMsgBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.List;

import app.ui.RouteNavigator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/me/MyMsgActivity")
public class PushListActivity extends BaseRecyclerViewActivity<ActivityMyMsgBinding> implements PushMessageWrapper.View {

    public PushMessagePresenter pushMessagePresenter;

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        floatView.setBackgroundColor(Color.WHITE);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(R.string.me_my_msg);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dividerView.setVisibility(View.VISIBLE);
        // FrameLayout.LayoutParams sizes are in pixels, so the divider is 2 px tall.
        dividerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 2));
    }


    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new ItemDivider.ItemDividerBuilder(this)
                .setColorRes(R.color.color_ef)
                .setSizeRes(R.dimen.size_0_5)
                .showLastDivider()
                .build();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new PushMessageAdapter();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // page is read after super.onRefresh returns, so the request uses the value the base class
        // has left; onLoadMore below follows the same order.
        pushMessagePresenter.getPushList(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        pushMessagePresenter.getPushList(page);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PushMsgChildEntity child = (PushMsgChildEntity) adapter.getItem(position);
        // Type "1" opens PushDetailActivity with the whole entity under "PUSH_DETAIL", the key
        // that activity reads; any other type is turned into a NewsItemBean with the message's
        // content id, content type, title and URL.
        if ("1".equals(child.getType())) {
            ARouter.getInstance()
                    .build("/me/PushDetailActivity")
                    .withParcelable("PUSH_DETAIL", child)
                    .navigation();
        } else {
            NewsItemBean itemBean = new NewsItemBean(child.getContentId(), child.getContentType());
            itemBean.setTitle(child.getTitle());
            itemBean.setUrl(child.getUrl());
            RouteNavigator.openNewsItem(this, itemBean);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reuses a presenter already assigned through setPresenter; otherwise one is created here.
        if (pushMessagePresenter == null) {
            pushMessagePresenter = new PushMessagePresenter(this, this);
        }
        pushMessagePresenter.getPushList(page);
    }

    @Override
    public void showPushMessageList(List<PushMsgChildEntity> list, boolean isMore) {
        // Called before the emptiness check, so the no-more state is updated even when the page
        // came back empty.
        noMoreData(isMore);
        if ((list == null) || (list.size() == 0)) {
            // The empty view appears only for a refresh with nothing listed; an empty load-more
            // page leaves the list unchanged.
            if (isRefreshing && adapter.getItemCount() == 0) {
                emptyLoad.showEmpty();
            }
            return;
        }
        // A refresh replaces the list with setList, while load-more appends with addData.
        if (isRefreshing) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }

    }


    @Override
    public void hideLoading() {
        // Delegates to the base class to stop the refresh and load-more indicators.
        finishLoading();
    }


    @Override
    public void handleError(boolean getData, String cmd, int errorCode, String msg) {
        ToastUtils.showShort(msg);
        // An error shows the empty view only when no items are listed.
        if (adapter.getItemCount() == 0) {
            emptyLoad.showEmpty();
        }
    }


    @Override
    public void setPresenter(PushMessageWrapper.Presenter presenter) {
        pushMessagePresenter = (PushMessagePresenter) presenter;
    }


}
