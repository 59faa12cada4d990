/*
 * Lays channels out in pages: each outer item is one page, a list of channels shown in a nested
 * grid RecyclerView backed by ChannelGridAdapter3. Binding sets the grid's column count once per
 * recycled view and gives the grid a new inner adapter for the current page. Taps on inner cells
 * are routed through onChannelClick. Site variant checks decide the column count, the padding and,
 * under variant T1, special routing for three channel aliases.
 */
package app.news.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.List;

import app.ui.RouteNavigator;

/**
 * 频道分页宫格
 */
public class ChannelPagerAdapter4 extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public ChannelPagerAdapter4(List< List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(BaseViewHolder helper, List<ChannelBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // The layout manager is created only when absent, so a recycled view keeps the column
        // count of the first page it was bound to.
        if (recyclerView.getLayoutManager() == null) {
            // Under variant R a short page gets one column per channel, so 3 channels give 3
            // columns. Otherwise, for example with 6 channels, the configured count per line is
            // used.
            int gridLayoutNum = SiteConfigHelper.isVariantR() && (item.size() < 4)
                    ? item.size() : AppFeatureConfig.getCenterNavLineItemNum();
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), gridLayoutNum));
        }

        if (SiteConfigHelper.isVariantL2()) {
            recyclerView.setPadding(0, 0, 0, 0);
        }

        ChannelGridAdapter3 adapter;
        // A reused view gets a new inner adapter holding the page it is now bound to.
        if (recyclerView.getAdapter() == null) {
            adapter = new ChannelGridAdapter3(getContext(), item);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = new ChannelGridAdapter3(getContext(), item);
            recyclerView.setAdapter(adapter);
        }

        // The listener is attached to the freshly created inner adapter on each bind, so taps
        // always refer to the page now shown.
        adapter.setItemClickListener((pos, item1, view) -> {
            onChannelClick(pos, item1, view);
        });
    }

    /**
     * The cast requires item to be a ChannelBean. Under variant T1 the aliases dbz, tgb and kds
     * open main tab 1 with second-level index 0, 1 and 2, then return. Every other channel, and
     * every channel outside T1, goes through openChannel.
     */
    public final void onChannelClick(int position, Object item, View view) {
        ChannelBean bean = (ChannelBean) item;
        
        if (SiteConfigHelper.isVariantT1()) {
            if (TextUtils.equals(bean.getAlias(), "dbz")) {
                RouteNavigator.openMainTabWithSecond(getContext(), 1, 0);
                return;
            }
            if (TextUtils.equals(bean.getAlias(), "tgb")) {
                RouteNavigator.openMainTabWithSecond(getContext(), 1, 1);
                return;
            }
            if (TextUtils.equals(bean.getAlias(), "kds")) {
                RouteNavigator.openMainTabWithSecond(getContext(), 1, 2);
                return;
            }
        }
        
        RouteNavigator.openChannel(getContext(),  bean);
    }
}
