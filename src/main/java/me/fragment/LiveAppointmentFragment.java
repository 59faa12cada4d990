/*
 * Shows a pageable list of live items that the user can book or unbook, with bookings kept in a
 * LocalDataManager. Data comes from a preview list passed in the arguments or from
 * LiveAppointmentPresenter via requestData. Results return through handleLiveResult into
 * handleResultList, which removes duplicates and then replaces or appends rows according to the
 * base class's isRefresh. A tap on the operate icon asks the presenter to book or cancel, and
 * handleDoAdvance or handleCancelAdvance then update local storage and rebind one row.
 * lastClickedPosition remembers a row opened for detail so onResume refreshes only that row.
 */
package me.fragment;

import app.me.adapter.LiveAppointmentAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.news.LiveAppointmentPresenter;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.RouteNavigator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 *
 * 直播日程-预约直播
 */
@Route(path = "/me/fragment/LiveAppointmentFragment")
public class LiveAppointmentFragment extends BaseRecyclerFragment<FragmentBaseNewsListBinding> implements OnItemChildClickListener, LiveAppointWrapper.View {

    /**
     * Read from the arguments; it selects the adapter in getRecyclerAdapter and the page size and
     * third argument in requestData.
     */
    public int liveType;
    /**
     * When non-empty, it is shown directly and the first request is skipped.
     */
    public List<NewsItemBean> previewList;
    public LiveAppointWrapper.Presenter presenter;
    public LocalDataManager appointmentManager;
    /**
     * -1 means no row is pending; onItemClick sets it and onResume consumes it.
     */
    public int lastClickedPosition = -1;//避免刷新整个列表

    @Override
    public void setPresenter(LiveAppointWrapper.Presenter golbalPresenter) {
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        ItemDivider itemDivider = new ItemDivider.ItemDividerBuilder(context).sizeResId(R.dimen.dimen0_5)
                .marginResId(R.dimen.dimen34, R.dimen.dimen16)
                .colorResId(R.color.color_ee)
                .build();
        return itemDivider;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // super runs first so any paging state it changes is in place before requestData reads
        // pageNum.
        super.onRefresh(refreshLayout);
        requestData();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        requestData();
    }


    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // liveType is handed to the adapter, so initBundle must have set it before this is called.
        return new LiveAppointmentAdapter(context, liveType);
    }

    /**
     * Items already shown since the last refresh, used by distinct; created on the first refresh.
     */
    public Set<NewsItemBean> seenItems = null;

    @Override
    public void initBundle(Bundle bundle) {
        // With no arguments, liveType stays 0 and previewList stays null, so initData falls
        // through to requestData.
        if (bundle != null) {
            liveType = bundle.getInt("type");
            previewList = bundle.getParcelableArrayList("livePreviewList");
        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Created before the branch below because requestData calls the presenter and the click
        // handlers query this manager.
        appointmentManager = new LocalDataManager(context);
        emptyLoad.showLoading();
        presenter = new LiveAppointmentPresenter(context, this, this);
        // Example: a preview list of 5 items is shown at once and no request is sent; an empty or
        // missing list triggers requestData.
        if (previewList != null && !previewList.isEmpty()) {
            emptyLoad.showSuccess();
            handleResultList(previewList);
        } else {
            requestData();
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // Routes taps on child views, such as the operate icon, to onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickEmptyLayout() {
        super.onClickEmptyLayout();
        requestData();
    }

    /**
     * 添加预约直播
     */
    @Override
    public void handleDoAdvance(final int position) {
        String id = ((NewsItemBean) adapter.getItem(position)).getId();
        // The booking is stored by item id, and only this row is rebound with a payload instead of
        // the whole list being refreshed.
        appointmentManager.saveAppointment(id);
        adapter.notifyItemChanged(position, Integer.valueOf(666));
        ToastUtils.showShort("预约成功");
    }

    /**
     * 取消预约
     */
    @Override
    public void handleCancelAdvance(final int position) {
        String id = ((NewsItemBean) adapter.getItem(position)).getId();
        // Mirrors handleDoAdvance: it drops the local booking and rebinds only this row.
        appointmentManager.removeAppointment(id);
        ToastUtils.showShort("已取消预约");
        adapter.notifyItemChanged(position, Integer.valueOf(666));
    }

    @Override
    public void handleError(boolean requestNews, String msg, int code, String channelId) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard and the null assignment make a second call do nothing.
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void handleLiveResult(NewsContentResult result) {
        // A null result shows the empty state and passes null on, so a refresh clears the list;
        // otherwise noMoreData follows the result's own flag.
        if (result == null) {
            emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "暂无内容~");
            //页面为空时，不能上拉加载
            noMoreData(true);
            handleResultList(null);
        } else {
            emptyLoad.showSuccess();
            noMoreData(result.noMoreData());
            handleResultList(result.getList());
        }
        // Runs after either branch, so any outcome that leaves the adapter empty shows the
        // no-content view.
        updateEmptyState();
    }

    private void updateEmptyState() {
        if (adapter.getData().size() == 0) {
            showNoContent();
        }
    }

    //简单的去重
    private void distinct(List<NewsItemBean> result) {
        // Equality is whatever NewsItemBean's equals and hashCode define. Example: a refresh with
        // [A, B] resets the set to {A, B}; a following load more with [B, C] is trimmed in place
        // to [C].
        if (result != null && !result.isEmpty()) {
            // Only a refresh starts the set over, so a new first page is not compared with rows
            // from the previous listing.
            if (isRefresh) {
                if (seenItems == null) {
                    seenItems = new HashSet<>();
                } else {
                    seenItems.clear();
                }
            }
            Iterator<NewsItemBean> iterator = result.iterator();
            while (iterator.hasNext()) {
                NewsItemBean item = iterator.next();
                if (seenItems.contains(item)) {
                    // This edits the caller's list in place, including previewList when that list
                    // was passed in.
                    iterator.remove();
                } else {
                    seenItems.add(item);
                }
            }
        }
    }


    public final void handleResultList(List<NewsItemBean> result) {
        // The no-content view is hidden and finishRefreshLayout is called before the result is
        // examined, so both happen even when the result is empty.
        hideEmptyLayout();
        finishRefreshLayout();
        if (result != null && !result.isEmpty()) {
            distinct(result);
            // A refresh replaces the rows; a load more appends the page after them.
            if (isRefresh) {
                adapter.setList(result);
            } else {
                adapter.addData(result);
            }
        } else {
            // An empty page during load more leaves the current rows as they are; only a refresh
            // clears them and shows the no-content view.
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        }
    }

    public void hideEmptyLayout() {
        viewBinding.nestedScrollView.setVisibility(View.GONE);
    }

    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(9);
    }


    public final void requestData() {
        // Page size is 60 for liveType 2 and 10 otherwise; the third argument is 2 for liveType 1
        // and 1 otherwise. Example: liveType 2 with pageNum 1 sends (1, 60, 1, 2).
        presenter.requestLiveList(pageNum, liveType == 2 ? 60 : 10, liveType == 1 ? 2 : 1, liveType);
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        NewsItemBean item = (NewsItemBean) adapter.getItem(position);
        RouteNavigator.openNewsItem(context, item);
        // Kept so onResume can refresh this row's booking state after the user comes back.
        lastClickedPosition = position;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        final int id = view.getId();
        if (id == R.id.iv_operate) {
            // Returns early when RouteNavigator.isFastClick reports a rapid repeat tap.
            if (RouteNavigator.isFastClick()) {
                return;
            }
            NewsItemBean item = (NewsItemBean) adapter.getItem(position);
            if (item != null) {
                NewsLiveBean newsLiveBean = item.getLiveBean();
                if (newsLiveBean != null) {
                    // Books only when the item's flag is not 1 and the local store lacks the id;
                    // if either one says booked, the tap cancels. The item's flag is changed
                    // locally along with the request.
                    if (1 != newsLiveBean.getIsAppointment() && !appointmentManager.isAppointed(newsLiveBean.getId())) {
                        //预约
                        newsLiveBean.setIsAppointment(1);
                        presenter.doAdvance(newsLiveBean.getId(), position);
                    } else {
                        //取消预约
                        presenter.cancelAdvance(newsLiveBean.getId(), position);
                        newsLiveBean.setIsAppointment(0);
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent loginSuccessEvent) {
        // After a login event, rebinds the rows that follow the headers with the same payload used
        // for single-row updates.
        adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), Integer.valueOf(666));
    }


    @Override
    public void onResume() {
        super.onResume();
        //更新直播日程
        if (lastClickedPosition != -1) {
            NewsItemBean item = (NewsItemBean) adapter.getItem(lastClickedPosition);
            if (item != null) {
                NewsLiveBean newsLiveBean = item.getLiveBean();
                if (newsLiveBean != null) {
                    // The flag is reset from the local store, which the opened detail page may
                    // have changed.
                    newsLiveBean.setIsAppointment(appointmentManager.isAppointed(newsLiveBean.getId()) ? 1 : 0);
                    adapter.notifyItemChanged(lastClickedPosition, Integer.valueOf(666));
                }
            }
            // Cleared in every case, so later resumes do nothing until another row is opened.
            lastClickedPosition = -1;
        }
    }


}
