/*
 * Shows the sub-channels of the current channel as a grid that needs only one request and never
 * pages. The channel list request is built from fields of channelBean and is sent on data init and
 * on every pull-to-refresh. handleChannelListByCode puts the result straight into the grid
 * adapter. requestNewsList is empty, so no news items are loaded here, and a tap on a cell routes
 * to that channel.
 */
package app.news;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;

import app.news.adapter2.ChannelGridAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.RouteNavigator;

@Route(path = "/news/fragment/ChildChannelS4")
public class ChildChannelFragment extends NewsFragment {

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new ChannelGridAdapter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        requestChildChannelList();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The whole channel list comes back in one response, so load-more is turned off.
        refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Items are ChannelBean because handleChannelListByCode fills the adapter with the
                // channel list.
                ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
                RouteNavigator.openChannel(requireContext(), channelBean);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Runs after the base refresh so the grid is loaded again from the channel request.
        requestChildChannelList();
    }

    @Override
    public void requestChildChannelList() {
        ChannelListParams params = new ChannelListParams();
        params.setCode(channelBean.getAlias());
        params.setJsonPath(channelBean.getChannelInfoJsonPath());
        // Cached data is allowed, so a refresh may return the stored list.
        params.setUseCache(true);
        params.setLongCode(channelBean.getLongCode());
        params.setSourceType(channelBean.getSourceType());
        params.setOtherChannel(channelBean.getOtherChannel());
        params.setOtherSite(channelBean.getOtherSite());
        presenter.requestChannelListByCode(params);
    }

    @Override
    public void requestNewsList() {

    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        channelList = result.getList();
        // Replaces the whole grid, and a null list is passed to the adapter as-is.
        adapter.setList(channelList);
        // Ends the refresh animation and then shows the empty view if nothing came back.
        finishRefreshLayout();
        updateEmptyView();
    }
}
