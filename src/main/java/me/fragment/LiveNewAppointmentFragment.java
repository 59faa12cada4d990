/*
 * Shows a pageable list of live items with book and unbook actions; bookings are stored in a
 * LocalDataManager and each change is announced with a LiveStateEvent. AppFeatureConfig chooses
 * NewLivePlatformPresenter or LiveNewAppointmentPresenter, and requestData asks it for either a
 * channel's preview list or the general live list. Results pass through handleLiveResult and
 * handleResultList, which remove duplicates and then replace or append rows. One doAdvance call
 * with a state argument covers both booking and cancelling, and handleDoAdvance receives the
 * outcome. lastClickedPosition links a row opened through onItemClick to a later LiveStateEvent
 * that updates or removes that row.
 */
package me.fragment;

import app.me.adapter.LiveNewAppointmentAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.LiveStateEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.presenter.news.NewLivePlatformPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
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

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 直播 预约
 */
@Route(path = "/me/fragment/LiveNewAppointmentFragment")
public class LiveNewAppointmentFragment extends BaseRecyclerFragment<FragmentBaseNewsListBinding> implements OnItemChildClickListener, LiveNewAppointWrapper.View {

    public int liveType;
    /**
     * From channel_alias; when it is non-empty and the site is variant Q2, requestData fetches the
     * channel's preview list instead.
     */
    public String channelAlias;
    public List<LiveNewBean> previewList;
    public LiveNewAppointWrapper.Presenter presenter;
    /**
     * Items shown since the last refresh; distinct resets it on each refresh.
     */
    public Set<LiveNewBean> seenItems;
    public LocalDataManager appointmentManager;
    //避免刷新整个列表
    public int lastClickedPosition = -1;


    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        ItemDivider itemDivider = new ItemDivider.ItemDividerBuilder(context).sizeResId(R.dimen.dimen0_5)
                .marginResId(R.dimen.dimen34, R.dimen.dimen16)
                .colorResId(R.color.color_ee)
                .showLastDivider()
                .build();
        return itemDivider;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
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
        return new LiveNewAppointmentAdapter(context, liveType);
    }


    @Override
    public void initBundle(Bundle bundle) {
        if (bundle != null) {
            liveType = bundle.getInt("type");
            channelAlias = bundle.getString("channel_alias");
            previewList = bundle.getParcelableArrayList("livePreviewList");
        }
        // With the new platform enabled, type 2 runs as type 3; later checks treat 2 and 3 alike
        // for page size and row handling.
        if (liveType == 2 && AppFeatureConfig.isUseNewLivePlatform()) {
            liveType = 3;//区分类型3
        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        appointmentManager = new LocalDataManager(context);
        emptyLoad.showLoading();
        // Either presenter serves the same View contract; the feature switch decides which one is
        // built.
        if (AppFeatureConfig.isUseNewLivePlatform()) {
            presenter = new NewLivePlatformPresenter(context, this, this);
        } else {
            presenter = new LiveNewAppointmentPresenter(context, this, this);
        }
        // A non-empty preview list is shown directly and the first request is skipped.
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
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * 添加或取消预约直播
     */
    @Override
    public void handleDoAdvance(final int position, int state) {
        // state 1 means book and any other value means cancel, matching the 1 and 2 that
        // onItemChildClick sends.
        String id = ((LiveNewBean) adapter.getItem(position)).getId();
        adapter.notifyItemChanged(position, Integer.valueOf(666));
        // Cleared before posting, so if onLiveStateChangedEvent receives this post it skips its
        // row handling for a change made here in the list.
        lastClickedPosition = -1;
        // Subscribers get the item id and whether the item is now booked.
        EventBus.getDefault().post(new LiveStateEvent(id, state == 1));
        if (state == 1) {
            appointmentManager.saveAppointment(id);
            ToastUtils.showShort("预约成功");
        } else {
            appointmentManager.removeAppointment(id);
            ToastUtils.showShort("已取消预约");
        }
    }


    @Override
    public void handleError(boolean requestNews, String msg, int code, String channelId) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void handleLiveResult(NewsLiveContentResult result) {
        if (result == null) {
            emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "暂无内容~");
            handleResultList(null);
        } else {
            emptyLoad.showSuccess();
            handleResultList(result.getList());
        }
        // Runs after either branch, so an adapter left empty shows the no-content view.
        updateEmptyState();
    }

    private void updateEmptyState() {
        if (adapter.getData().isEmpty()) {
            showNoContent();
        }
    }

    //简单的去重
    private void distinct(List<LiveNewBean> result) {
        if (result != null && !result.isEmpty()) {
            if (isRefresh) {
                if (seenItems == null) {
                    seenItems = new HashSet<>();
                } else {
                    seenItems.clear();
                }
            }
            Iterator<LiveNewBean> iterator = result.iterator();
            while (iterator.hasNext()) {
                LiveNewBean item = iterator.next();
                // Example: refresh [A, B], then load more [B, C], which is trimmed in place to
                // [C]; duplicates also skip the booking step below.
                if (seenItems.contains(item)) {
                    iterator.remove();
                } else {
                    // For liveType 0, each newly seen item is also recorded as booked locally, so
                    // a later tap on it sends state 2 and cancels.
                    if (liveType == 0 && !appointmentManager.isAppointed(item.getId())) {
                        appointmentManager.saveAppointment(item.getId());
                    }
                    seenItems.add(item);
                }
            }
        }
    }


    private void handleResultList(List<LiveNewBean> result) {
        hideEmptyLayout();
        finishRefreshLayout();
        if (result != null && !result.isEmpty()) {
            // Duplicates are removed in place before the list reaches the adapter.
            distinct(result);
            if (isRefresh) {
                adapter.setList(result);
            } else {
                adapter.addData(result);
            }
        } else {
            // An empty load-more page keeps the existing rows; only an empty refresh clears them.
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
        // Makes the scroll view visible and shows the same empty image and text that a null result
        // shows.
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "暂无内容~");
    }


    private void requestData() {
        // Example: variant Q2 with a channel alias calls requestColumnPreviewLive(alias, pageNum);
        // otherwise liveType 3 sends (pageNum, 60, 1, 3) and liveType 1 sends (pageNum, 10, 2, 1).
        if (SiteConfigHelper.isVariantQ2() && !TextUtils.isEmpty(channelAlias)) {
            presenter.requestColumnPreviewLive(channelAlias, pageNum);
        } else {
            presenter.requestLiveList(pageNum, (liveType == 2 || liveType == 3) ? 60 : 10, liveType == 1 ? 2 : 1, liveType);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        LiveNewBean item = (LiveNewBean) adapter.getItem(position);
        RouteNavigator.openLiveItem(context, item);
        // Remembered so a LiveStateEvent that arrives later updates or removes this row.
        lastClickedPosition = position;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        final int id = view.getId();
        if (id == R.id.iv_operate) {
            if (RouteNavigator.isFastClick()) {
                return;
            }
            LiveNewBean item = (LiveNewBean) adapter.getItem(position);
            if (item != null) {
                // The local store alone decides the action: a booked id sends state 2 to cancel,
                // any other id sends state 1 to book.
                if (appointmentManager.isAppointed(item.getId())) {
                    presenter.doAdvance(item.getId(), position, 2);
                } else {
                    presenter.doAdvance(item.getId(), position, 1);
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent loginSuccessEvent) {
        // After a login event, rebinds the rows that follow the headers with the single-row
        // payload.
        adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), Integer.valueOf(666));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveStateChangedEvent(LiveStateEvent event) {
        //更新直播日程
        if (lastClickedPosition != -1) {
            // Acts only while a row opened from the list is pending.
            if (event != null) {
                boolean isAppointment = event.getOrder();
                // Types 2 and 3 keep the row and only rebind it, while other types remove the row
                // once the item is no longer booked.
                if (liveType == 2 || liveType == 3) {
                    adapter.notifyItemChanged(lastClickedPosition, Integer.valueOf(666));
                } else {
                    if (!isAppointment) {
                        // updateEmptyState follows, so removing the last row shows the no-content
                        // view.
                        adapter.removeAt(lastClickedPosition);
                        updateEmptyState();
                    }
                }
            }
            // Cleared even for a null event or a booked one, so a later unrelated event cannot
            // touch this row.
            lastClickedPosition = -1;
        }
    }


}
