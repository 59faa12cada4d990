/*
 * Lists reporter live-video items through the multi-type adapter base. Items of content type 17
 * map to the one holder registered here. Every other item returns type 0, for which this class
 * registers no holder. Item ids serve as keys. The live flag and roomId are only stored here.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsReporterLiveHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * Description   记者直播
 */
public class ReporterLiveAdapter extends MultiItemAdapter<NewsItemBean, XYBaseViewHolder> {

    public boolean live;
    public String roomId;

    public ReporterLiveAdapter(Context context) {
        super(context);
        registerHolder(17, R.layout.news_item_reporter_live_video, NewsReporterLiveHolder.class);
    }

    @Override
    public int getItemType(NewsItemBean item) {
        if (item.getContentType() == 17) {
            return item.getContentType();
        }
        return 0;
    }

    @Override
    public String getItemKey(NewsItemBean item) {
        return item.getId();
    }

    public boolean isLive() {
        return live;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setLive(boolean live) {
        this.live = live;
    }
}
