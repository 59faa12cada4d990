/*
 * Shows each hot news item as a row with the same named icon image and the item's title. Nothing
 * else of the item is bound, and the list starts empty until data is set.
 */
package app.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ImageResourceUtils;

public class HotNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public HotNewsAdapter() {
        super(R.layout.item_gui_yang_hot);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageResourceUtils.setImageByName(imageView, "icon_jia_xiu_gui_yang_hot_news.png");
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
