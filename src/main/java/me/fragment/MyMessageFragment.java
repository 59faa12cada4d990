/*
 * Shows the user's push messages as a paged list that PushMessagePresenter fills. initData,
 * onRefresh and onLoadMore each run the base-class handler first and then ask the presenter for
 * the current pageNum. The presenter answers through showPushMessageList, handleError or
 * hideLoading. A refresh replaces the listed rows and a load-more appends to them. Tapping a row
 * opens either the push detail screen or a news item, depending on the entity's type.
 */
package me.fragment;

import app.me.adapter.PushMessageAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.presenter.user.PushMessagePresenter;
import com.dravator.basic.dao.wrapper.user.PushMessageWrapper;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.List;

import app.ui.RouteNavigator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 我的消息
 */
@Route(path = "/me/MyMessageFragment")
public class MyMessageFragment extends BaseRecyclerFragment<FragmentBaseRecyclerViewBinding> implements PushMessageWrapper.View {

    /**
     * Set through setPresenter or created lazily in initData; every page request goes through this
     * one instance.
     */
    public PushMessagePresenter presenter;
    @Override
    public void setPresenter(PushMessageWrapper.Presenter presenter) {
        // The cast throws ClassCastException if any other Presenter implementation is passed in.
        this.presenter = (PushMessagePresenter) presenter;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new ItemDivider.ItemDividerBuilder(context)
                .colorRes(R.color.color_ef)
                .sizeRes(R.dimen.size_0_5)
                .withDefaults()
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new PushMessageAdapter();
    }

    /**
     * An error shows the empty view only when no rows are listed.
     */
    @Override
    public void handleError(boolean isNetWork, String code, int responseCode, String message) {
        ToastUtils.showShort(message);
        if (adapter.getItemCount() == 0) {
            emptyLoad.showEmpty();
        }
    }

    @Override
    public void hideLoading() {
        // Stops the refresh or load-more indicator once the presenter reports that loading is
        // over.
        finishRefreshLayout();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A presenter injected through setPresenter is kept, and one is built here only when none
        // was set.
        if (presenter == null) {
            presenter = new PushMessagePresenter(context, this);
        }
        presenter.getPushList(pageNum);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object item = adapter.getItem(position);
        PushMsgChildEntity entity = (PushMsgChildEntity) item;
        String type = entity.getType();
        // Type "1" opens the push detail screen with the whole entity as parcelable extra
        // "PUSH_DETAIL". Any other type, including null, is treated as a news item.
        if ("1".equals(type)) {
            ARouter.getInstance()
                    .build("/me/PushDetailActivity")
                    .withParcelable("PUSH_DETAIL", entity)
                    .navigation();
        } else {
            // Rebuilds a news item from the entity's content id, content type, title and url so
            // that the shared news opener can route it.
            NewsItemBean bean = new NewsItemBean(entity.getContentId(), entity.getContentType());
            bean.setTitle(entity.getTitle());
            bean.setUrl(entity.getUrl());
            RouteNavigator.openNewsItem(context, bean);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getPushList(pageNum);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getPushList(pageNum);
    }

    @Override
    public void showPushMessageList(List<PushMsgChildEntity> list, boolean isLastPage) {
        // Runs before the empty check, so the no-more-data state follows isLastPage even when the
        // page comes back empty.
        noMoreData(isLastPage);
        // A null or empty page never changes the rows already listed. The empty view appears only
        // when a refresh finds the list still empty; an empty load-more just returns.
        if (list == null || list.size() == 0) {
            if (isRefresh && adapter.getItemCount() == 0) {
                emptyLoad.showEmpty();
            }
            return;
        }
        // isRefresh is read from the base class: true replaces every row with setList, false
        // appends the page with addData.
        if (isRefresh) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }
}
