/*
 * Binds service navigation cells from news items that wrap a ServiceBean. Items with content type
 * 102 become a 'more' entry whose label and icon depend on which site variant is active. All other
 * items take their icon and name from the ServiceBean. Site variant J2 also resizes the icon to a
 * square on every bind.
 */
package app.news.adapter;

import android.graphics.drawable.Drawable;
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
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.List;

/**
 * 服务导航 adapter
 *
 */
public class ServiceNavigationAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {
    public ServiceNavigationAdapter(List<NewsItemBean> data) {
        super(R.layout.item_eerduosi_middle_navigation, data);
    }

    @Override
    public void convert(BaseViewHolderKt helper, NewsItemBean item) {

        ServiceBean serviceBean = item.getServiceBean();

        ImageView iconView = helper.getView(R.id.iv_channel_logo);
        if (SiteConfigHelper.isVariantJ2()) {
            // 服务导航图片显示大小
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            // Five icons share the screen width left after 185dp. Example at 3px per dp on a
            // 1080px screen: (1080 - 555) / 5 = 105px square.
            layoutParams.height = layoutParams.width = (DensityUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(185.0F)) / 5;
            iconView.setLayoutParams(layoutParams);
        }
        if (item.getContentType() == 102) {

            // The checks run in order, so the first matching variant wins. J2 reaches the third
            // branch, and any site not matched gets the default label and icon.
            if (SiteConfigHelper.isVariantZ2()) {
                helper.setText(R.id.tv_channel_name, R.string.string_more);
                iconView.setImageResource(R.drawable.ic_more_service_zjj);
            } else if (SiteConfigHelper.isVariantO1() || SiteConfigHelper.isVariantL2()) {
                helper.setText(R.id.tv_channel_name, R.string.string_more_service);
                iconView.setImageResource(R.drawable.ic_more_service_cqlj);
            } else if (SiteConfigHelper.isVariantN() || SiteConfigHelper.isVariantJ2()) {
                helper.setText(R.id.tv_channel_name, R.string.string_more_service);
                iconView.setImageResource(R.drawable.ic_more_service_jxxw);
            } else {
                helper.setText(R.id.tv_channel_name, R.string.string_more);
                iconView.setImageResource(R.drawable.ic_more_service_eerduosi);
            }
        } else {
            // A non-102 item must carry a ServiceBean, because it is dereferenced here without a
            // check. The icon value is first tried as a local drawable and is loaded as an image
            // only when that lookup returns null.
            Drawable localDrawable = ColorUtils.loadDrawable(getContext(), serviceBean.getIcon());
            if (localDrawable != null) {
                iconView.setImageDrawable(localDrawable);
            } else {
                ImageLoader2.loadImageWithSize(1, getContext(), iconView, serviceBean.getIcon(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            }
            if (SiteConfigHelper.isVariantJ2()) {
                helper.setText(R.id.tv_channel_name, serviceBean.getName());
            } else {
                helper.setText(R.id.tv_channel_name, serviceBean.getServicename());
            }
        }

    }
}
