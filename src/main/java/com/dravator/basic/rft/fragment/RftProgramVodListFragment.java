/*
 * Shows a paged list of on-demand programs for one channel and keeps one item marked as selected.
 * loadData reads the arguments and any pending program list from ParcelCloner, then either shows
 * those cached items or asks the presenter for a page. Replies come back through
 * handleVodProgramList, which fills the adapter, updates paging and the empty view, and posts
 * ChangeVodProgramEvent so other screens follow the selection. Date-filter and selection events
 * from EventBus, pull-to-refresh and reFresh all reset the page and request again through
 * loadProgramList.
 */
package com.dravator.basic.rft.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.FilterProgramByDateEvent;
import com.dravator.basic.dao.model.events.VodProgramBeanEvent;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.dravator.basic.rft.R;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

import app.news.adapter.BaseItemAdapter;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.ParcelCloner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import adapter.RftProgramAdapter;

/**
 * Opened through ARouter, so the argument keys written in newInstance must match those read back
 * in loadData.
 */
@Route(path = "/rft/RftProgramVodListFragment")
public class RftProgramVodListFragment extends BaseLRecyclerViewFragment implements RftProgramVodListWrapper.View {

    public NestedScrollView nestedScrollView;
    public RftProgramAdapter vodAdapter;

    public String channelId;
    public int rtfType;
    public RftProgramVodListWrapper.Presenter presenter;
    /**
     * While true, the next list reply picks the item to select and announces it with an event.
     */
    public boolean firstLoad = true;
    public boolean fromNewRft;
    /**
     * Id of the item to mark as selected. It comes from the "id" argument or from the last click,
     * and is cleared by reFresh so the first item is chosen.
     */
    public String selectedId;
    /**
     * Once set, later calls to loadData skip reading the arguments and the next-page reset. It
     * also makes later replies re-mark selectedId without posting an event.
     */
    public boolean filtering;
    /**
     * Programs handed over through ParcelCloner. When non-empty, they are shown without a request,
     * and a click returns a result instead of toggling selection.
     */
    public List<VodProgramBean> cachedList;
    public String period;
    /**
     * Program type to keep. 0 (the default) keeps every type, and any value above 0 drops items of
     * other types from each reply.
     */
    public int inflateType;

    private void bindNestedScrollView(View rootView) {
        nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
    }

    public static RftProgramVodListFragment newInstance(String channelId, String id, int rtfType) {
        // Passes inflateType 0, so no filtering by type.
        return newInstance(channelId, id, rtfType, 0);
    }

    public static RftProgramVodListFragment newInstance(String channelId, String id, int rtfType, int inflateType) {
        return (RftProgramVodListFragment) ARouter.getInstance()
                .build("/rft/RftProgramVodListFragment")
                .withString("channelId", channelId)//节目id
                .withString("id", id)//节目列表中的某一视频id
                .withInt("RTFType", rtfType)
                .withInt("INFLATE_TYPE", inflateType)
                .navigation();
    }

    @Override
    public BaseItemAdapter createAdapter() {
        vodAdapter = new RftProgramAdapter(context);
        return vodAdapter;
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request, so loadProgramList always sends the page to
        // fetch.
        page++;
        loadProgramList();
    }

    // Next page to request after the items that are already cached
    public int calculateNextPage(int list) {
        // For example, if pageSize2 were 10: 25 cached items give ceil(2.5) = 3, so 4 is returned.
        // 10 items give 1, so 2 is returned. 0 items give 0, so 1 is returned.
        int nextPage = (int) Math.ceil(1.0 * list / pageSize2);
        if(nextPage == 1)
            return 2;
        else
            return (nextPage + 1);
    }

    /**
     * Sends the current page, page size, channel and date period. The reply arrives in
     * handleVodProgramList or handleError.
     */
    public final void loadProgramList() {
        VodProgramListParams params = new VodProgramListParams();
        params.setPageNum(page);
        params.setPageSize(pageSize2);
        params.setProgramId(channelId);
        params.setPeriod(period);
        presenter.requestVodProgramList(params);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_program_vod_list;
    }

    @Override
    public void handleAddProgramComment(BaseResponse result) {
    }

    @Override
    public void handleError(boolean add, String code, int loadType, String scheduleId) {
        // Ends the refresh or load-more spinner and shows the error state in the scroll container.
        recyclerView.refreshComplete(pageSize2);
        emptyLayout.setErrorType(1);
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleVodProgramCommentList(RftProgramCommentResult result) {

    }

    @Override
    public void handleVodProgramList(VodProgramListResult result) {
        recyclerView.refreshComplete(pageSize2);
        emptyLayout.setErrorType(4);
        nestedScrollView.setVisibility(View.GONE);
        //处理类型选择对应的列表
        List<VodProgramBean> list = result.getList();
        // Counted before any type filtering, so the short-page test below sees the server's page
        // size and not the filtered size.
        int received = list == null ? 0 : list.size();
        // Server items whose type differs from the inflate type are dropped before counting. The
        // no-more check below therefore also stops on a short server page while filtering.
        if (inflateType > 0)
            list.removeIf(vodProgramBean -> isOtherType(vodProgramBean));
        // Page 1 is passed as true, so a first page or a new filter replaces what is shown instead
        // of adding to it.
        adapter.refreshList(page == 1, list);
        // Paging stops once the adapter holds at least the server-reported total, or when a
        // filtered request returned less than a full page.
        recyclerView.setNoMore(adapter.getItemCount() >= result.getTotal()
                || (inflateType > 0 && received < pageSize2));
        // With no items, posting a null program tells listeners that nothing is selected.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(9);
            nestedScrollView.setVisibility(View.VISIBLE);
            ChangeVodProgramEvent event = new ChangeVodProgramEvent(null);
            EventBus.getDefault().post(event);
        } else {
            List<VodProgramBean> vodList = adapter.getList();
            if (firstLoad) {
                if (TextUtils.isEmpty(selectedId)) {
                    selectedId = vodList.get(0).getId();
                    vodList.get(0).setSelect(true);
                    ChangeVodProgramEvent event = new ChangeVodProgramEvent(vodList.get(0));
                    EventBus.getDefault().post(event);
                    adapter.notifyItemChanged(0);
                } else {
                    // There is no break, so every item whose id matches is marked and announced
                    // with its own event.
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        VodProgramBean vodProgramBean = vodList.get(i);
                        if (TextUtils.equals(vodProgramBean.getId(), selectedId)) {
                            vodList.get(i).setSelect(true);
                            ChangeVodProgramEvent event = new ChangeVodProgramEvent(vodProgramBean);
                            EventBus.getDefault().post(event);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                // Only the first reply after a load, refresh or reFresh does this selection and
                // posts events.
                firstLoad = false;
            } else {
                // When filtering, the selection is only shown again on the matching item. No event
                // is posted, because the selected program has not changed.
                if (filtering) {
                    if (!TextUtils.isEmpty(selectedId)) {
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            VodProgramBean vodProgramBean = vodList.get(i);
                            if (TextUtils.equals(vodProgramBean.getId(), selectedId)) {
                                vodProgramBean.setSelect(true);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    public final boolean isOtherType(VodProgramBean bean) {
        return bean.getType() != inflateType;
    }

    @Override
    public void handleVodProgramSnippetList(VodProgramListResult result) {

    }

    public boolean isFromNewRft() {
        return fromNewRft;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // Cached items mean this screen was opened to pick a program. The adapter data goes back
        // through ParcelCloner with the clicked position, and the activity closes.
        final List<VodProgramBean> pendingPrograms = cachedList;
        if (pendingPrograms != null && !pendingPrograms.isEmpty()) {
            Intent intent = new Intent();
            ParcelCloner.INSTANCE.setPendingPrograms(vodAdapter.getData());
            intent.putExtra("position", position);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return;
        }
        // Toggles the clicked item and clears all others. The event is posted with the clicked
        // program whether it was just selected or deselected.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (position == i) {
                VodProgramBean vod = (VodProgramBean) adapter.getList().get(i);
                selectedId = vod.getId();
                if (vod.isSelect())
                    ((VodProgramBean) adapter.getList().get(i)).setSelect(false);
                else {
                    ((VodProgramBean) adapter.getList().get(i)).setSelect(true);
                    // The statistic is recorded only when an item becomes selected. The second
                    // value depends only on whether rtfType is 2.
                    AppStatisticUtils.getInstance().setUserProperty(vod.getId(), String.valueOf(2 == rtfType ? 26 : 27));
                }
                ChangeVodProgramEvent event = new ChangeVodProgramEvent(vod);
                EventBus.getDefault().post(event);
            } else {
                ((VodProgramBean) adapter.getList().get(i)).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        bindNestedScrollView(rootView);
        // Guarded because loadData may run again on the same instance, and registering twice is an
        // error in EventBus.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        final BaseBundle arguments = getArguments();
        cachedList = ParcelCloner.INSTANCE.takePendingPrograms();
        // A presenter given through setPresenter is kept and not replaced.
        if (presenter == null)
            presenter = new RftProgramVodListPresenter(context, this);
        if (!filtering) {
            if (arguments != null) {
                channelId = arguments.getString("channelId");
                // RTFType defaults to 1 when the argument is missing.
                rtfType = arguments.getInt("RTFType", 1);
                selectedId = arguments.getString("id");
            }
            page = calculateNextPage(cachedList.size());
        }
        if (arguments != null)
            inflateType = arguments.getInt("INFLATE_TYPE");
        emptyLayout.setErrorType(2);
        vodAdapter.setItemType(rtfType);
        vodAdapter.setSelectMode(fromNewRft);
        // The old divider is removed before a new one is added, so calling this method again does
        // not stack dividers.
        recyclerView.removeItemDecoration(refreshFooter);
        refreshFooter = new DividerDecoration.Builder(activity).setHeight(R.dimen.lrecyclerview_divider_height).setColorResource(R.color.theme_small_bg_color).setPadding(R.dimen.dimen12).build();
        recyclerView.addItemDecoration(refreshFooter);
        // A fetch happens when coming from the new RFT flow or when nothing was cached. Otherwise
        // the cached items are shown and firstLoad is cleared, so no automatic selection event is
        // sent.
        if (fromNewRft || cachedList == null || cachedList.isEmpty())
            loadProgramList();
        else {
            vodAdapter.appendList(cachedList);
            // loadMore increments before requesting, so it lands on the page after the cached items.
            page = calculateNextPage(cachedList.size()) - 1;
            firstLoad = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in loadData. Destroying the presenter after this means later
        // replies have no view to reach.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FilterProgramByDateEvent event) {
        if (event == null)
            return;
        period = event.getPeriod();
        filtering = true;
        // Page 1 makes the reply replace the list. Clearing noMore lets load-more work again under
        // the new period.
        page = 1;
        recyclerView.setNoMore(false);
        loadProgramList();
    }

    @Override
    public void onRefresh() {
        page = 1;
        recyclerView.setNoMore(false);
        loadProgramList();
        // Makes the reply to this refresh pick and announce the selection again.
        firstLoad = true;
    }

    /**
     * Switches to another channel with the given item layout type. The selection is cleared, so
     * the first item of the reply gets selected and announced.
     */
    public void reFresh(String channelId, int typeId) {
        if (presenter == null)
            presenter = new RftProgramVodListPresenter(context, this);
        this.channelId = channelId;
        vodAdapter.setItemType(typeId);
        page = 1;
        firstLoad = true;
        selectedId = null;
        loadProgramList();
        // Set after the request, so later replies re-mark the selection without posting events.
        filtering = true;
    }

    public void setEmptyViewState(boolean need) {
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) emptyLayout.getLayoutParams();
        final ViewGroup.LayoutParams imgLp = emptyLayout.getImg().getLayoutParams();
        // true gives a fixed-size empty view: a 150dp image inside 200dp, with a 30dp top margin.
        // false lets it fill its parent again.
        if (need) {
            imgLp.height = DisplayUtils.dp2px(150f);
            layoutParams.height = DisplayUtils.dp2px(200f);
            layoutParams.topMargin = DisplayUtils.dp2px(30f);
        } else {
            imgLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = 0;
        }
        emptyLayout.getImg().setLayoutParams(imgLp);
        emptyLayout.setLayoutParams(layoutParams);
    }

    public void setFromNewRft(boolean fromNewRft) {
        this.fromNewRft = fromNewRft;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setListState(VodProgramBeanEvent event) {
        if (event == null)
            return;
        // Clears every item and then marks the program carried by the event. The whole list is
        // redrawn because any row may have changed.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ((VodProgramBean) adapter.getList().get(i)).setSelect(false);
        }
        event.getVodProgramBean().setSelect(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets or clears the mark on each item whose id equals nodeId. This does nothing if the
     * adapter has not been created yet.
     */
    public void setVideoListStatus(String nodeId, boolean show) {
        if (adapter == null)
            return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final VodProgramBean vod = (VodProgramBean) adapter.getList().get(i);
            if (TextUtils.equals(vod.getId(), nodeId)) {
                ((VodProgramBean) adapter.getList().get(i)).setSelect(show);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

}
