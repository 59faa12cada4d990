/*
 * Binds middle navigation shortcuts, where each news item carries a mini program bean whose icon
 * and name fill the cell. Items of content type 102 instead show a fixed more-service label and
 * icon. Under variant J2 the icon is also resized to a square worked out from the screen width.
 * The icon is tried as a local drawable first and loaded as an image only when that returns null.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.List;

/**
 * 中间快捷导航
 */
public class MiniProgramAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {
    public MiniProgramAdapter(List<NewsItemBean> data) {
        super(R.layout.item_eerduosi_middle_navigation, data);
    }

    @Override
    public void convert(BaseViewHolderKt helper, NewsItemBean item) {
        MiniProgramBean item1 = item.getMiniProgramBean();
        ImageView imageView = helper.getView(R.id.iv_channel_logo);

        // Five icons share the width left after reserving 185dp. For example, a 1080px screen at
        // density 3 reserves 555px and leaves 525px, so each icon is 105px square.
        if (SiteConfigHelper.isVariantJ2()) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            int dp30 = (DensityUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(185.0F)) / 5;
            layoutParams.height = layoutParams.width = dp30;
            imageView.setLayoutParams(layoutParams);
        }

        // Type 102 never reads the mini program bean, so that row works without one; every other
        // row dereferences it and needs it to be present.
        if (item.getContentType() == 102) {
            helper.setText(R.id.tv_channel_name, R.string.string_more_service);
            imageView.setImageResource(R.drawable.ic_more_service_jxxw);
        } else {
            Drawable icon = ColorUtils.loadDrawable(getContext(), item1.getIcon());
            if (icon != null) {
                imageView.setImageDrawable(icon);
            } else {
                ImageLoader2.loadImageWithSize(1, getContext(), imageView, item1.getIcon(),
                        R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            }

            String name = item1.getName();
            // An empty or null display name falls back to the service name.
            if (TextUtils.isEmpty(name)) {
                name = item1.getServicename();
            }
            helper.setText(R.id.tv_channel_name, name);
        }
    }
}
