/*
 * Binds news items into carousel cells with a fixed layout: each cell shows the item's title and
 * loads its small cover image into the image view.
 */
package app.adapter2;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

/**
 * 新闻轮播适配器
 */
public class NewsCarouselAdapter extends SimpleItemAdapter<NewsItemBean> {

    public NewsCarouselAdapter(List<NewsItemBean> data) {
        super(R.layout.item_sgy_xwm_news_carousel, data);
    }

    @Override
    public void convert(BaseItemViewHolder helper, NewsItemBean item) {
        TextView tv_title = helper.itemView.findViewById(R.id.tv_title);
        // An empty title clears the recycled view's old text.
        if (!TextUtils.isEmpty(item.getTitle())) {
            tv_title.setText(item.getTitle());
        } else {
            tv_title.setText("");
        }
        ImageView iv_img = helper.itemView.findViewById(R.id.iv_img);
        // Both drawable resources passed are the same 1:1 default image, and the loader gets the
        // image view's own context.
        ImageLoader2.loadImageWithSize(0, iv_img.getContext(), iv_img, item.getMCoverImg_s(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
    }
}
