/*
 * Binds a list of ChannelBean entries to a layout that shows only an image: each row's thumb is
 * loaded into iv_img, and the same 1:1 default drawable is passed for both image arguments.
 */
package app.news.adapter2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

/**
 * 政民互动导航
 */
public class AskPoliticsNavAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {
    public AskPoliticsNavAdapter() {
        super(R.layout.item_zzgy_ask_politics_mid_nav);
    }

    @Override
    public void convert(BaseViewHolderKt helper, ChannelBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // Only the thumbnail is bound; the channel's name is never shown in the row.
        ImageLoader2.loadImageWithSize(1, getContext(), imageView, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
    }
}
