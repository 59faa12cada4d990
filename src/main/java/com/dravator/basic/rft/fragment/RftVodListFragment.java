/*
 * Shows one channel's on-demand programs in a two-column grid with pull-to-refresh and load-more,
 * fetched in pages of 50 through a ProgramVodDetailWrapper presenter. onCreateView binds the views
 * and calls loadData, which reads the arguments, wires the list and listeners, and requests the
 * current page. The presenter answers through handleVodProgramList or handleError. The inherited
 * pageNumber is the shared paging state: onRefreshData sets it to 1, loadNextPage raises it before
 * requesting, and handleError lowers it after a later page fails. Tapping a program opens a native
 * detail screen or a web page, chosen by the type argument and app configuration.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridSpacingDecoration;
import app.ui.RouteNavigator;
import app.ui.UrlUtils;

import adapter.RftVodListAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;

import java.util.HashMap;
import java.util.Map;

/**
 * newInstance builds this same path, so the two must change together.
 */
@Route(path = "/rft/RftVodListFragment")
public class RftVodListFragment extends BaseFragment2 implements ProgramVodDetailWrapper.View {

    /**
     * Created in loadData only when setPresenter has not already supplied one; onDestroy destroys
     * it and sets it to null.
     */
    public ProgramVodDetailWrapper.Presenter presenter;

    public EmptyLayout emptyLayout;

    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;

    public RftVodListAdapter adapter;

    public String channelId;

    /**
     * Read from the "RTFType" argument with a default of 1; onItemClick compares it with 1 and 2
     * and passes it on to the detail screen.
     */
    public int rftType;

    private void bindViews(View view) {
        emptyLayout = view.findViewById(R.id.empty_view);
        recyclerView = view.findViewById(R.id.vod_recyclerview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
    }

    /**
     * Requests whatever page pageNumber holds, so callers set pageNumber first; the reply arrives
     * later through handleVodProgramList or handleError.
     */
    private void requestProgramList() {
        final ProgramListParams params = new ProgramListParams();
        params.setPageNum(pageNumber);
        params.setPageSize(50);
        params.setChannelId(channelId);
        presenter.requestVodProgramList(params);
    }


    /**
     * Uses the views found by bindViews, so it must run after them; loadData calls it on every
     * onCreateView.
     */
    private void initRecyclerView() {
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration((int) DensityUtils.dipToPx(context, 8), (int) DensityUtils.dipToPx(context, 12)));
        adapter = new RftVodListAdapter(getContext());
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });

        adapter.setItemClickListener((position, item, view) -> onItemClick(position, item, view));
        // Tapping the empty layout sets its type to 2 and requests the current page again without
        // changing pageNumber.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEmptyLayout(RftVodListFragment.this).setErrorType(2);
                reloadData(RftVodListFragment.this);
            }
        });
    }

    /**
     * Puts the arguments under "channelId" and "RTFType", the same keys loadData reads, and casts
     * the fragment ARouter returns for the route.
     */
    public static RftVodListFragment newInstance(String channelId, int rtfType) {
        return (RftVodListFragment) ARouter.getInstance()
                .build("/rft/RftVodListFragment")
                .withString("channelId", channelId)
                .withInt("RTFType", rtfType)
                .navigation();
    }

    /**
     * The item must be a ProgramBean or the cast throws. Type 2 with radio channel style 1 passes
     * the whole bean to the radio detail activity. Type 1 with the program-list web page flag
     * opens a web page keyed by the program code. Every other case passes single fields to the
     * detail route that SiteConfigHelper gives for rftType.
     */
    public final void onItemClick(int position, Object item, View view) {
        ProgramBean model1 = (ProgramBean) item;
        Bundle bundle = new Bundle();
        if (rftType == 2 && AppThemeInstance.getInstance().getRadioChannelStyle() == 1) {
            bundle.putParcelable("KEY_DATA", model1);
            RouteNavigator.navigateTo("/rft/RftRadioVodDetailActivity", bundle);
        } else if (rftType == 1 && AppFeatureConfig.isNeedSkipProgramListH5Page()) {
            Map<String, Object> map = new HashMap<>();
            map.put("alias", model1.getCode());
            // The program code goes in as the "alias" parameter appended to this page path.
            String url = UrlUtils.appendParams("MediaConvergenceXinhua-XH_Client#/pages/lian-bo/index?hideTopView=1", map);
            RouteNavigator.openWebUrl(requireContext(), url);
        } else {
            bundle.putString("channelId", model1.getChannelId());
            bundle.putString("programId", model1.getId());
            bundle.putString("programCover", model1.getCover());
            bundle.putInt("RTFType", rftType);
            bundle.putString("programName", model1.getProgramName());
            bundle.putString("share_url", model1.getShareUrl());
            bundle.putString("roomId", model1.getRoomId());
            bundle.putInt("chatRoomType", model1.getChatRoomType());
            bundle.putInt("chatType", model1.getChatType());
            bundle.putString("roomId", model1.getRoomId());
            bundle.putInt("chatRoomType", model1.getChatRoomType());
            bundle.putInt("chatType", model1.getChatType());
            RouteNavigator.navigateTo(SiteConfigHelper.getVodDetailPath(rftType), bundle);
        }
    }

    public void loadNextPage() {
        pageNumber++;
        requestProgramList();
    }

    @Override
    public void handleActivityResult(RftBaseActivityResult result) {

    }

    /**
     * A failed page above 1 steps pageNumber back, so the next load-more asks for the same page
     * again. For example, a failed page 3 leaves pageNumber at 2, and load-more requests 3 again.
     * Both refresh indicators finish as failed. With an empty list the empty layout shows type 9;
     * otherwise the items stay and a toast shows the error text followed by the status code.
     */
    @Override
    public void handleError(boolean isRefresh, String url, int statusCode, String error) {
        if (pageNumber > 1) {
            pageNumber--;
        }
        if (null != refreshLayout) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
        if (null != emptyLayout && null != adapter) {
            if (adapter.getList().size() == 0) {
                emptyLayout.setErrorType(9);
            } else {
                ToastUtils2.showToast(error + statusCode);
            }
        }
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean result) {

    }

    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {

    }

    /**
     * pageNumber == 1 tells refreshList whether this is the first page. Load-more stays on until
     * the item count reaches the reported total. With a total of 120, pages 1 and 2 give 100 items
     * and keep it on; page 3 adds 20 and reaches 120, which ends loading with no more data and
     * disables it.
     */
    @Override
    public void handleVodProgramList(ProgramListResult result) {
        refreshLayout.finishRefresh();
        refreshLayout.closeHeaderOrFooter();
        refreshLayout.finishLoadMore();
        adapter.refreshList(pageNumber == 1, result.getList());
        // Type 4 is used whenever there is at least one item, type 9 for an empty result.
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(4);
        } else {
            emptyLayout.setErrorType(9);
        }
        if (adapter.getItemCount() >= result.getTotal()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * getArguments must be non-null, as it is when the fragment comes from newInstance; each call
     * also rebuilds the list setup and requests a page.
     */
    public void loadData() {
        if (null == presenter) {
            presenter = new ProgramVodDetailPresenter(getContext(), this);
        }
        channelId = getArguments().getString("channelId");
        rftType = getArguments().getInt("RTFType", 1);
        initRecyclerView();
        requestProgramList();
    }


    @Override
    public void onResume() {
        super.onResume();
        // An adapter with no registered observers is attached to no RecyclerView, so it is set on
        // the list again.
        if (null != adapter && !adapter.hasObservers()) {
            if (null != recyclerView) {
                recyclerView.setAdapter(adapter);
            }
        }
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
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * These static helpers let the anonymous click listener in initRecyclerView reach the
     * instance.
     */
    public static EmptyLayout getEmptyLayout(RftVodListFragment vodListFragment) {
        return vodListFragment.emptyLayout;
    }

    public static void reloadData(RftVodListFragment vodListFragment) {
        vodListFragment.requestProgramList();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rft_vod_list, container, false);
        bindViews(view);
        // loadData needs the views bound just above, so these two calls must stay in this order.
        loadData();
        return view;
    }

    /**
     * Resets paging to the first page, which handleVodProgramList then reports to the adapter as
     * page 1.
     */
    public void onRefreshData() {
        pageNumber = 1;
        refreshLayout.closeHeaderOrFooter();
        requestProgramList();
    }
}
