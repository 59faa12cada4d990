/*
 * Binds channel entries into grid cells whose logo size depends on a stored preference and the
 * site variant. bindItem first picks a square edge length and sizes the logo view to it. It then
 * shows either a locally resolved drawable or a remotely loaded thumbnail, and finally sets the
 * name. The "KEY_AGING_VERSION" preference is checked before any variant, so when it is true it
 * overrides every variant branch.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.List;

/**
 * 通用频道列表适配器
 */
public class ChannelGridAdapter3 extends BaseItemAdapter<ChannelBean, XYBaseViewHolder> {


    public ChannelGridAdapter3(Context context, List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_child_channel;
    }

    @Override
    public void bindItem(XYBaseViewHolder xyBaseViewHolder, int position, ChannelBean channelBean) {
        if (channelBean != null) {
            ImageView mLogoImageView = xyBaseViewHolder.getView(R.id.iv_channel_logo);
            // The default edge is 36dp. Only the first matching condition in the chain below
            // replaces it, so at most one branch applies.
            int size = SizeUtils.dp2px(36);
            if (SpUtils.getBooleanOrDefault(context,"KEY_AGING_VERSION",false)){
                size = SizeUtils.dp2px(48);
            }else if (SiteConfigHelper.isVariantU2()){
                size = SizeUtils.dp2px(28);
            }else if (SiteConfigHelper.isVariantN()){
                // Five logos share the screen width after 150dp is reserved. On a 1080px screen at
                // density 3, that is (1080 - 450) / 5 = 126px per logo.
                size = (DensityUtils.getScreenWidth(getContext())-SizeUtils.dp2px(150))/5;
            }else if (SiteConfigHelper.isVariantJ2()){
                // The same five-way split, with 175dp reserved instead.
                size = (DensityUtils.getScreenWidth(getContext())-SizeUtils.dp2px(175))/5;
                LinearLayout linearLayout = xyBaseViewHolder.getView(R.id.ll_root);
                // This cast requires the root's layout params to be MarginLayoutParams. The root
                // then gets a 12dp top margin and a 4dp bottom margin.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
                params.setMargins(0,(int)DensityUtils.dpToPxFloat(12),0,(int)DensityUtils.dpToPxFloat(4));
                linearLayout.setLayoutParams(params);
            }else if (SiteConfigHelper.isVariantC0()){
                size = SizeUtils.dp2px(48);
            }else if (SiteConfigHelper.isVariantG()){
                size = SizeUtils.dp2px(44);
            }else if (SiteConfigHelper.isVariantD1()){
                size = SizeUtils.dp2px(39);
            }else if (SiteConfigHelper.isVariantI2()){
                size = SizeUtils.dp2px(40);
            }
            // Width and height both take the chosen size, so the logo stays square.
            ViewGroup.LayoutParams layoutParams = mLogoImageView.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            mLogoImageView.setLayoutParams(layoutParams);
            // The thumb string is first tried as a local drawable. Only when that returns null is
            // it loaded as a remote image.
            Drawable drawable = ColorUtils.getLocalDrawable(getContext(),channelBean.getThumb());
            if (drawable != null){
                mLogoImageView.setImageDrawable(drawable);
            }else {
                ImageLoader2.loadImageWithSize(1,xyBaseViewHolder.getContext(), mLogoImageView,channelBean.getThumb(),0, R.drawable.vc_default_image_1_1);
            }
            TextView textTextView = xyBaseViewHolder.getView(R.id.tv_channel_name);
            // Only the L2 variant forces 11sp text; every other variant keeps the size set in the
            // layout.
            if (SiteConfigHelper.isVariantL2()){
                textTextView.setTextSize(11);
            }
            textTextView.setText(channelBean.getName());
        }

    }

    @Override
    public int getItemType(int viewType) {
        return 0;
    }
}
