/*
 * Shows news items as titled pictures whose cover is loaded with a blurred background. The channel
 * id and aspect ratio are fixed at construction. A non-empty ratio sets the image's dimension
 * ratio, and the ratio also picks the default image. The channel id selects which cover the item
 * supplies.
 */
package app.news.adapter;

import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import app.ui.ImageLayoutHelper;

public class NewsFlashPicAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public final String channelId;
    public final String ratio;
    public NewsFlashPicAdapter(String channelId,String ratio) {
        super(R.layout.item_news_flash_pic);
        this.channelId = channelId;
        this.ratio = ratio;
    }

    @Override
    public void convert(BaseViewHolder holder, NewsItemBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        RCImageView iv_img = holder.getView(R.id.iv_img);
        // A null or empty ratio leaves the layout's own ratio in place, but that value is still
        // passed to getDefaultImageResId below.
        if (!TextUtils.isEmpty(ratio)){
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) iv_img.getLayoutParams();
            lp.dimensionRatio = ratio;
            iv_img.setLayoutParams(lp);
        }
        int defaultImage = ImageLayoutHelper.getInstance().getDefaultImageResId(ratio);//默认图
        // The blur radius comes from AppFeatureConfig on every bind.
        ImageLoader2.loadBlurredBackground(getContext(), iv_img, AppFeatureConfig.getBlurRadius(), bean.getChannelCoverImg(channelId), defaultImage);
    }
}
