/*
 * Binds live preview items to a simple item layout with title and relative start time, and keeps a
 * selected index that callers set and read.
 */
package app.news.adapter2;

import android.text.TextUtils;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;

import java.util.List;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;
import app.ui.TimeFormatUtils;

public class LiveNewsAdapter2 extends SimpleItemAdapter<LiveNewBean> {

    public int selectedIndex = 0;

    public LiveNewsAdapter2(List<LiveNewBean> dataList) {
        super(R.layout.item_live_preview, dataList);
    }


    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void convert(BaseItemViewHolder holder, LiveNewBean entity) {
        TextView tvLiveTitle = holder.itemView.findViewById(R.id.tv_live_title);

        String title = entity.getTitle();
        // A null or empty title skips setText, so the view keeps whatever text it already holds.
        if (!TextUtils.isEmpty(title)) {
            tvLiveTitle.setText(title);
        }

        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        // The time text is the start time as relative text, produced by the same formatter the
        // vertical adapter uses.
        tvTime.setText(TimeFormatUtils.formatRelativeTime(entity.getStartTime()));
    }
}
