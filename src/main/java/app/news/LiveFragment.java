/*
 * Shows live content as a two-column grid topped by one full-width header row. A presenter created
 * in initData answers through the View callbacks. On refresh, the merged response puts playback
 * items into the grid and gives the whole merge to the header. On load-more, handleLiveResult
 * appends one page. The first request is made on the first lazy resume. The channel read from the
 * arguments decides whether pull-to-refresh is allowed and which name the statistics reports use.
 * onDestroy releases the presenter.
 */
package app.news;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.news.LiveAppointmentPresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.header.LJLiveFragmentRecycleViewHeader;
import com.dravator.basic.news.widget.header.LiveFragmentRecycleViewHeader;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import java.util.ArrayList;

import app.dialog3.GridItemDecoration;
import app.news.adapter2.LivePlaybackAdapter;
import app.ui.RouteNavigator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 文件描述： 直播
 */
@Route(path = "/news/fragment/liveFragment")
public class LiveFragment extends BaseRecyclerFragment<FragmentBaseRecyclerViewBinding> implements LiveAppointWrapper.View {
    /**
     * Parcelable read from the "channel" argument and possibly null. When it is null,
     * pull-to-refresh stays enabled, no statistics are reported and clicked items open without a
     * channel id or name.
     */
    public ChannelBean channel;
    public LiveAppointWrapper.Presenter presenter;
    /**
     * Header used when the O1 variant is off. It is created on the first merge result that finds
     * no header layout, and after that it only receives new merge data.
     */
    public LiveFragmentRecycleViewHeader header;

    /**
     * Header used instead of header under the O1 variant. It is created only while it is still
     * null, so later merge results refresh the same view.
     */
    public LJLiveFragmentRecycleViewHeader ljHeader;

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // The spacing is 12dp converted to pixels. A header count of 1 makes the decoration treat
        // the first adapter position as the header row, which matches the span lookup below.
        GridItemDecoration dividerItem = new GridItemDecoration(DensityUtils.dp2px(context, 12f), true);
        dividerItem.setHeaderCount(1);
        dividerItem.setFooterCount(0);
        return dividerItem;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header only after one has been added. Before the first merge
                // result, position 0 is an ordinary one-column card. With a header, the header
                // fills the first row and positions 1 and 2 share the second row.
                if (position == 0 && adapter.getHeaderLayoutCount() != 0) {
                    // 为占满一行部分, 需返回一行的总个数
                    return 2;
                }
                return 1;
            }
        });
        return gridLayoutManager;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LivePlaybackAdapter();
    }

    @Override
    public void handleLiveResult(NewsContentResult newsResult) {
        // Appends one page. The refresh or load indicator is stopped before anything else, and a
        // null result is treated as the last page so load-more stops.
        finishRefreshLayout();
        if (newsResult != null) {
            noMoreData(newsResult.noMoreData());
            adapter.addData(newsResult.getList());
        } else {
            noMoreData(true);
        }
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData mergeData) {
        // Handles the refresh response. The three parts are checked independently, and the empty
        // view is shown only when every part is null or empty. A merge that has live or preview
        // items but no playback items still shows the header above an empty grid.
        refreshLayout.finishRefresh();
        if (null == mergeData) {
            emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "暂无内容~");
            return;
        }
        NewsContentResult mergeResult3 = mergeData.getLivePlaybackResult();
        NewsContentResult mergeResult2 = mergeData.getLiveOnListResult();
        NewsContentResult mergeResult1 = mergeData.getLivePreviewListResult();
        boolean empty1 = mergeResult3 == null || mergeResult3.getList() == null || mergeResult3.getList().isEmpty();
        boolean empty2 = mergeResult2 == null || mergeResult2.getList() == null || mergeResult2.getList().isEmpty();
        boolean empty3 = mergeResult1 == null || mergeResult1.getList() == null || mergeResult1.getList().isEmpty();
        if (empty1 && empty2 && empty3) {
            emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "暂无内容~");
            return;
        }
        emptyLoad.showSuccess();
        if (!empty1) {
            // Only the playback list fills the grid, and its noMoreData flag decides whether
            // load-more stays available.
            noMoreData(mergeResult3.noMoreData());
            adapter.setList(mergeResult3.getList());
            // Under the F variant, with a theme that is not white and no custom header background,
            // the pull-to-refresh header is replaced by one in the theme color with white text and
            // spinner. A new view is set on every such merge result.
            if (SiteConfigHelper.isVariantF() && !AppThemeInstance.getInstance().isWhiteThemeColor()
                    && !AppThemeInstance.getInstance().hasCustomHeaderBg()) {
                int themeColor = AppThemeInstance.getInstance().getThemeColor();
                SmartRefreshHeaderView refreshHeaderView = new SmartRefreshHeaderView(context);
                refreshHeaderView.setHeaderBackgroundColor(themeColor);
                refreshHeaderView.setStatusTextColor(Color.WHITE);
                refreshHeaderView.setProgressColor(Color.WHITE);
                refreshLayout.setRefreshHeader(refreshHeaderView);
            }
        } else {
            // Clears the previous page so stale playback cards don't remain under the header.
            adapter.setList(new ArrayList<>());
        }
        // When the adapter already has a header layout, the existing header only receives the new
        // data. Otherwise one header is created and added, so repeated refreshes don't stack
        // headers.
        if (adapter.getHeaderLayout() != null) {
            if (SiteConfigHelper.isVariantO1() && ljHeader != null) {
                ljHeader.setNewsLiveMergeData(mergeData);
            } else if (header != null) {
                header.setNewsLiveMergeData(mergeData);
            }
        } else if (SiteConfigHelper.isVariantO1() && ljHeader == null) {
            ljHeader = new LJLiveFragmentRecycleViewHeader(context);
            ljHeader.setNewsLiveMergeData(mergeData);
            adapter.addHeaderView(ljHeader);
        } else if (header == null) {
            header = new LiveFragmentRecycleViewHeader(context, channel);
            header.setNewsLiveMergeData(mergeData);
            adapter.addHeaderView(header);
        }
    }

    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        // args must be non-null here. The channel object is taken from the caller's arguments.
        channel = args.getParcelable("channel");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter gets this fragment as its view. It must exist before loadLiveList is first
        // called from onLazyLoadResume, onRefresh or onLoadMore.
        presenter = new LiveAppointmentPresenter(context, this, this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Only pull-to-refresh is switched off for content type 1. Load-more and the first lazy
        // load still call loadLiveList.
        if (channel != null && channel.getContentType() == 1) {
            refreshLayout.setEnableRefresh(false);//关闭下拉刷新
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadLiveList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadLiveList();
    }


    /**
     * The request is chosen by the inherited isRefresh flag. A refresh asks by state for the
     * current pageNum. A load-more asks for pageNum and pageSize together with the fixed arguments
     * 3 and 2.
     */
    private void loadLiveList() {
        if (isRefresh) {
            presenter.requestLiveListByState(pageNum);
        } else {
            presenter.requestLiveList(pageNum, pageSize, 3, 2);
        }
    }

    @Override
    public void handleError(boolean isLoadMore, String result, int requestType, String requestCode) {

    }

    @Override
    public void setPresenter(LiveAppointWrapper.Presenter presenter) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is released and the reference nulled, so a repeated onDestroy doesn't
            // destroy it twice.
            presenter.destroy();
            presenter = null;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The cast requires every grid item to be a NewsItemBean. The channel id and name are
        // passed along only when the fragment has a channel.
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(position);
        if (channel == null) {
            RouteNavigator.openNewsItem(context, newsItemBean);
        } else {
            RouteNavigator.openNewsItemWithChannelId(context, newsItemBean, null, channel.getId(), channel.getName());
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // On the first visible resume, the channel is reported as active, the loading state is
        // shown and the first request is sent.
        reportResume();
        emptyLoad.showLoading();
        loadLiveList();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        reportPause();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        reportResume();
    }

    /**
     * Sends true on resume and false on pause to the statistics helper, keyed by channel name.
     * Nothing is sent without a channel.
     */
    private void reportResume() {
        if (channel != null) {
            AppStatisticUtils.getInstance().setLoginState(true, channel.getName());
        }
    }

    private void reportPause() {
        if (channel != null) {
            AppStatisticUtils.getInstance().setLoginState(false, channel.getName());
        }
    }

}
