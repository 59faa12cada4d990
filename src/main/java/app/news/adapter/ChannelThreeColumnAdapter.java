/*
 * Pages a channel list: each outer item is one page holding a list of channels. The page shows
 * them in a nested three-column grid, and tapping a cell opens that channel. The nested
 * RecyclerView is set up once and reused when its row is recycled; only its data and click
 * listener are replaced on each bind.
 */
package app.news.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.List;

import app.decoration.GridSpacingDecoration;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.RouteNavigator;

public class ChannelThreeColumnAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {

    public ChannelThreeColumnAdapter(List<List<ChannelBean>> lists) {
        super(R.layout.recycler_item_child_channel_pager, lists);
    }

    @Override
    public void convert(BaseViewHolder helper, List<ChannelBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // The layout manager, decoration and adapter are each added only when absent, because a
        // recycled row keeps them. Adding the decoration on every bind would stack the spacing.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingDecoration((int) DeviceUtils.dpToPx(getContext(), 9), (int) DeviceUtils.dpToPx(getContext(), 3)));
        }
        ChildChannelAdapter adapter;
        if (recyclerView.getAdapter() == null) {
            adapter = new ChildChannelAdapter(R.layout.item_tz_child_channel);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (ChildChannelAdapter) recyclerView.getAdapter();
        }
        // The listener is set again on every bind. It reads the channel from the inner adapter by
        // position when the tap happens.
        adapter.setList(item);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
                RouteNavigator.openChannel(getContext(), channelBean);
            }
        });
    }
}
