/*
 * Pager adapter where each page is a list of channel cards. Binding a page sets up two nested
 * RecyclerViews: a vertical news list for the selected channel and a four-column grid of channel
 * tabs. The selected channel of each page is kept in selectedPositions, keyed by the page's layout
 * position, and defaults to index 0. Tapping a tab updates that map, marks the tab and swaps the
 * news list. openChannel opens the channel currently selected on a page, and setData drops all
 * stored selections.
 */
package app.news.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;
import app.ui.RouteNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChannelPagerAdapter2 extends SimpleItemAdapter<List<PhotoCarouselCardBean>> {

    // layout position -> selected channel index
    public HashMap<Integer, Integer> selectedPositions = new HashMap<>();

    public static void onNewsItemClick(Context context, BaseQuickAdapter adapter, View view, int position) {
        // Assumes the clicked adapter holds NewsItemBean items, which holds for the news list
        // adapter set up in convert.
        NewsItemBean bean = (NewsItemBean) adapter.getItem(position);
        RouteNavigator.openNewsItem(context, bean);
    }

    public ChannelPagerAdapter2(List<List<PhotoCarouselCardBean>> data) {
        super(R.layout.news_item_multi_channel_detail, data);
    }

    @Override
    public void convert(BaseItemViewHolder holder, List<PhotoCarouselCardBean> data) {
        Context context = holder.itemView.getContext();

        RecyclerView rlManual = holder.itemView.findViewById(R.id.rl_manual);
        // Recycled pages already carry a layout manager and decorations, so these guards keep a
        // rebind from stacking duplicate decorations.
        if (rlManual.getLayoutManager() == null) {
            rlManual.setLayoutManager(new LinearLayoutManager(context));
        }
        if (rlManual.getItemDecorationCount() == 0) {
            rlManual.addItemDecoration(new ItemDivider.ItemDividerBuilder(context)
                    .sizeResId(R.dimen.dimen8)
                    .showFirstDivider()
                    .showLastDivider()
                    .colorResId(R.color.trans)
                    .build());
        }
        int selectedPosition = getChannelIndex(holder.getLayoutPosition());
        // Restores the page's remembered channel, or the first channel if none is stored, and
        // shows that channel's news.
        List<NewsItemBean> list = data.get(selectedPosition).getList();
        MultiChannelNewsAdapter newsAdapter;
        if (rlManual.getAdapter() == null) {
            // The first bind builds the adapter from a copy of the list. Later binds reuse the
            // existing adapter and only replace its list.
            newsAdapter = new MultiChannelNewsAdapter(new ArrayList<>(list));
            newsAdapter.setOnItemClickListener((adapter, view, position) -> onNewsItemClick(context, adapter, view, position));
            rlManual.setAdapter(newsAdapter);
        } else {
            newsAdapter = (MultiChannelNewsAdapter) rlManual.getAdapter();
            newsAdapter.setList(list);
        }

        RecyclerView rlChannel = holder.itemView.findViewById(R.id.rl_channel);
        if (rlChannel.getLayoutManager() == null) {
            rlChannel.setLayoutManager(new GridLayoutManager(context, 4));
        }
        if (rlChannel.getItemDecorationCount() == 0) {
            rlChannel.addItemDecoration(new GridItemDivider.Builder(context)
                    .sizeResId(R.dimen.dimen9)
                    .colorResId(R.color.trans)
                    .build());
        }
        PhotoCarouselAdapter channelAdapter;
        if (rlChannel.getAdapter() == null) {
            channelAdapter = new PhotoCarouselAdapter();
            rlChannel.setAdapter(channelAdapter);
        } else {
            channelAdapter = (PhotoCarouselAdapter) rlChannel.getAdapter();
        }
        MultiChannelNewsAdapter finalNewsAdapter = newsAdapter;
        PhotoCarouselAdapter finalChannelAdapter = channelAdapter;
        // The listener is replaced on each bind, so it always refers to this bind's page data and
        // holder.
        channelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int oldSelectedPosition = finalChannelAdapter.getSelectedPosition();
                // Tapping the tab that is already selected changes nothing.
                if (oldSelectedPosition == position) return;
                // Refreshes the previously selected tab, with the new index passed as the payload.
                finalChannelAdapter.notifyItemChanged(oldSelectedPosition, position);
                finalChannelAdapter.setSelectedPosition(position);
                // Stored under the page's layout position so that a later rebind of this page
                // restores the same channel.
                selectedPositions.put(holder.getLayoutPosition(), position);
                List<NewsItemBean> newList = data.get(position).getList();
                finalNewsAdapter.setList(newList);
            }
        });
        // The tabs are filled before the selection is set, so the marked tab matches the news list
        // chosen above.
        channelAdapter.setList(data);
        channelAdapter.setSelectedPosition(selectedPosition);
    }

    public int getChannelIndex(int layoutPosition) {
        Integer integer = selectedPositions.get(layoutPosition);
        // A page with no stored selection uses channel index 0.
        return integer == null ? 0 : integer;
    }

    public void openChannel(Context context, int currentPosition) {
        List<PhotoCarouselCardBean> list = getItem(currentPosition);
        // A missing or empty page does nothing, so the index lookup below only runs when there is
        // at least one channel.
        if (list == null || list.isEmpty()) return;
        int selectedPosition = getChannelIndex(currentPosition);
        RouteNavigator.openChannelById(context, list.get(selectedPosition).getChannelId());
    }

    @Override
    public void setData(List<List<PhotoCarouselCardBean>> newData) {
        // Selections are keyed by layout position, which may point at different pages once the
        // data is replaced, so they are cleared first.
        selectedPositions.clear();
        super.setData(newData);
    }
}
