/*
 * Shows short videos with one view type, whose layout and holder are picked once at construction
 * from the site variant. Per-item properties sit in a map keyed by item id. applyPropertiesResult
 * merges a fetched result into that map and then has RecyclerView rebind the rows with a payload,
 * and getPropertiesOrDefault reads the map with a fallback.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ShortVideoImgHolder;
import com.dravator.basic.core.holder.TwoShortVideoImgHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.HashMap;
import java.util.List;

public class ShortVideoAdapter extends MultiItemAdapter<NewsItemBean, XYBaseViewHolder> {
    public HashMap<String, NewsPropertiesBean> propertiesMap = new HashMap<>();

    public ShortVideoAdapter(Context context) {
        super(context);
        // L1 is checked before P2; any other site gets the standard layout.
        if (SiteConfigHelper.isVariantL1()) {
            registerHolder(1, R.layout.item_short_video_bh_img, ShortVideoImgHolder.class);
        } else if (SiteConfigHelper.isVariantP2()) {
            registerHolder(1, R.layout.item_short_video2_img, TwoShortVideoImgHolder.class);
        } else {
            registerHolder(1, R.layout.item_short_video_img, ShortVideoImgHolder.class);
        }

    }

    @Override
    public int getItemType(NewsItemBean newsItemBean) {
        return 1;
    }

    @Override
    public String getItemKey(NewsItemBean newsItemBean) {
        // Keys are item ids, the same ids the properties map uses.
        return newsItemBean.getId();
    }

    public NewsPropertiesBean getPropertiesOrDefault(NewsItemBean item) {
        HashMap<String, NewsPropertiesBean> stringNewsPropertiesBeanHashMap = getPropertiesMap();
        if (null != stringNewsPropertiesBeanHashMap) {
            NewsPropertiesBean newsPropertiesBean = stringNewsPropertiesBeanHashMap.get(item.getId());
            if (null != newsPropertiesBean) {
                return newsPropertiesBean;
            }
        }
        // A missing id returns a new bean that is not stored, so each such call gives a fresh
        // object and changes to it are not kept.
        return new NewsPropertiesBean(item.getId());
    }

    public HashMap<String, NewsPropertiesBean> getPropertiesMap() {
        return propertiesMap;
    }

    public void applyPropertiesResult(NewsPropertiesResult result) {
        if (result == null) {
            return;
        }
        List<NewsPropertiesBean> list = result.getList();
        // A missing or empty list returns before any notify.
        if (list == null || list.isEmpty()) {
            return;
        }
        for (NewsPropertiesBean bean : list) {
            // An id that repeats, within one result or across calls, overwrites the earlier entry.
            propertiesMap.put(bean.getBeanId(), bean);
        }

        // Starts after the header rows and passes TYPE_HOT_TALK as the payload, so binding code
        // receives a non-empty payload list.
        notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), NewsListAdapter.TYPE_HOT_TALK);
    }
}
