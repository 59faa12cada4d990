/*
 * Builds two pages of services, with each service wrapped as a NewsItemBean that carries a
 * ServiceBean, and shows them in a horizontal RecyclerView through NewsPagerAdapter. After layout,
 * the view holder of the first page is bound again to position 1, as happens when a page view is
 * recycled for another page. The inner grid's ServiceChannelAdapter must then hold the second
 * page's services in order, so a rebind replaces what the earlier bind put in the grid.
 */
package app.news.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The service pages: each page's grid shows that page's services. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsPagerAdapterTest {

    /**
     * The helper makes one NewsItemBean per name; only the service name is set.
     */
    private static List<NewsItemBean> page(String... names) {
        List<NewsItemBean> page = new ArrayList<>();
        for (String name : names) {
            ServiceBean service = new ServiceBean();
            service.setServicename(name);
            NewsItemBean item = new NewsItemBean();
            item.setServiceBean(service);
            page.add(item);
        }
        return page;
    }

    @Test
    public void aPageViewBoundToAnotherPageShowsThatPagesServices() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView pages = new RecyclerView(activity);
        pages.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        activity.setContentView(pages);
        List<List<NewsItemBean>> data = new ArrayList<>(Arrays.asList(page("社保", "公积金"), page("天气", "路况")));
        NewsPagerAdapter adapter = new NewsPagerAdapter(data);
        pages.setAdapter(adapter);
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 1920);

        // the first page's view is recycled for the second page
        BaseViewHolder holder = (BaseViewHolder) pages.getChildViewHolder(pages.getChildAt(0));
        // Calling onBindViewHolder directly on page 0's holder rebinds it without having to scroll
        // the pager.
        adapter.onBindViewHolder(holder, 1);

        // recycler_view is the service grid inside the page view.
        RecyclerView grid = holder.getView(R.id.recycler_view);
        List<NewsItemBean> shown = ((ServiceChannelAdapter) grid.getAdapter()).getData();
        // Both names are checked in order, so the grid must hold page 1's services and not a mix
        // with page 0's.
        assertEquals("天气", shown.get(0).getServiceBean().getServicename());
        assertEquals("路况", shown.get(1).getServiceBean().getServicename());
    }
}
