/*
 * Shows a channel's news as a two-column grid, with the item ratio taken from the "custom_ratio"
 * bundle argument. initBundle reads the channel and ratio, and initWidget passes the ratio and the
 * channel id to the adapter. The banner, child-channel and sticky-split hooks are overridden as
 * empty, so only the plain paged news request feeds the grid.
 */
package app.news;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import app.decoration.GridSpacingDecoration;

import app.news.adapter.CustomRatioNewsAdapter;

@Route(path = "/news/fragment/CustomRatioNewsFragment")
public class CustomRatioNewsFragment extends NewsFragment {

    public String customRatio;

    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        if (args != null) {
            // Reads "channel" again after the base class, so this value is the one used here.
            channelBean = args.getParcelable("channel");
            customRatio = args.getString("custom_ratio");
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The check keeps the casts valid if getRecyclerAdapter is overridden to return another
        // adapter.
        if (adapter instanceof CustomRatioNewsAdapter) {
            ((CustomRatioNewsAdapter) adapter).setRatio(customRatio);
            ((CustomRatioNewsAdapter) adapter).setLabel(channelBean.getId());
        }
    }

    @Override
    public void getData() {
        if (presenter == null) {
            // No request is sent while no presenter is set.
            return;
        }
        presenter.requestNewsData(false, false, false, channelBean, pageNum);
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {

    }

    @Override
    public void requestChildChannelList() {

    }

    @Override
    public void splitStickyNews(NewsContentResult result) {

    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new CustomRatioNewsAdapter(context);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Adds 12dp of spacing in both directions, converted to pixels for the current screen.
        return new GridSpacingDecoration(ScreenUtils.dip2px(context, 12), ScreenUtils.dip2px(context, 12));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }
}
