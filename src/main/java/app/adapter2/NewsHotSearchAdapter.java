/*
 * Hot-search list adapter that shows each item's title and marks the item's rank with an icon.
 */
package app.adapter2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;

public class NewsHotSearchAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public NewsHotSearchAdapter() {
        super(R.layout.list_item_lj_hot_search);
    }

    @Override
    public void convert(BaseViewHolder holder, NewsItemBean item) {
        ImageView iv = holder.getView(R.id.iv_heat);
        holder.setText(R.id.tv_title, item.getTitle());
        // The rank comes from the item's position in the data. For example, the first three items
        // get heat icons 1, 2 and 3, and the fourth item onward gets a plain dot.
        int position = getItemPosition(item);
        if (position == 0) {
            iv.setImageResource(R.drawable.ic_heat_1);
        } else if (position == 1) {
            iv.setImageResource(R.drawable.ic_heat_2);
        } else if (position == 2) {
            iv.setImageResource(R.drawable.ic_heat_3);
        } else {
            iv.setImageResource(R.drawable.dot_4_d8);
        }
    }
}
