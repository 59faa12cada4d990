/*
 * News list variant that shows every item with the no-picture top style 8 layout, registered as
 * view type 4. showAuthor is only stored through its setter here.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsNoPicTopStyle8Holder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NoPicTopStyle8Adapter extends NewsListAdapter {

    public boolean showAuthor;

    public NoPicTopStyle8Adapter(Context context) {
        super(context);
        registerHolder(4, R.layout.news_item_no_pic_top_style8, NewsNoPicTopStyle8Holder.class);
    }

    @Override
    public int getItemViewType2(NewsItemBean item) {
        // Always 4, matching the only type registered in the constructor.
        return 4;
    }

    public void setShowAuthor(boolean showAuthor) {
        this.showAuthor = showAuthor;
    }
}
