/*
 * Reuses NewsListAdapter unchanged except that isActivityOrLive returns true for every item,
 * whatever the bean holds.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsItemFilterAdapter extends NewsListAdapter {


    public NewsItemFilterAdapter(Context context) {
        super(context);

    }

    @Override
    public boolean isActivityOrLive(NewsItemBean itemBean) {
        return true;
    }
}
