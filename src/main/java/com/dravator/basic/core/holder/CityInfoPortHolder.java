/*
 * For content type 20, adds a logo and a ViewFlipper of city info titles on top of the base news
 * card binding. Each title view opens that entry's detail page and the container opens the full
 * list, with the route chosen by site variant.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CityInfoPortBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.NewsListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;

import imageloader.ImageLoader;

public class CityInfoPortHolder extends NewsCardViewHolder{
    private List<CityInfoPortBean> contentList = new ArrayList<>();
    private ViewFlipper notice_vf;
    public CityInfoPortHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // The base card binding runs first for every bean; the rest runs only for content type 20,
        // so other types keep just the base binding.
        super.bindData(holder, bean, position);
        if (bean == null || bean.getContentType() != 20) {
            return;
        }
        StyleCardBean styleCardBean = bean.getStyleCardBean();
        ImageView iv_news_pic = holder.findViewById(R.id.iv_news_pic);
        ImageLoader.with(iv_news_pic.getContext()).placeholder(R.mipmap.ic_post).load(styleCardBean.getLogo()).into(iv_news_pic);
        notice_vf = holder.findViewById(R.id.homepage_notice_vf);
        contentList = styleCardBean.getCityInfoPortBeans();
        if (notice_vf != null) {
            // Flipper children are removed before adding, so a recycled row shows only the current
            // bean's titles instead of piling up old ones.
            notice_vf.removeAllViews();
        }
        if (contentList != null && !contentList.isEmpty()) {
            for (int i = 0; i < contentList.size(); i++) {
                CityInfoPortBean itemBean = contentList.get(i);
                // Null entries are skipped, and each remaining entry gets its own inflated
                // item_flash view whose click captures that entry's id and type.
                if (itemBean != null) {
                    View contentView = View.inflate(holder.getContext(), R.layout.item_flash, null);
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText(itemBean.getTitle());
                    contentView.setOnClickListener(v -> {
                        // Two site variants open an in-app route with the post id; every other
                        // variant opens a web page with the entry's type and id as query
                        // parameters.
                        if (SiteConfigHelper.isVariantI2() || SiteConfigHelper.isVariantG2()) {
                            RouteNavigator.openWebUrl(holder.getContext(),"MediaConvergenceXinhua-Circle#/pages/postDetail/postDetail?id=" + itemBean.getId() + "&hideTopView=1&showstatusbar=0");
                        }else{
                            RouteNavigator.openWebPage(holder.getContext(), 18, "https://news.example/statics/h5-smart-information/index.html#/?showOutlinkMenu=0&showStatusBar=1&hideTopView=1&detailType=" + itemBean.getType() + "&detailId=" + itemBean.getId());
                        }
                    });
                    notice_vf.addView(contentView);
                }
            }
        }

        // Flipping starts only after all titles are added, so the flipper cycles through this
        // bind's titles.
        notice_vf.startFlipping();
        holder.findViewById(R.id.ll_container).setOnClickListener(v -> {
            // The container click follows the same variant split; the web page route passes the
            // style card id to select the list.
            if (SiteConfigHelper.isVariantI2() || SiteConfigHelper.isVariantG2()) {
                RouteNavigator.openWebUrl(holder.getContext(),"MediaConvergenceXinhua-Circle#/pages/circleList/circleList?hideTopView=1&showstatusbar=0");
            } else{
                RouteNavigator.openWebPage(holder.getContext(), 18, "https://news.example/statics/h5-smart-information/index.html#/?showOutlinkMenu=0&showStatusBar=1&hideTopView=1&toPostList=1&styleCardId=" + styleCardBean.getId());
            }
        });
    }
}
