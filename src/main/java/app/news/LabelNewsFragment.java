/*
 * Lists news matching label names passed in the "KEY_NEWS_LABEL" bundle argument. getData asks the
 * presenter for pages of 20 by label. The result sets the no-more-data state before the items are
 * added, and the empty view is updated even when the result is null.
 */
package app.news;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.news.adapter.BaseItemAdapter;

@Route(path = "/news/fragment/LabelNewsFragment")
public class LabelNewsFragment extends NewsFragment {
    public String labelNames;

    @Override
    public void getData() {
        if (presenter == null) {
            return;
        }
        LabelNewsParams params = new LabelNewsParams();
        params.setPageNum(pageNum);
        params.setCodeNames(labelNames);
        // The page size is fixed at 20 no matter what the base class uses.
        params.setPageSize(20);
        presenter.requestNewsByLabel(params);
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        if (result != null) {
            noMoreData(result.noMoreData());
            handleNewsList(result.getList());
        }
        // Runs for a null result too, so a failed response can still show the empty view.
        updateEmptyView();
    }

    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        if (args != null) {
            labelNames = args.getString("KEY_NEWS_LABEL");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        openNewsDetail(view, (NewsItemBean) adapter.getItem(position));
        if (!(adapter instanceof BaseItemAdapter)) {
            // Adapter positions count headers, so with one header a tap at position 3 refreshes
            // row 4, with the position as payload.
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position, position);
        }
    }
}
