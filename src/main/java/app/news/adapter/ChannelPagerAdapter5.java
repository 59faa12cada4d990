/*
 * Renders each page of a channel pager as a two-column grid of channel logos and routes a tap on a
 * logo. convert sets the grid's layout manager and 8 dp spacing only when a view has none, then
 * installs a fresh inner adapter with the page's list and points its clicks at onChannelClick. A
 * tap jumps to a main tab with a second-level index for three aliases while the alias redirect
 * setting is on. Any other tap opens the channel itself.
 */
package app.news.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;

import app.ui.RouteNavigator;

public class ChannelPagerAdapter5 extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public ChannelPagerAdapter5(List<List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(BaseViewHolder helper, List<ChannelBean> item) {
        RecyclerView rightRecyclerView = helper.getView(R.id.recycler_view);
        if (rightRecyclerView.getLayoutManager() == null) {
            rightRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        // Checking the count keeps a recycled view from stacking a second spacing decoration,
        // which would double the gaps.
        if (rightRecyclerView.getItemDecorationCount() == 0) {
            rightRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dip2px(getContext(), 8.0F), false));
        }
        ChannelLogoAdapter2 adapter;
        if (rightRecyclerView.getAdapter() == null) {
            // A recycled view is given a new adapter with this page's items, as an existing adapter
            // keeps the list it was created with.
            adapter = new ChannelLogoAdapter2(getContext(), item);
            rightRecyclerView.setAdapter(adapter);
        } else {
            adapter = new ChannelLogoAdapter2(getContext(), item);
            rightRecyclerView.setAdapter(adapter);
        }
        // The listener is set on every bind because every bind builds a new inner adapter.
        adapter.setItemClickListener(this::onChannelClick);
    }

    private void onChannelClick(int postion, Object itemObj, View view) {
        ChannelBean targetChannel = (ChannelBean) itemObj;
        // With the setting on, alias "dbz" opens main tab 1 at second index 0, "tgb" at index 1
        // and "kds" at index 2. Any other alias, or the setting off, reaches openChannel.
        if (SiteConfigHelper.isAliasTabRedirect()) {
            if (TextUtils.equals(targetChannel.getAlias(), "dbz")) {
                RouteNavigator.openMainTabWithSecond(getContext(), 1, 0);
                return;
            }
            if (TextUtils.equals(targetChannel.getAlias(), "tgb")) {
                RouteNavigator.openMainTabWithSecond(getContext(), 1, 1);
                return;
            }
            if (TextUtils.equals(targetChannel.getAlias(), "kds")) {
                RouteNavigator.openMainTabWithSecond(getContext(), 1, 2);
                return;
            }
        }
        RouteNavigator.openChannel(getContext(), targetChannel);
    }
}
