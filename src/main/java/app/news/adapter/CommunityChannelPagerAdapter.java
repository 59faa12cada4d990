/*
 * Renders each page of community plates as a grid whose column count comes from the app feature
 * config, and opens a plate's detail screen on tap. The view tag under the recycler id holds the
 * list last bound to that view. That tag decides whether the inner adapter can be kept on
 * rebinding.
 */
package app.news.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import java.util.List;

public class CommunityChannelPagerAdapter extends BaseQuickAdapter<List<CommunityChannelBean>, BaseViewHolder> {
    public CommunityChannelPagerAdapter(List<List<CommunityChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(BaseViewHolder helper, List<CommunityChannelBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        if (recyclerView.getLayoutManager() == null) {
            // The span count is read only when a view gets its first layout manager, so a recycled
            // view keeps the count it was built with.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), AppFeatureConfig.getCenterNavLineItemNum()));
        }
        CommunityChannelAdapter adapter;
        // An inner adapter is reused only when the view is bound again to the same page's list;
        // otherwise a new one is created with the new page's items.
        if (recyclerView.getAdapter() == null || recyclerView.getTag(R.id.recycler_view) != item) {
            adapter = new CommunityChannelAdapter(getContext(), item);
            recyclerView.setAdapter(adapter);
            recyclerView.setTag(R.id.recycler_view, item);
        } else {
            adapter = (CommunityChannelAdapter) recyclerView.getAdapter();
        }
        // The listener is reassigned on every bind, whether the adapter is new or reused.
        adapter.setItemClickListener(CommunityChannelPagerAdapter::onPlateClick);
    }

    private static void onPlateClick(int postion, Object itemObj, View view) {
        // Items of any other type are ignored, so such a tap does nothing. Otherwise the route
        // carries the name, code and page style as extras and navigates at once.
        if (itemObj instanceof CommunityChannelBean) {
            Postcard postcard = ARouter.getInstance().build("/topics/PlateDetailActivity");
            CommunityChannelBean communityChannelBean = (CommunityChannelBean) itemObj;
            postcard.withString("TOPIC_TITLE", communityChannelBean.getName())
                    .withString("PLATE_CODE", communityChannelBean.getCode())
                    .withInt("PAGE_STYLE", communityChannelBean.getPageStyle())
                    .navigation();
        }
    }
}
