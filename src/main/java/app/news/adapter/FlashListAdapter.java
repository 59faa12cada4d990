/*
 * Binds news items into half-screen-width cards with a cover image, title and publish time. Card
 * width, image aspect ratio and corner radius come from the screen size and the app theme, and all
 * three are recomputed on every bind. The adapter is created without initial data, and its layout
 * and view type are fixed.
 */
package app.news.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import app.ui.ImageLayoutHelper;

public class FlashListAdapter extends BaseItemAdapter<NewsItemBean, XYBaseViewHolder> {


    public FlashListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_flash_list;
    }

    @Override
    public void bindItem(XYBaseViewHolder xyBaseViewHolder, int i, NewsItemBean item) {
        ViewGroup.LayoutParams layoutParams = xyBaseViewHolder.itemView.getLayoutParams();
        // Two columns share the screen after 10dp is taken off each side. On a 1080px screen at
        // density 3, that is (1080 - 60) / 2 = 510px per card.
        int width = (DensityUtils.getScreenWidth(xyBaseViewHolder.getContext())- (int)DensityUtils.dpToPxWithContext(xyBaseViewHolder.getContext(),10)*2)/2;
        layoutParams.width = width;
        xyBaseViewHolder.itemView.setLayoutParams(layoutParams);
        RCImageView rcImageView = xyBaseViewHolder.getView(R.id.iv_pic);
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) rcImageView.getLayoutParams();
        // The theme's ratio string sets the image's dimension ratio here and also picks the
        // matching default image below, so the two stay consistent.
        lp.dimensionRatio = ratio;
        rcImageView.setLayoutParams(lp);
        // Corners are rounded only when the theme asks for round images. The radius in dp equals
        // the configured column count, so a count of 2 gives 2dp.
        rcImageView.setRadius(AppThemeInstance.getInstance().isRoundImg() ? SizeUtils.dp2px(AppFeatureConfig.getLayoutColumnCount()) : 0);
        xyBaseViewHolder.setImgView(R.id.iv_pic, item.getMCoverImg_s(), ImageLayoutHelper.getInstance().getDefaultImageResId(ratio));
        xyBaseViewHolder.setText(R.id.tv_title, item.getTitle(true));
        xyBaseViewHolder.setText(R.id.tv_time, item.getPublishTime());
    }

    @Override
    public int getItemType(int viewType) {
        return 0;
    }
}
