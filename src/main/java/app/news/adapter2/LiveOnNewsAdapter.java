/*
 * Binds live news items into rows showing a sharp cover, the same cover blurred as the background,
 * the title and, when live info is present, the start time relative to now.
 */
package app.news.adapter2;

import android.widget.TextView;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;
import app.ui.DateUtils2;

import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import imageloader.ImageLoader;

public class LiveOnNewsAdapter extends SimpleItemAdapter<NewsItemBean> {

    public LiveOnNewsAdapter(List<NewsItemBean> newsItemBeanList) {
        super(R.layout.lj_item_live_on, newsItemBeanList);
    }

    @Override
    public void convert(BaseItemViewHolder holder, NewsItemBean item) {
        RCImageView ivImg = holder.itemView.findViewById(R.id.iv_img);
        RCImageView ivBackground = holder.itemView.findViewById(R.id.iv_background);
        // One builder serves both images: the first load uses the 16:9 default as placeholder and
        // error image, then the builder is changed to no placeholder, no error image and blur
        // before the second load. Changing the builder before the first into call would alter the
        // foreground image too.
        ImageLoader.Builder builder = ImageLoader.with(holder.itemView.getContext())
                .load(item.getMCoverImg_s())
                .placeholder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9);
        builder.into(ivImg);

        builder.placeholder(0)
                .error(0).blur(3, 3)
                .into(ivBackground);

        TextView tvLiveTitle = holder.itemView.findViewById(R.id.tv_live_title);
        tvLiveTitle.setText(item.getTitle());
        TextView tvLiveTime = holder.itemView.findViewById(R.id.tv_live_time);
        NewsLiveBean liveBean = item.getLiveBean();
        // Without live info, the time view is not touched.
        if (liveBean != null) {
            tvLiveTime.setText(DateUtils2.formatRelativeMinute(liveBean.getBegintime()));
        }
    }
}
