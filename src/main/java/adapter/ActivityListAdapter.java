/*
 * Multi-item adapter for activity list results that reports every item as type 1. It is built with
 * a null context, and its constructor registers no holder.
 */
package adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;

import app.news.adapter.MultiItemAdapter;

public class ActivityListAdapter extends MultiItemAdapter<RftActivityListResult, XYBaseViewHolder> {

    protected ActivityListAdapter() {
        super((Context)null);
    }

    @Override
    public int getItemType(RftActivityListResult item) {
        return 1;
    }

    @Override
    public String getItemKey(RftActivityListResult item) {
        return null;
    }
}
