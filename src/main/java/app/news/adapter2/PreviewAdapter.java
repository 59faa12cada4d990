/*
 * Binds horizontal preview cards from a list given at construction. Each card shows its cover
 * twice, sharp in front and blurred behind, plus the title.
 */
package app.news.adapter2;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import imageloader.ImageLoader;
import app.ui.ImageLayoutHelper;

public class PreviewAdapter extends BaseQuickAdapter<LiveNewBean, XYBaseViewHolder> {

    public PreviewAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_new_preview_recycle_horizontal, data);
    }

    @Override
    public void convert(XYBaseViewHolder helper, LiveNewBean item) {
        RCImageView pic = helper.getView(R.id.iv_pic);

        RCImageView bg = helper.getView(R.id.iv_background);
        // The helper applies a 16:9 ratio to the background view, together with the arguments 2
        // and 55.
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(getContext(), bg, 2, "16:9", 55);

        ImageLoader.Builder builder = ImageLoader.with(getContext())
                .load(item.getCoverImg())
                .placeholder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9);

        builder.into(pic);
        // The placeholder and the blur are changed only after the foreground into call, so only
        // the background request gets them; the cover URL and the error image carry over from the
        // shared builder.
        builder.placeholder(0).blur(3, 3).into(bg);

        ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
    }
}
