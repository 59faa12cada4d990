/*
 * Binds each ChannelBean into an item_child_channel row that shows a logo and a name drawn in
 * white. The logo comes from the bean's thumb when ColorUtils.loadDrawable turns it into a
 * drawable. Otherwise it comes from the bean's icon through ImageLoader2, with the default 1:1
 * image as fallback.
 */
package app.news.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class ChannelChildAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {

    /**
     * The list passed in is the adapter's data from the start, and the row layout is fixed.
     */
    public ChannelChildAdapter(List<ChannelBean> items) {
        super(R.layout.item_child_channel,items);
    }

    @Override
    public void convert(BaseViewHolderKt baseViewHolderKt, ChannelBean channelBean) {
        ImageView ivLogo = (ImageView) baseViewHolderKt.getView(R.id.iv_channel_logo);
        TextView tvName = (TextView) baseViewHolderKt.getView(R.id.tv_channel_name);
        Drawable drawable = ColorUtils.loadDrawable(getContext(), channelBean.getThumb());
        if (drawable != null) {
            ivLogo.setImageDrawable(drawable);
        } else {
            ImageLoader2.loadImageWithSize(1, getContext(), ivLogo, channelBean.getIcon(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }
        String name = channelBean.getName();
        if (TextUtils.isEmpty(name)) {
            name = channelBean.getName();
        }
        baseViewHolderKt.setText(R.id.tv_channel_name,name);
        // The color is set on every bind, so any text color the layout gives the name is replaced.
        tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }
}
