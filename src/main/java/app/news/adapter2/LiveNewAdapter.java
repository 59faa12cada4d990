/*
 * Binds live entries into simple rows that show a blurred cover image and the live title.
 */
package app.news.adapter2;

import android.widget.TextView;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveNewAdapter extends SimpleItemAdapter<LiveNewBean> {

    public LiveNewAdapter(List<LiveNewBean> newsItemBeanList) {
        super(R.layout.item_live_on, newsItemBeanList);
    }

    @Override
    public void convert(BaseItemViewHolder holder, LiveNewBean item) {
        RCImageView ivImg = holder.itemView.findViewById(R.id.iv_img);
        // The cover is loaded blurred, with the radius taken from AppFeatureConfig, into the
        // rounded image view; the 16:9 default drawable is also passed to the loader.
        ImageLoader2.loadBlurredBackground(holder.itemView.getContext(),
                ivImg, AppFeatureConfig.getBlurRadius(),
                item.getCoverImg(), R.drawable.vc_default_image_16_9);


        TextView tvLiveTitle = holder.itemView.findViewById(R.id.tv_live_title);
        tvLiveTitle.setText(item.getTitle());
    }
}
