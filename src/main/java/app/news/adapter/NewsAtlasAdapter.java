/*
 * Lists photo-gallery items in a repeating three-row pattern: a single-image row, then a
 * left-one-right-two row, then a left-two-right-one row. The last two rows share the three-picture
 * holder.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHTOnePicHolder;
import com.dravator.basic.core.holder.NewsHTThreePicHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * 图集
 */
public class NewsAtlasAdapter extends MultiItemAdapter<NewsItemBean, XYBaseViewHolder> {

    public NewsAtlasAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.news_item_atlas_single, NewsHTOnePicHolder.class);
        registerHolder(2, R.layout.news_item_atlas_left1_right2, NewsHTThreePicHolder.class);
        registerHolder(3, R.layout.news_item_atlas_left2_right1, NewsHTThreePicHolder.class);
    }

    @Override
    public String getItemKey(NewsItemBean bean) {
        return bean.getId();
    }

    @Override
    public int getItemType(NewsItemBean bean) {
        // The type cycles with the reported position: 0 gives 1, 1 gives 2, 2 gives 3, and 3 wraps
        // back to 1.
        return getItemPosition(bean) % 3 + 1;
    }

}
