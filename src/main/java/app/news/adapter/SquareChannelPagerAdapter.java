/*
 * Renders each page of channels as a three-column grid with 12 dp gaps both ways, and opens a
 * channel on tap. The first bind of a view sets its layout manager, padding and decoration and
 * creates the inner adapter. Every bind then puts the page's list into that adapter and resets its
 * click listener.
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

public class SquareChannelPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public SquareChannelPagerAdapter(List<List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(BaseViewHolder helper, List<ChannelBean> item) {
        RecyclerView rightRecyclerView = helper.getView(R.id.recycler_view);
        if (rightRecyclerView.getLayoutManager() == null) {
            rightRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        // Gating on the decoration count runs this block once per view, so padding is cleared and
        // spacing added only once instead of doubling on rebind.
        if (rightRecyclerView.getItemDecorationCount() == 0) {
            rightRecyclerView.setPadding(0, 0, 0, 0);
            rightRecyclerView.addItemDecoration(new GridSpacingDecoration((int) DeviceUtils.dpToPixel(getContext(), 12.0F), (int) DeviceUtils.dpToPixel(getContext(), 12.0F)));
        }
        ChildChannelAdapter adapter;
        if (rightRecyclerView.getAdapter() == null) {
            adapter = new ChildChannelAdapter(R.layout.item_sq_child_channel);
            rightRecyclerView.setAdapter(adapter);
        } else {
            adapter = (ChildChannelAdapter) rightRecyclerView.getAdapter();
        }
        adapter.setList(item);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter here is the listener's parameter, which is the inner adapter, so
                // position indexes the current page's list.
                ChannelBean targetChannel = (ChannelBean) adapter.getItem(position);
                RouteNavigator.openChannel(getContext(), targetChannel);
            }
        });
    }
}
