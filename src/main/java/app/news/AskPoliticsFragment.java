/*
 * Shows a news list whose header holds an image carousel and a horizontal channel strip, both
 * inflated together by ensureHeaderView. Banner results fill or hide the carousel, and channel
 * results fill or hide the strip. Each handler calls ensureHeaderView first, so whichever result
 * arrives first builds the header and attaches it to the list adapter. News list pages are passed
 * unchanged to the shared handleNewsResult.
 */
package app.news;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;

import app.pager.ItemBinder;

import app.news.adapter2.AskPoliticsNavAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;

@Route(path = "/news/fragment/ZZGYAskPoliticsFragment")
public class AskPoliticsFragment extends NewsFragment {

    public CarouselView2<NewsItemBean> carousel;

    public RecyclerView midNavList;

    public AskPoliticsNavAdapter channelAdapter;

    @Override
    public void getData() {
        // Uses the two-argument request that takes only the channel and the current page number.
        presenter.requestNewsData(channelBean, pageNum);
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
        // Called first so carousel refers to the view inside the header before it is shown or
        // hidden.
        ensureHeaderView();
        List<NewsItemBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            // An empty or missing banner list hides the carousel instead of showing an empty
            // pager.
            carousel.setVisibility(View.GONE);
        } else {
            if (carousel == null) {
                carousel = new CarouselView2<>(context);
            }
            carousel.setVisibility(View.VISIBLE);
            // Each page inflates layout_carousel_img and loads the item's carousel image into its
            // iv_img view.
            carousel.setPages(new ItemBinder<NewsItemBean>() {
                @Override
                public int getLayoutId() {
                    return R.layout.layout_carousel_img;
                }

                @Override
                public void bindView(View view, NewsItemBean data) {
                    ImageView imageView = view.findViewById(R.id.iv_img);
                    // The same 16:9 default drawable is passed for both drawable arguments.
                    ImageLoader2.loadImageWithSize(0, getContext(), imageView, data.getCarouselImg(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                }
            }, list);
            carousel.setScaleOffset(1f);
            carousel.setIndicatorsVisibility(View.GONE);
            // A tapped banner opens its news item through RouteNavigator, the same route used for
            // list items.
            carousel.setOnItemClickListener(this::onBannerItemClick);
            // The root background is only changed when banners are actually shown.
            rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
        }
    }

    private void onBannerItemClick(NewsItemBean newsItemBean, int position) {
        RouteNavigator.openNewsItem(context, newsItemBean);
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        ensureHeaderView();
        channelList = result.getList();

        if (channelAdapter == null) {
            channelAdapter = new AskPoliticsNavAdapter();
        }
        // The adapter is set again on every result, which is harmless because the same adapter
        // instance is reused.
        midNavList.setAdapter(channelAdapter);
        if (channelList != null && channelList.size() > 0) {
            midNavList.setVisibility(View.VISIBLE);
            channelAdapter.setList(channelList);
        } else {
            midNavList.setVisibility(View.GONE);
            // An empty list, not null, is passed so the adapter drops any channels from an earlier
            // result.
            channelAdapter.setList(new ArrayList<>());
        }
    }

    @Override
    public void handleNewsListResult(final NewsContentResult result) {
        handleNewsResult(result);
    }


    // Inflates the header once and attaches it to the list adapter if missing.
    @Override
    public void ensureHeaderView() {
        if (headerView == null) {
            // Inflated with no parent because the list adapter adds it as a header view.
            headerView = LayoutInflater.from(context).inflate(R.layout.layout_header_zzgy_ask_politics, null);
            carousel = headerView.findViewById(R.id.carousel);

            midNavList = headerView.findViewById(R.id.rv_mid_nav);
        }
        // This check keeps repeated calls from adding the same header twice, and adds it again if
        // the adapter no longer has a header.
        if (adapter.getHeaderLayoutCount() < 1) {
            adapter.addHeaderView(headerView);
        }
    }


}
