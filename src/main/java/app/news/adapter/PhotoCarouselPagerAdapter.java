/*
 * Renders each page of photo carousel cards as a grid with spanCount columns and routes taps to a
 * web page or a linked channel. A view's first bind creates its layout manager and its inner
 * adapter with the click handler. Later binds of a recycled view only swap the page's list into
 * that adapter.
 */
package app.news.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

import java.util.List;

import app.ui.RouteNavigator;

public class PhotoCarouselPagerAdapter extends BaseQuickAdapter<List<PhotoCarouselCardBean>, BaseViewHolder> {

    /**
     * Read only when a page view first gets its layout manager, so changing it later leaves
     * existing views as they are.
     */
    public int spanCount;
    public int style;

    public PhotoCarouselPagerAdapter(int style, int lineCount, List<List<PhotoCarouselCardBean>> items) {
        super(R.layout.recycler_item_child_channel_pager, items);
        spanCount = lineCount;
        this.style = style;
    }

    @Override
    public void convert(BaseViewHolder helper, List<PhotoCarouselCardBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        }
        if (recyclerView.getAdapter() == null) {
            PhotoCarouselInnerAdapter innerAdapter = new PhotoCarouselInnerAdapter(item);
            innerAdapter.setOnItemClickListener(this::openPhotoItem);
            recyclerView.setAdapter(innerAdapter);
        } else {
            PhotoCarouselInnerAdapter adapter = (PhotoCarouselInnerAdapter) recyclerView.getAdapter();
            adapter.setList(item);
        }
    }

    public final void openPhotoItem(BaseQuickAdapter adapter, View view, int position) {
        PhotoCarouselCardBean photoCardBean = (PhotoCarouselCardBean) adapter.getItem(position);
        // Resource type 4 opens the card's URL as a web page, and every other type opens the
        // channel by its code.
        if (photoCardBean.getResourceType() == 4) {
            RouteNavigator.openWebUrl(getContext(), photoCardBean.getChannelUrl());
        } else {
            RouteNavigator.openLinkChannel(getContext(), photoCardBean.getChannelCode());
        }
    }
}
