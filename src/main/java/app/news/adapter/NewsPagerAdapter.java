package app.news.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import java.util.List;

import app.ui.RouteNavigator;

/**
 * Each page is a list of news items shown in its own grid.
 */
public class NewsPagerAdapter extends BaseQuickAdapter<List<NewsItemBean>, BaseViewHolder> {
    public NewsPagerAdapter(List<List<NewsItemBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(BaseViewHolder helper, List<NewsItemBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // The layout manager is created once per recycled view; the column count is read only
        // then, and a configured count of 0 is treated as 5, as in MASMiddleNavHolder.
        if (recyclerView.getLayoutManager() == null) {
            int count = AppFeatureConfig.getCenterNavLineItemNum();
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), count == 0 ? 5 : count));
        }
        ServiceChannelAdapter adapter;
        // A recycled view gets a fresh inner adapter holding the new page's items.
        if (recyclerView.getAdapter() == null) {
            adapter = new ServiceChannelAdapter(getContext(), item);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = new ServiceChannelAdapter(getContext(), item);
            recyclerView.swapAdapter(adapter, false);
        }

        // Type 102 opens main tab 2; anything else opens the item itself. The listener is replaced
        // on each bind.
        adapter.setItemClickListener((pos, item1, view) -> {
            NewsItemBean bean = (NewsItemBean) item1;
            int contentType = bean.getContentType();
            if (contentType == 102) {
                RouteNavigator.openMainTabAt(getContext(), 2);
            } else {
                RouteNavigator.openNewsItem(getContext(), bean);
            }
        });
    }
}
