/*
 * Shows live report entries as video rows: one holder type (1) is registered, every item resolves
 * to it, and each item is keyed by the report's id.
 */
package app.news.adapter2;

import android.content.Context;

import app.news.adapter.MultiItemAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.holder.LiveManySceneVideoHolder;

public class LiveManySceneAdapter extends MultiItemAdapter<LiveReportBean, XYBaseViewHolder> {

    public LiveManySceneAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.item_live_manu_scene_video, LiveManySceneVideoHolder.class);
    }

    @Override
    public String getItemKey(LiveReportBean item) {
        return item.getId();
    }

    @Override
    public int getItemType(LiveReportBean item) {
        return 1;
    }
}
