/*
 * Shows live content as a two-column grid with one full-width header, fed by a merged refresh
 * response of six parts: top banner, playback, live now, preview, recommended and a channel list.
 * A feature flag in initData picks the presenter, which answers through the View callbacks. A
 * refresh fills the grid with playback items and passes the whole merge to a single header, while
 * load-more appends pages. Hidden channels are removed before the emptiness check. Under the D1
 * variant, a scroll listener fades in a white background over the grid. The header's preview
 * scrolling pauses and resumes with the fragment.
 */
package app.news;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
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
import com.dravator.basic.dao.model.response.LiveChannelListBean;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.presenter.news.NewLivePlatformPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.header.LiveNewFragmentRecycleViewHeader;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.dialog3.GridItemDecoration;
import app.news.adapter2.PlaybackAdapter;
import app.ui.RouteNavigator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 文件描述： 直播
 */
@Route(path = "/news/fragment/liveNewFragment")
public class LiveNewFragment extends BaseRecyclerFragment<FragmentBaseRecyclerViewBinding> implements LiveNewAppointWrapper.View {
    /**
     * Channel from the "channel" argument, possibly null. When present, its alias selects the
     * column requests under the column variant, and its id and name are written onto clicked
     * items.
     */
    public ChannelBean channel;
    public LiveNewAppointWrapper.Presenter presenter;
    /**
     * Single header shared by all merge results. It is created on the first merge result and
     * afterwards only refreshed or re-added.
     */
    public LiveNewFragmentRecycleViewHeader header;
    /**
     * Time of the last resume report. It is set only when a channel is present.
     */
    public long resumeTime;
    /**
     * Kept so that the previous fade listener can be removed before the next merge result adds a
     * new one.
     */
    private RecyclerView.OnScrollListener fadeScrollListener;

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Same spacing as the grid's header row: 12dp in pixels, with the first position treated
        // as the header.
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
                // The header takes both columns only once it exists. Without a header, position 0
                // is a normal one-column card.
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
        return new PlaybackAdapter();
    }

    @Override
    public void handleLiveResult(NewsLiveContentResult newsResult) {
        // Appends one page. A null result counts as the last page, and the refresh indicator is
        // stopped in both cases.
        if (newsResult != null) {
            noMoreData(newsResult.noMoreData());
            finishRefreshLayout();
            adapter.addData(newsResult.getList());
        } else {
            noMoreData(true);
            finishRefreshLayout();
        }
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 mergeData) {
        // Handles the refresh response. The empty view is shown only when all six parts are empty.
        // For example, a merge holding only visible channels still shows the header above an empty
        // grid.
        refreshLayout.finishRefresh();
        if (null == mergeData) {
            emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "暂无内容~");
            return;
        }
        NewsContentResult mResultBeans = mergeData.getTopBannerNewsListResult();
        NewsLiveContentResult mergeResult3 = mergeData.getLivePlaybackResult();
        NewsLiveContentResult mergeResult2 = mergeData.getLiveOnListResult();
        NewsLiveContentResult mergeResult1 = mergeData.getLivePreviewListResult();
        NewsLiveContentResult mergeResult0 = mergeData.getLiveRecommendResult();
        LiveChannelListResult mergeResult4 = mergeData.getLiveChannelListResult();
        boolean empty0 = mResultBeans == null || mResultBeans.getList() == null || mResultBeans.getList().isEmpty();
        boolean empty1 = mergeResult3 == null || mergeResult3.getList() == null || mergeResult3.getList().isEmpty();
        boolean empty2 = mergeResult2 == null || mergeResult2.getList() == null || mergeResult2.getList().isEmpty();
        boolean empty3 = mergeResult1 == null || mergeResult1.getList() == null || mergeResult1.getList().isEmpty();
        boolean empty4 = mergeResult0 == null || mergeResult0.getList() == null || mergeResult0.getList().isEmpty();
        // Starts true, so a null channel-list result or null list counts as empty.
        boolean empty5 = true;

        if (mergeResult4 != null && mergeResult4.getList() != null) {
            // The filtered list is written back into the result, so the header later receives only
            // visible channels. If every channel is hidden, the channel part counts as empty.
            List<LiveChannelListBean> channelList = mergeResult4.getList().stream().filter(bean -> isVisibleChannel(bean)).collect(Collectors.toList());
            mergeResult4.setList(channelList);
            empty5 = channelList.isEmpty();
        }
        if (empty0 && empty1 && empty2 && empty3 && empty4 && empty5) {
            emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "暂无内容~");
            return;
        }
        emptyLoad.showSuccess();
        if (!empty1) {
            noMoreData(mergeResult3.noMoreData());
            // Only playback items go into the grid. All other parts are shown through the header.
            adapter.setList(mergeResult3.getList());
            // Under the L2 variant, with a theme that is not white and no custom header
            // background, the refresh header is replaced with a theme-colored one with white text
            // and spinner on each such result.
            if (SiteConfigHelper.isVariantL2() && !AppThemeInstance.getInstance().isWhiteThemeColor()
                    && !AppThemeInstance.getInstance().hasCustomHeaderBg()) {
                int themeColor = AppThemeInstance.getInstance().getThemeColor();
                SmartRefreshHeaderView refreshHeaderView = new SmartRefreshHeaderView(context);
                refreshHeaderView.setHeaderBackgroundColor(themeColor);
                refreshHeaderView.setStatusTextColor(Color.WHITE);
                refreshHeaderView.setProgressColor(Color.WHITE);
                refreshLayout.setRefreshHeader(refreshHeaderView);
            }
        } else {
            // Clears cards from a previous refresh when there is no playback content.
            adapter.setList(new ArrayList<LiveNewBean>());
        }
        // An existing header that is already in the adapter is refreshed in place. Otherwise the
        // header is created only if it is still null and is then added. If a header object exists
        // but the adapter has no header layout, that same view is added again.
        if (adapter.getHeaderLayout() != null && header != null) {
            header.setNewsLiveMergeData(mergeData);
        } else {
            if (header == null) {
                header = new LiveNewFragmentRecycleViewHeader(context, channel);
                header.setNewsLiveMergeData(mergeData);
            }
            adapter.addHeaderView(header);
        }
        // This block runs on every merge result, so the previous scroll listener is removed before a
        // new one is added. It also assumes header is non-null, which the branch above ensures.
        if (SiteConfigHelper.isVariantD1()) {
            rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            header.findViewById(R.id.cl_container).setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            // The fade distance is 100dp converted to pixels.
            final int triggerHeight = DensityUtils.dp2px(100);
            if (fadeScrollListener != null) {
                recyclerView.removeOnScrollListener(fadeScrollListener);
            }
            fadeScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // 白色背景随滚动距离逐渐不透明
                    int scrollY = recyclerView.computeVerticalScrollOffset();
                    // Example: with triggerHeight 300px and a scroll offset of 150px, alphaRatio
                    // is 0.5 and alpha is 127. At 300px or more, alpha is capped at 255. Math.max
                    // turns a negative offset into alpha 0.
                    float alphaRatio = Math.min(1f, (float) scrollY / triggerHeight);
                    int alpha = (int) (255 * Math.max(0, alphaRatio));
                    recyclerView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                }
            };
            recyclerView.addOnScrollListener(fadeScrollListener);
        }

    }
    /**
     * A channel is kept only when its code is non-null and, after trimming, does not start with
     * "hide_". A code of " hide_x" is dropped, and so is a null code.
     */
    public static boolean isVisibleChannel(LiveChannelListBean bean) {
        return bean.getCode() != null && !bean.getCode().trim().startsWith("hide_");
    }

    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        channel = args.getParcelable("channel");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The feature flag picks which presenter implementation serves the same View callbacks.
        if (AppFeatureConfig.isUseNewLivePlatform()) {
            presenter = new NewLivePlatformPresenter(context, this, this);
        } else {
            presenter = new LiveNewAppointmentPresenter(context, this, this);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Only pull-to-refresh is disabled for content type 1. Load-more and the first lazy load
        // still make requests.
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
     * Under the column variant with a channel, requests are keyed by the channel alias. Otherwise
     * the generic by-state and paged requests are used. Both paged forms pass the same fixed
     * arguments 3 and 2.
     */
    private void loadLiveList() {
        if (isRefresh) {
            if (SiteConfigHelper.isColumnLiveVariant() && channel != null) {
                presenter.requestColumnLiveListByCode(channel.getAlias(), pageNum);
            } else {
                presenter.requestLiveListByState(pageNum);
            }
        } else {
            if (SiteConfigHelper.isColumnLiveVariant() && channel != null) {
                presenter.requestColumnLiveList(channel.getAlias(), pageNum, pageSize, 3, 2);
            } else {
                presenter.requestLiveList(pageNum, pageSize, 3, 2);
            }
        }
    }

    @Override
    public void handleError(boolean isLoadMore, String result, int requestType, String requestCode) {

    }

    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {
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
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The cast requires grid items to be LiveNewBean. The channel id and name are set on the
        // clicked bean itself before it is opened.
        LiveNewBean liveNewBean = (LiveNewBean) adapter.getItem(position);
        if (channel != null) {
            liveNewBean.setChannelId(channel.getId());
            liveNewBean.setChannelName(channel.getName());
        }
        RouteNavigator.openLiveNewsInfo(context, liveNewBean);
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // On the first visible resume, the channel is reported and timestamped, the loading state
        // is shown and the first request is sent.
        reportResume();
        emptyLoad.showLoading();
        loadLiveList();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        reportPause();
        // Before the first merge result creates the header, there is nothing to pause. The same
        // check guards the resume below.
        if (header != null) {
            header.pausePreviewScroll();
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        reportResume();
        if (header != null) {
            header.resumePreviewScroll();
        }
    }

    private void reportResume() {
        if (channel != null) {
            // Updated on every resume, including the first lazy load.
            resumeTime = System.currentTimeMillis();
            AppStatisticUtils.getInstance().setLoginState(true, channel.getName());
        }
    }

    private void reportPause() {
        if (channel != null) {
            AppStatisticUtils.getInstance().setLoginState(false, channel.getName());
        }
    }

}
