/*
 * Binds a list of ChannelBean items to rows of item_bh_policy_mid_nav, each showing only the
 * item's background image in iv_image, with the vc_default_image_16_9 placeholder shown until the
 * image loads.
 */
package app.adapter2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import imageloader.ImageLoader;

public class BhPolicyMidNavAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public BhPolicyMidNavAdapter() {
        super(R.layout.item_bh_policy_mid_nav);
    }

    @Override
    public void convert(BaseViewHolder helper, ChannelBean item) {
        ImageView mIVImg = helper.getView(R.id.iv_image);
        ImageLoader.with(getContext())
                .placeholder(R.drawable.vc_default_image_16_9)
                .load(item.getBgImg())
                .into(mIVImg);
    }
}
