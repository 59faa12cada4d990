/*
 * A NewsListAdapter that maps every item to view type 4, which is registered with
 * NewsNoPicTopStyle5Holder and its layout. It also keeps a topEnabled flag with a getter and a
 * setter.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsNoPicTopStyle5Holder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NoPicTopStyle5Adapter extends NewsListAdapter{
    public boolean topEnabled;

    public NoPicTopStyle5Adapter(Context context) {
        super(context);
        registerHolder(4,R.layout.news_item_no_pic_top_style5,NewsNoPicTopStyle5Holder.class);
    }

    /**
     * The item is ignored, so all rows use type 4.
     */
    @Override
    public int getItemViewType2(NewsItemBean newsItemBean) {
        return 4;
    }

    public boolean getTopEnabled() {
        return topEnabled;
    }

    public void setTopEnabled(boolean topEnabled) {
        this.topEnabled = topEnabled;
    }
}
