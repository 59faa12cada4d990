/*
 * Binds each page of a paged channel grid. Every data item is one page's list of channels, which
 * convert puts into a nested five-column RecyclerView through a ChannelGridAdapter3. Item clicks
 * in that inner grid go to openChannel, which opens the tapped channel through RouteNavigator. The
 * nested layout manager is created once per page view and kept on later binds, while the inner
 * adapter is rebuilt on every bind.
 */
package app.news.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.RouteNavigator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.List;

public class ChannelGridAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {

    public ChannelGridAdapter(@Nullable List<List<ChannelBean>> data) {
        super(R.layout.recycler_jxxw_item_child_channel_pager, data);
    }

    @Override
    public void convert(BaseViewHolder helper, List<ChannelBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Only the J2 site variant sets the nested grid's background to the trans color; other
        // variants keep whatever the layout gives it.
        if (SiteConfigHelper.isVariantJ2()){
            recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.trans));
        }
        // The null check stops a recycled page from getting a second layout manager. The span
        // count is 5, so a page of 12 channels fills rows of 5, 5 and 2.
        if (recyclerView.getLayoutManager() == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
            recyclerView.setLayoutManager(layoutManager);
        }
        ChannelGridAdapter3 adapter = null;
        // A recycled page gets a new adapter holding the current item, so it shows the channels
        // of the page it is bound to now.
        if (recyclerView.getAdapter() == null) {
            adapter = new ChannelGridAdapter3(getContext(), item);

            recyclerView.setAdapter(adapter);
        } else {
            adapter = new ChannelGridAdapter3(getContext(), item);
            // Unlike setAdapter, swapAdapter with false does not make RecyclerView recycle the
            // existing child views first.
            recyclerView.swapAdapter(adapter, false);
        }
        // The listener is set after both branches, so a newly created inner adapter always gets
        // it.
        adapter.setItemClickListener(this::openChannel);
    }

    /**
     * The type and itemView arguments are ignored. The model is cast to ChannelBean, so the inner
     * adapter must pass a ChannelBean here.
     */
    private void openChannel(int type, Object model, View itemView) {
        ChannelBean channelBean = (ChannelBean) model;
        RouteNavigator.openChannel(getContext(), channelBean);
    }
}
