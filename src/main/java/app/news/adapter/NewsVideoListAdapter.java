/*
 * Multi-type adapter for short-video news lists that maps item types to layout and holder pairs.
 * The constructor registers types 1 to 6, choosing the type 1 and type 2 layouts by site variant
 * from SiteConfigHelper and, when no variant check matches for type 2, by the newsStyle argument.
 * Every item reports the same type, defaultItemType, so callers select the holder by calling
 * setDefaultItemType before items are bound. getItemProperties supplies per-item display settings
 * from an optional map keyed by item id.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHjVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsHorizontalVideoHolder;
import com.dravator.basic.core.holder.NewsVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsVerticalVideoHuiZhouHolder;
import com.dravator.basic.core.holder.NewsVerticalVideoStyle3Holder;
import com.dravator.basic.core.holder.ServiceStyleItemHolder;
import com.dravator.basic.core.holder.TopicHorizontalItemHolder;
import com.dravator.basic.core.holder.TopicHorizontalItemNoStrokeHolder;
import com.dravator.basic.core.holder.TopicWithPicContentHolder;
import com.dravator.basic.core.holder.TwoShortVideoImgHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.HashMap;

/**
 * description:小视频列表适配器
 */
public class NewsVideoListAdapter extends MultiItemAdapter<NewsItemBean, XYBaseViewHolder> {

    /**
     * Keyed by news item id; null until setPropertiesMap is called.
     */
    public HashMap<String, NewsPropertiesBean> propertiesMap;
    public int layoutStyle;
    public int defaultItemType;

    public NewsVideoListAdapter(Context context) {
        // Passes newsStyle 0, which reaches the plain vertical layout unless a site variant check
        // matches first.
        this(context, 0);
    }

    public NewsVideoListAdapter(Context context, int newsStyle) {
        super(context);
        // Only type 1's layout depends on the variant; both branches use
        // NewsHorizontalVideoHolder.
        if (SiteConfigHelper.isVariantO1()) {
            registerHolder(1, R.layout.news_item_horizontal_video_cqlj, NewsHorizontalVideoHolder.class);
        } else {
            registerHolder(1, R.layout.news_item_horizontal_video, NewsHorizontalVideoHolder.class);
        }
        // Variant checks run before newsStyle and win over it: if only variant G is active,
        // newsStyle 2 still gets the 3:4 layout with NewsVerticalVideoHuiZhouHolder.
        if (SiteConfigHelper.isVariantG1()) {
            registerHolder(2, R.layout.news_item_vertical_video_aq, NewsVerticalVideoHolder.class);
        } else if (SiteConfigHelper.isVariantP2()) {
            registerHolder(2, R.layout.news_item_vertical_video_wdxc, TwoShortVideoImgHolder.class);
        } else if (SiteConfigHelper.isVariantF()) {
            registerHolder(2, R.layout.news_item_vertical_video_hj, NewsHjVerticalVideoHolder.class);
        } else if(SiteConfigHelper.isVariantG()){
            registerHolder(2, R.layout.news_item_vertical_video_3_4, NewsVerticalVideoHuiZhouHolder.class);
        }else if (newsStyle == 2){
            registerHolder(2, R.layout.news_item_vertical_video_small, NewsVerticalVideoHolder.class);
        }else if (newsStyle == 3){
            registerHolder(2, R.layout.news_item_vertical_video_3_4, NewsVerticalVideoStyle3Holder.class);
        }else {
            registerHolder(2, R.layout.news_item_vertical_video, NewsVerticalVideoHolder.class);
        }
        // Types 3 and 6 share one layout and differ only in holder class.
        registerHolder(3, R.layout.news_item_horizontal_video, TopicHorizontalItemHolder.class);
        registerHolder(6, R.layout.news_item_horizontal_video, TopicHorizontalItemNoStrokeHolder.class);
        registerHolder(4, R.layout.item_topic_with_pic, TopicWithPicContentHolder.class);
        registerHolder(5, R.layout.service_style_card_item, ServiceStyleItemHolder.class);
    }

    public void setPropertiesMap(HashMap<String, NewsPropertiesBean> propertiesMap) {
        this.propertiesMap = propertiesMap;
    }

    public void setLayoutStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
    }

    public void setDefaultItemType(int defaultItemType) {
        this.defaultItemType = defaultItemType;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, NewsItemBean item) {
        super.bindItem(holder, position, item);
    }

    @Override
    public String getItemKey(NewsItemBean item) {
        // The news id serves as the item's key for the base adapter.
        return item.getId();
    }

    @Override
    public int getItemType(NewsItemBean item) {
        // The item is ignored, so one adapter cannot mix item types within a list; every row uses
        // whatever type was last set.
        return defaultItemType;
    }

    /**
     * Looks up the item's id in the map; when the map is null or has no entry, returns a new
     * NewsPropertiesBean for that id without storing it, so each call for an unmapped item yields
     * a fresh object.
     */
    public NewsPropertiesBean getItemProperties(NewsItemBean item) {
        HashMap<String, NewsPropertiesBean> map = getPropertiesMap();
        if (map != null) {
            NewsPropertiesBean propertiesBean = map.get(item.getId());
            if (propertiesBean != null) {
                return propertiesBean;
            }
        }
        return new NewsPropertiesBean(item.getId());
    }

    public HashMap<String, NewsPropertiesBean> getPropertiesMap() {
        return propertiesMap;
    }


}
