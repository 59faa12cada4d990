/*
 * Binds the same curtain-style card through a BannerRecycler instead of a carousel. It pads a one-
 * or two-card list in place the same way and passes it, with the title flag, to the recycler. A
 * null style card leaves the row untouched.
 */
package com.dravator.basic.core.holder;

import android.os.Handler;
import android.os.Looper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.banner.window.BannerRecycler;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.news.adapter.NewsListAdapter;

import java.util.List;

/**
 * description ：轮播图窗帘翻页样式卡片
 */
public class CarouselWindowStyleCardHolder1 extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    private BannerRecycler rvBanner;
    private Handler handler = new Handler(Looper.getMainLooper());


    private Runnable slideTask;


    public CarouselWindowStyleCardHolder1(NewsListAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        if (styleCardBean == null) {
            return;
        }
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        int itemSize;
        if (photoCarouselCardBeans == null) {
            itemSize = 0;
        } else {
            itemSize = photoCarouselCardBeans.size();
        }
        // One card becomes three copies, and two cards a, b become a, b, a, b; since the bean's
        // own list is changed, a later bind of it skips the padding.
        if (itemSize == 1) {
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
        } else if (itemSize == 2) {
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(1));
        }


        // The field is overwritten on every bind, so it refers to the recycler of the row bound
        // last.
        rvBanner = holder.itemView.findViewById(R.id.rv_banner);
        rvBanner.setData(photoCarouselCardBeans,styleCardBean.getIsShowTitle() == 1);
    }
}
