/*
 * Each data item is a block of news items shown as a nested vertical list driven by
 * TopicTimelineAdapter. All binding is done in bindView, and convert is left empty. Tapping a
 * nested row stores sourceName in AppConstants.tempValue and then opens that news item through
 * RouteNavigator.
 */
package app.news.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConstants;
import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;
import app.ui.RouteNavigator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class NewsTimeLineAdapter extends SimpleItemAdapter<List<NewsItemBean>> {
    public String sourceName;

    public NewsTimeLineAdapter(@Nullable List<List<NewsItemBean>> data) {
        super(R.layout.item_news_time_line_recy, data);
    }

    /**
     * Nothing is bound here; bindView fills the row.
     */
    @Override
    public void convert(BaseItemViewHolder itemViewHolder, List<NewsItemBean> newsItemBeans) {

    }

    /**
     * view is the outer row's view and is used only for its context, and view1 is unused. position
     * is an index into the nested adapter, not into this adapter.
     */
    public final void openItem(View view, BaseQuickAdapter adapter, View view1, int position) {
        // The static tempValue is written before navigation, so it already holds this adapter's
        // source name when openNewsItem runs.
        AppConstants.tempValue = sourceName;
        NewsItemBean item = (NewsItemBean) adapter.getItem(position);
        RouteNavigator.openNewsItem(view.getContext(), item);
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public void bindView(View view, List<NewsItemBean> t) {
        super.bindView(view, t);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            // The manager is built with the application context, and only when the nested view has
            // no manager yet.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getAppContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        TopicTimelineAdapter adapter = null;
        // An existing TopicTimelineAdapter is reused. instanceof is false when there is no
        // adapter, so a new one is created in that case.
        if (recyclerView.getAdapter() instanceof TopicTimelineAdapter) {
            adapter = (TopicTimelineAdapter) recyclerView.getAdapter();
        }
        if (adapter == null) {
            adapter = new TopicTimelineAdapter(view.getContext());
        }
        recyclerView.setAdapter(adapter);
        adapter.setList(t);
        // The listener is set again on every bind so it captures this row's current view.
        adapter.setOnItemClickListener((a,v,p)-> openItem(view,a,v,p));
    }

}
