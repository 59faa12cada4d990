/*
 * Pages a channel list where each page item is a sublist of channels shown in a nested 3-column
 * grid. convert keeps the nested RecyclerView's layout manager, spacing decoration and child
 * adapter when a recycled page already has them. Rebinding a page therefore only swaps the list
 * and replaces the click listener. Clicking a channel opens it through RouteNavigator.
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
import app.decoration.GridSpacingDecoration;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.RouteNavigator;

import java.util.List;

/**
 * 通用频道ViewPager适配器
 */
public class ChannelPagerAdapter3 extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {


    public ChannelPagerAdapter3(List<List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);

    }

    @Override
    public void convert(BaseViewHolder helper, List<ChannelBean> item) {


        RecyclerView mRecyclerView = helper.getView(R.id.recycler_view);
        // These checks stop a recycled page from getting a second layout manager or decoration on
        // rebind. Without the decoration-count check, spacing would add up on every bind.
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new GridSpacingDecoration((int) DeviceUtils.dpToPx(getContext(), 4), (int) DeviceUtils.dpToPx(getContext(), 8)));
        }

        ChildChannelAdapter mAdapter = null;
        if (mRecyclerView.getAdapter() == null) {
            mAdapter = new ChildChannelAdapter(R.layout.item_rc_child_channel);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            // This cast holds because the branch above is the only place an adapter is set on this
            // view.
            mAdapter = (ChildChannelAdapter) mRecyclerView.getAdapter();
        }

        mAdapter.setList(item);
        // The listener is replaced on every bind. It reads the channel from the adapter passed in
        // at click time, so it always reports an item from the list currently shown.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
                RouteNavigator.openChannel(getContext(), channelBean);
            }
        });
    }
}
