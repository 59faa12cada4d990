/*
 * Binds each channel to a grid cell with a logo and a name, and sizes the logo as a square only
 * when the five-column site setting is on. The logo comes from a local drawable that the thumb
 * value resolves to. When no drawable resolves, the icon URL is loaded through the image loader
 * instead.
 */
package app.news.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.List;

public class ChannelGridAdapter5 extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {
    public ChannelGridAdapter5(List<ChannelBean> data) {
        super(R.layout.item_child_channel, data);
    }

    @Override
    public void convert(BaseViewHolderKt helper, ChannelBean item) {
        ImageView imageView = helper.getView(R.id.iv_channel_logo);
        if (SiteConfigHelper.isFiveColumnChannelLogo()) {
            // The params are edited in place and then set back so the new size takes effect. With
            // the flag off, the layout's own size stays.
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Square side is a fifth of the screen width after 185 units pass through SizeUtils.dp2px; on a
            // 1080 px screen, if that yields 185 px, each side is (1080 - 185) / 5 = 179 px.
            layoutParams.width = layoutParams.height = (DensityUtils.getScreenWidth(getContext()) - com.blankj.utilcode.util.SizeUtils.dp2px(185.0F)) / 5;
            imageView.setLayoutParams(layoutParams);
        }
        // A non-null drawable is used as is and no network load happens. A null result falls
        // through to loading the icon URL, with the same default image as both placeholder and
        // error image.
        Drawable drawable = ColorUtils.getDrawable(getContext(), item.getThumb());
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else {
            ImageLoader2.loadImageWithSize(1, getContext(), imageView, item.getIcon(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }
        String itemName = item.getName();
        if (TextUtils.isEmpty(itemName)) {
            itemName = item.getName();
        }
        helper.setText(R.id.tv_channel_name, itemName);
    }

}
