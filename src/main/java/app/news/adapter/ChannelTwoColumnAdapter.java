/*
 * Works like the three-column pager but with a two-column grid, a single 10 dp spacing value and a
 * different child item layout. Each outer item is one page of channels, and tapping a grid cell
 * opens that channel.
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

public class ChannelTwoColumnAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {

    public ChannelTwoColumnAdapter(List<List<ChannelBean>> lists) {
        super(R.layout.recycler_item_child_channel_pager, lists);
    }

    @Override
    public void convert(BaseViewHolder helper, List<ChannelBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // The nested RecyclerView of a recycled row already has its layout manager, decoration and
        // adapter, so each is created only on the first bind. The decoration check keeps the
        // spacing from being added twice.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingDecoration((int) DeviceUtils.dpToPx(getContext(), 10)));
        }
        ChildChannelAdapter adapter;
        if (recyclerView.getAdapter() == null) {
            adapter = new ChildChannelAdapter(R.layout.item_sy_child_channel);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (ChildChannelAdapter) recyclerView.getAdapter();
        }
        // Only the page's channel list and the tap listener change per bind. The listener looks up
        // the channel by position when the tap happens.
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
