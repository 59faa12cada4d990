/*
 * Adapter whose rows show only a channel thumbnail. The constructor supplies the layout alone, so
 * the adapter holds no data until some is set.
 */
package app.adapter2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

/**
 * 导航栏适配器
 */
public class GuideChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {

    public GuideChannelAdapter() {
        super(R.layout.item_guide_channel);
    }

    @Override
    public void convert(XYBaseViewHolder helper, ChannelBean item) {
        // The default 1:1 drawable is passed as both of the two fallback images.
        ImageLoader2.loadImageWithSize(0, helper.getContext(), helper.getImageView(R.id.iv_img), item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
    }
}
