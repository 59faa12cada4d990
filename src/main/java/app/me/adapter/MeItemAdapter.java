/*
 * Binds menu rows with an icon, a label and an optional red dot, sizing each icon from iconSize.
 * The icon is a local drawable when item_pic is positive; otherwise it is the channel thumbnail
 * loaded through ImageLoader.
 */
package app.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.me.R;

import java.util.List;

import imageloader.ImageLoader;

public class MeItemAdapter extends BaseQuickAdapter<MeItemBean, XYBaseViewHolder> {

    // 0 falls back to a 24dp icon
    public int iconSize;

    public MeItemAdapter() {
        super(R.layout.item_me);
    }

    public MeItemAdapter(List<MeItemBean> data) {
        super(R.layout.item_me, data);
    }

    public MeItemAdapter(List<MeItemBean> data, int iconSize) {
        super(R.layout.item_me, data);
        this.iconSize = iconSize;
    }

    @Override
    public void convert(XYBaseViewHolder helper, MeItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_me);
        // The cast requires iv_me to sit directly inside a RelativeLayout in item_me.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // The size is set on every bind because holders are recycled. iconSize 0 gives a 24dp
        // square; iconSize 60 is used as 60 pixels.
        layoutParams.width = iconSize == 0 ? SizeUtils.dp2px(24.0F) : iconSize;
        layoutParams.height = iconSize == 0 ? SizeUtils.dp2px(24.0F) : iconSize;
        imageView.setLayoutParams(layoutParams);
        if (item.getItem_pic() > 0) {
            imageView.setImageResource(item.getItem_pic());
        } else {
            // getChannelBean is used without a check, so a row without a positive drawable id must
            // carry a channel.
            ImageLoader.with(helper.itemView.getContext())
                    .load(item.getChannelBean().getThumb())
                    .placeholder(R.drawable.vc_default_image_1_1)
                    .error(R.drawable.vc_default_image_1_1)
                    .into(imageView);
        }

        helper.setText(R.id.tv_content, item.getItem_txt());
        ImageView ivRedDot = helper.getView(R.id.iv_red_dot);
        // The dot is set both ways so a recycled row drops a dot left from an earlier item.
        ivRedDot.setVisibility(item.isShowRedDot() ? View.VISIBLE : View.GONE);
    }

}
