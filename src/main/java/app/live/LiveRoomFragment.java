/*
 * Shows the reports of one live room, either as a text list or as a 3-column picture grid, and
 * pages through report JSON paths. initBundle reads the live bean and sets picture-wall mode (show
 * type 2) and live state (state 2). initData creates the request params and loads the first path.
 * The presenter answers through handleLiveReportList or handleError, and each page fills both
 * adapters so setPicWallMode can switch views without reloading. The next page comes from the
 * response's nextJsonUrl, not from a computed page path.
 */
package app.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridSpacingDecoration;
import app.news.adapter2.LivePictureAdapter;
import app.news.adapter2.LiveReportAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ui.RouteNavigator;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.presenter.news.LiveOnLinePresenter;
import com.dravator.basic.dao.wrapper.news.LiveOnlineWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.FragmentLiveRoomBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间文字直播
 */
public class LiveRoomFragment extends BaseRecyclerFragment<FragmentLiveRoomBinding> implements LiveOnlineWrapper.View, View.OnClickListener {

    public LiveOnlineWrapper.Presenter presenter;

    public ImageView showMoreView, changeOrderView;
    public RecyclerView gridRecyclerView;
    //直播报道更新的版本
    public String version;
    //是否已经切换了排序
    public boolean switchingOrder = false;
    //是否能切换排序，为了不过度经常点击
    public boolean canSwitchOrder = true;

    public NewsLiveBean liveBean;
    /**
     * Follows the order button's selected state; it is read only when the room is not live.
     */
    public boolean descOrder;
    public boolean picWallMode = false;
    public boolean isLiveState = false;
    //是否需要重新加载最新的报道
    public boolean needReload = true;

    public ReportParams reportParams;
    public LivePictureAdapter pictureAdapter;
    /**
     * Holds the same reports as the list adapter after each response.
     */
    public List<LiveReportBean> reportList = new ArrayList<>();
    //下一页报道的地址
    public String nextJsonUrl;

    public static LiveRoomFragment newInstance(NewsLiveBean liveBean) {
        LiveRoomFragment liveRoomFragment = new LiveRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("live_bean", liveBean);
        liveRoomFragment.setArguments(bundle);
        return liveRoomFragment;
    }

    /**
     * A live room always uses the descending path. Otherwise descOrder picks the direction and
     * picWallMode picks the picture-wall or text path. For example, not live, ascending, with
     * picture wall gives the picture-wall ascending path.
     */
    public final String getReportJsonPath() {
        String nextJsonUrl = null;
        if (isLiveState) {
            nextJsonUrl = picWallMode ? liveBean.getPicWallDescReportJson() : liveBean.getNoLiveDescReportJson();
        } else {
            if (descOrder) {
                nextJsonUrl = picWallMode ? liveBean.getPicWallDescReportJson() : liveBean.getNoLiveDescReportJson();
            } else {
                nextJsonUrl = picWallMode ? liveBean.getPicWallAscReportJson() : liveBean.getNoLiveAscReportJson();
            }
        }
        return nextJsonUrl;
    }

    /*
     * 获取直播报道
     */
    public final void loadReports(String nextPath) {
        // The presenter is created on first use, so loading can start before setPresenter is ever
        // called.
        if (presenter == null) {
            presenter = new LiveOnLinePresenter(context, this);
        }
        // reportParams is created in initData, so calls made before that do nothing.
        if (reportParams == null) {
            return;
        }
        // An empty path means the end of paging: the spinner stops and the empty view is updated
        // without a request.
        if (TextUtils.isEmpty(nextPath)) {
            finishRefreshLayout();
            updateEmptyView();
            return;
        }
        reportParams.setPageNum(pageNum);
        reportParams.setJsonPath(nextPath);
        presenter.requestLiveReportList(reportParams);
    }

    /**
     * 将直播报道里面的图片集解析成图片列表
     */
    public final List<LiveReportPictureBean> toPictureBeans(List<LiveReportBean> dataList) {
        // Returns null for null or empty input, so callers check the list before addData.
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        List<LiveReportPictureBean> pictureBeans = new ArrayList<>();
        for (LiveReportBean reportBean : dataList) {
            int itemType = reportBean.getItemType();
            LiveReportPictureBean pictureBean;
            // Type 3 yields images 1–2, type 7 yields images 1–4 and type 2 yields image 1. Other
            // types add nothing. For example, types [3, 2, 5] give three pictures.
            switch (itemType) {
                case 3:
                    pictureBean = new LiveReportPictureBean();
                    pictureBean.setOriginal(reportBean.getReportImg1());
                    pictureBean.setThumbnail(reportBean.getReportImg1_s());
                    pictureBeans.add(pictureBean);
                    pictureBean = new LiveReportPictureBean();
                    pictureBean.setOriginal(reportBean.getReportImg2());
                    pictureBean.setThumbnail(reportBean.getReportImg2_s());
                    pictureBeans.add(pictureBean);
                    break;
                case 7:
                    pictureBean = new LiveReportPictureBean();
                    pictureBean.setOriginal(reportBean.getReportImg1());
                    pictureBean.setThumbnail(reportBean.getReportImg1_s());
                    pictureBeans.add(pictureBean);
                    pictureBean = new LiveReportPictureBean();
                    pictureBean.setOriginal(reportBean.getReportImg2());
                    pictureBean.setThumbnail(reportBean.getReportImg2_s());
                    pictureBeans.add(pictureBean);
                    pictureBean = new LiveReportPictureBean();
                    pictureBean.setOriginal(reportBean.getReportImg3());
                    pictureBean.setThumbnail(reportBean.getReportImg3_s());
                    pictureBeans.add(pictureBean);
                    pictureBean = new LiveReportPictureBean();
                    pictureBean.setOriginal(reportBean.getReportImg4());
                    pictureBean.setThumbnail(reportBean.getReportImg4_s());
                    pictureBeans.add(pictureBean);
                    break;
                case 2:
                    pictureBean = new LiveReportPictureBean();
                    pictureBean.setOriginal(reportBean.getReportImg1());
                    pictureBean.setThumbnail(reportBean.getReportImg1_s());
                    pictureBeans.add(pictureBean);
                    break;
            }
        }
        return pictureBeans;
    }

    public final void initRecycler() {
        gridRecyclerView = viewBinding.recyclerGrid;
        gridRecyclerView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        // A 1dp gap separates the grid cells.
        gridRecyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(1.0F)));
        pictureAdapter = new LivePictureAdapter();
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> openPictureActivity(adapter, view, position));
        gridRecyclerView.setAdapter(pictureAdapter);

    }

    public final void openPictureActivity(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The whole grid list and the tapped index are passed, so the viewer can page through
        // every loaded picture.
        ArrayList pictureList = (ArrayList) adapter.getData();
        bundle.putParcelableArrayList("KEY_DATA", pictureList);
        bundle.putInt("photo_index", position);
        bundle.putParcelable("live_bean", liveBean);
        RouteNavigator.navigateTo("/news/LiveReportPictureActivity", bundle);
    }

    /**
     * Starts again at page 1 on the descending path whatever descOrder is. needReload is left as
     * it is, so in live state a newer version may only show the show-more button.
     */
    public void refreshData() {
        if (liveBean == null) {
            return;
        }
        // Re-enables load-more, which may have been turned off at the end of the previous list.
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
        loadReports(picWallMode ? liveBean.getPicWallDescReportJson() : liveBean.getNoLiveDescReportJson());
    }

    @Override
    public void setPresenter(LiveOnlineWrapper.Presenter presenter) {

    }

    /**
     * Checks only the adapter of the visible mode, so the empty image matches what is on screen.
     */
    public final void updateEmptyView() {
        if (picWallMode) {
            if (pictureAdapter.getItemCount() == 0) {
                emptyLoad.showEmptyImage(R.drawable.ic_no_data);
            } else {
                emptyLoad.showSuccess();
            }
        } else {
            if (adapter.getItemCount() == 0) {
                emptyLoad.showEmptyImage(R.drawable.ic_no_data);
            } else {
                emptyLoad.showSuccess();
            }
        }
    }

    public void setPicWallMode(boolean pictureMode) {
        picWallMode = pictureMode;
        // gridRecyclerView is assigned in initRecycler, so this needs initWidget to have run.
        gridRecyclerView.setVisibility(pictureMode ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(pictureMode ? View.GONE : View.VISIBLE);
        updateEmptyView();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new ItemDivider.Builder(context).size(R.dimen.size_0_5)
                .margin(R.dimen.dimen38, R.dimen.dimen20)
                .color(R.color.theme_small_bg_color)
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveReportAdapter(context);
    }

    @Override
    public void handleError(boolean isRefresh, String code, int type, String msg) {
        finishRefreshLayout();
        // The error view replaces content only when nothing is loaded yet. Otherwise the existing
        // list stays.
        if (adapter.getItemCount() == 0) {
            emptyLoad.showError();
        }
        canSwitchOrder = true;
    }


    @Override
    public void handleLiveReportList(LiveReportListResult liveReportListResult) {
        finishRefreshLayout();
        emptyLoad.showSuccess();
        List<LiveReportBean> dataList = liveReportListResult.getData();
        if (isLiveState) {
            if (isRefresh) {
                // In live state a refresh with the same version changes nothing. Trace: the first
                // load applies v1 and clears needReload. A later refreshData returning v2 shows
                // the button. Tapping it sets needReload and reloads, which then applies v2.
                if (TextUtils.isEmpty(version) || !version.equals(liveReportListResult.getVersion())) {
                    //不是相同版本才更新
                    if (!needReload && adapter.getItemCount() != 0) {
                        //保持最新的消息在顶部显示更新按钮，当点击“显示更新”的时候才跳出最新的条目
                        showMoreView.setVisibility(View.VISIBLE);
                    } else {
                        adapter.setList(dataList);
                        pictureAdapter.setList(toPictureBeans(dataList));
                        reportList.clear();
                        reportList.addAll(dataList);
                        needReload = false;
                        version = liveReportListResult.getVersion();
                        nextJsonUrl = liveReportListResult.getNextJsonUrl();
                    }
                }
            } else {
                // Load-more in live state appends and advances the path without a version check.
                nextJsonUrl = liveReportListResult.getNextJsonUrl();
                adapter.addData(dataList);
                // The guard avoids passing the null that toPictureBeans returns for an empty page.
                if (dataList != null && !dataList.isEmpty()) {
                    pictureAdapter.addData(toPictureBeans(dataList));
                }
                reportList.addAll(dataList);
            }
        } else {
            // When the room is not live, every response advances the path, and a refresh replaces
            // both adapters.
            nextJsonUrl = liveReportListResult.getNextJsonUrl();
            if (isRefresh) {
                // Cleared here and refilled at the shared addAll below, so refresh and load-more
                // both keep reportList in line with the adapter.
                reportList.clear();
                adapter.setList(dataList);
                pictureAdapter.setList(toPictureBeans(dataList));
                if (adapter.getItemCount() > 0) {
                    recyclerView.scrollToPosition(0);
                }
            } else {
                adapter.addData(dataList);
                if (dataList != null && !dataList.isEmpty()) {
                    pictureAdapter.addData(toPictureBeans(dataList));
                }
            }
            reportList.addAll(dataList);
            // With exactly one report, ordering has no effect, so the order button is hidden.
            if (adapter.getItemCount() == 1) {
                changeOrderView.setVisibility(View.GONE);
            } else {
                changeOrderView.setVisibility(View.VISIBLE);
            }
            // The toast appears only for the response that follows an order-button click.
            if (switchingOrder) {
                //显示排序切换提示
                if (descOrder) {
                    ToastUtils2.show("已切换为倒叙排序");
                } else {
                    ToastUtils2.show("已切换为正序排序");
                }
            }
            canSwitchOrder = true;
            switchingOrder = false;
        }
        updateEmptyView();
    }

    @Override
    public void initBundle(Bundle bundle) {
        if (bundle != null) {
            liveBean = bundle.getParcelable("live_bean");
            if (liveBean != null) {
                // Both flags are set before the base initBundle runs and before the views are
                // built.
                picWallMode = liveBean.getShowType() == 2;
                isLiveState = liveBean.getState() == 2;
            }
        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        reportParams = new ReportParams();
        // Live rooms always read the descending path, so the order button is hidden. Otherwise it
        // starts unselected, meaning ascending.
        if (isLiveState) {
            changeOrderView.setVisibility(View.GONE);
        } else {
            changeOrderView.setSelected(false);
        }

        // changeOrderView is assigned in initWidget, so this method relies on initWidget having
        // run first.
        loadReports(getReportJsonPath());
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        showMoreView = viewBinding.ivShowMore;
        showMoreView.setOnClickListener(this);
        changeOrderView = viewBinding.ivChangeAse;
        changeOrderView.setOnClickListener(this);
        initRecycler();
        gridRecyclerView.setVisibility(picWallMode ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(picWallMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_show_more) {
            showMoreView.setVisibility(View.GONE);
            // Forces the pending newer version to replace the list on the refresh that follows.
            needReload = true;
            onRefresh(refreshLayout);
        } else if (v.getId() == R.id.iv_change_ase) {
            if (canSwitchOrder) {
                // Toggles the button: unselected becomes descending and selected, and the reverse.
                descOrder = !changeOrderView.isSelected();
                changeOrderView.setSelected(descOrder);
                switchingOrder = true;
                onRefresh(refreshLayout);
            }
            // Set in both cases; handleLiveReportList or handleError turns it back on.
            canSwitchOrder = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Follows the path from the last response. An empty value ends paging through loadReports.
        loadReports(nextJsonUrl);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A pull-to-refresh always applies new live content instead of only showing the show-more
        // button.
        needReload = true;
        loadReports(getReportJsonPath());
    }
}
