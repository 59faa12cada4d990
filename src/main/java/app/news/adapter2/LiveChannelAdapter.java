/*
 * Lists live channels. Each row shows the channel name, a "more" link and a nested RecyclerView of
 * the channel's live items. The nested list is a two-column grid when there are exactly two items
 * and a horizontal strip otherwise, and a new LiveHorizontalAdapter is built on every bind.
 * Tapping a nested item opens its live news page, while "more" routes to the live list screen with
 * the channel's name, code and items in a Bundle.
 */
package app.news.adapter2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;
import app.ui.RouteNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.LiveChannelListBean;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

public class LiveChannelAdapter extends BaseQuickAdapter<LiveChannelListBean, BaseViewHolder> {

    public LiveChannelAdapter(List<LiveChannelListBean> data) {
        super(R.layout.item_live_channel, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final LiveChannelListBean item) {
        TextView tvName = (TextView) helper.getView(R.id.tv_channel_name);
        TextView tvMore = helper.getView(R.id.tv_more);
        tvName.setText(item.getName());
        final List localLiveNewBeans = item.getLocalLiveNewBeans();
        tvMore.setOnClickListener(v -> openLiveList(item, localLiveNewBeans,v));
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler_view);
        // Added only once, because a recycled row keeps its RecyclerView and each extra decoration
        // would add its spacing again.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ConfigurableDecoration(getContext()));
        }
        // Exactly two items fill a two-column grid; any other count scrolls horizontally. The list
        // must be non-null here because its size is read.
        if (localLiveNewBeans.size() == 2) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        final LiveHorizontalAdapter liveHorizontalAdapter = new LiveHorizontalAdapter(getContext(), localLiveNewBeans);
        liveHorizontalAdapter.setOnItemClickListener((adapter, view, position) ->
                openChannelItem(liveHorizontalAdapter, adapter, view, position));

        recyclerView.setAdapter(liveHorizontalAdapter);
    }

    public final void openChannelItem(LiveHorizontalAdapter adapter1, BaseQuickAdapter adapter, View view, int position) {
        // Looks the item up by position in the nested adapter that was clicked.
        RouteNavigator.openLiveNewsInfo(getContext(), adapter1.getItem(position));
    }

    public static void openLiveList(LiveChannelListBean item, List localLiveNewBeans, View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("STATE", 0);
        bundle.putString("title", item.getName());
        bundle.putString("channel_alias", item.getCode());
        // The list is passed through a cast to ArrayList, so it must be an ArrayList of Parcelable
        // items for this call to succeed.
        bundle.putParcelableArrayList("liveOnList", (ArrayList) localLiveNewBeans);
        RouteNavigator.navigateTo("/news/activity/LiveNewOnListActivity", bundle);
    }
}
