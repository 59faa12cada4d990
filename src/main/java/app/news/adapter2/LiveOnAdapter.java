/*
 * Feeds a SimpleItemAdapter pager with NewsItemBean items, each page showing a cover image and the
 * item's title.
 */
package app.news.adapter2;

import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

public class LiveOnAdapter extends SimpleItemAdapter<NewsItemBean> {
    public LiveOnAdapter(List<NewsItemBean> data) {
        super(R.layout.item_live_on, data);
    }

    @Override
    public void convert(BaseItemViewHolder itemViewHolder, NewsItemBean item) {
        RCImageView ivImg = itemViewHolder.itemView.findViewById(R.id.iv_img);
        // The cover comes from getMCoverImg_s on the item itself, not from its live bean. It is
        // drawn with the app-wide corner radius from AppFeatureConfig and a 16:9 default image.
        ImageLoader2.loadBlurredBackground(itemViewHolder.itemView.getContext(), ivImg, AppFeatureConfig.getCornerRadius(), item.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        TextView tvLiveTitle = itemViewHolder.itemView.findViewById(R.id.tv_live_title);
        tvLiveTitle.setText(item.getTitle());
    }
}
