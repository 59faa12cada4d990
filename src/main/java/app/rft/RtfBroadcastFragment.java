/*
 * Shows the live broadcast channel list for the channel that ARouter injects. A lazy resume or a
 * pull-to-refresh calls loadLiveList, which creates the presenter on demand and requests the list.
 * The answer comes back through handleLiveListResult or handleError, and both end the refresh
 * animation. A tapped item opens either a web page or a news item built from the channel's fields.
 * Resume and pause report the channel name to the statistics helper, and a RefreshEvent scrolls to
 * the top and refreshes while this page is visible.
 */
package app.rft;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.RouteNavigator;

import adapter.LiveBroadcastAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 广播电视
 */
@Route(path = "/rft/RtfBroadcastFragment")
public class RtfBroadcastFragment extends BaseRecyclerFragment<FragmentBaseRecyclerViewBinding> implements RtfListWrapper.View {

    /**
     * Filled by ARouter.inject in initData. It stays null when the route carries no "channel"
     * value, and then the resume and pause statistics are skipped.
     */
    @Autowired(name = "channel")
    public ChannelBean channel;
    /**
     * Set through setPresenter or created in loadLiveList. onDestroy destroys it and sets it to
     * null.
     */
    public RtfListWrapper.Presenter presenter;
    /**
     * Holds the wall-clock time of the latest resume report.
     */
    public long resumeTime;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The loading state stays visible until handleLiveListResult or handleError replaces it.
        emptyLoad.showLoading();
        // Load-more is off because one response supplies the whole list. Only pull-to-refresh
        // reloads it.
        refreshLayout.setEnableLoadMore(false);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_f6_1d1d1e));
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Builds transparent 12-size gaps, including before the first item and after the last, so
        // they act as spacing only.
        return new ItemDivider
            .ItemDividerBuilder(context)
            .sizeResId(R.dimen.size_12)
            .colorResId(R.color.transparent)
            .showFirstDivider()
            .showLastDivider()
            .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveBroadcastAdapter();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Reloads the list on every lazy resume, not only the first one.
        loadLiveList();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (channel != null) {
            reportPauseStatistic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (channel != null) {
            reportResumeStatistic();
        }
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    private void loadLiveList() {
        if (presenter == null) {
            // The presenter receives this fragment as its view, and its callbacks land in the
            // handle methods below.
            presenter = new RtfListPresenter(getContext(), this);
        }
        LiveListParams params = new LiveListParams();
        params.setType(2);
        presenter.requestLiveList(params);
    }

    /**
     * The only request made is requestLiveList, so this and the next two result callbacks of the
     * view contract have nothing to do here.
     */
    @Override
    public void handleVodClassificationResult(VodProgramBaseResult result) {
    }

    @Override
    public void handleVodIsClassification(VodIsClassificationResult result) {
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
    }

    @Override
    public void handleLiveListResult(LiveListResult result) {
        // Called for both the first load and pull-to-refresh results; ending a refresh that is not
        // running has no visible effect.
        refreshLayout.finishRefresh();
        emptyLoad.showSuccess();
        List<RTFLiveBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            // Treats a null or empty list the same way, replacing the success state with the
            // no-data image and text.
            emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, getResources().getString(R.string.error_nodata));
        } else {
            ((LiveBroadcastAdapter) adapter).setList(list);
        }
    }

    @Override
    public void handleError(boolean isLiveList, String errCode, int code, String msg) {
        // Shows only the server message; isLiveList, errCode and code are ignored.
        refreshLayout.finishRefresh();
        emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void refreshEvent(RefreshEvent refreshEvent) {
        // Refreshes only when this page is on screen. Inside a parent fragment, the parent must
        // also be user-visible; with no parent, this page's own visibility is enough.
        // autoRefresh(100) starts the refresh after 100 ms, which leads to onRefresh and
        // loadLiveList.
        if (isVisible() && getUserVisibleHint()) {
            Fragment fragment = getParentFragment();
            if (fragment != null && fragment.getUserVisibleHint()) {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh(100);
            } else if (fragment == null) {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh(100);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Releases the presenter after the base teardown and clears the field so loadLiveList
        // would build a new one.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadLiveList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        RTFLiveBean radioChannel = (RTFLiveBean) adapter.getItem(position);
        // linkType 1 opens otherUrl in the web page route with the channel title, and that page
        // reads its title from the HTML. Any other value opens a news item of content type 23,
        // carrying the channel id, stream URL, share URL and channel name.
        if (radioChannel.getLinkType() == 1) {
            ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", new WebBean(4, radioChannel.getTitle(), radioChannel.getOtherUrl()))
                .withBoolean("getHtmlTitle", true).navigation();
        } else {
            NewsItemBean newsItem = new NewsItemBean();
            newsItem.setId(radioChannel.getId());
            newsItem.setContentType(23);
            RadioTelevisionBean radioTelevisionBean = new RadioTelevisionBean();
            radioTelevisionBean.setChannelId(radioChannel.getId());
            radioTelevisionBean.setUrl(radioChannel.getUrl());
            radioTelevisionBean.setShareUrl(radioChannel.getShareUrl());
            radioTelevisionBean.setChannelName(radioChannel.getChannelName());
            newsItem.setRadioTelevisionBean(radioTelevisionBean);
            RouteNavigator.openNewsItem(context, newsItem);
        }
    }

    private void reportPauseStatistic() {
        // Reports the channel as inactive on pause. reportResumeStatistic reports it as active
        // with the same name, so the two calls pair up.
        AppStatisticUtils.getInstance().setLoginState(false, channel.getName());
    }

    private void reportResumeStatistic() {
        resumeTime = System.currentTimeMillis();
        AppStatisticUtils.getInstance().setLoginState(true, channel.getName());
    }
}
