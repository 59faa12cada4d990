/*
 * Binds live scene cards. Each card is set to a fixed width and shows a cover loaded with Glide, a
 * title in the theme colour when it is selected, and a state badge for live types 1 to 3; for any
 * other type the badge is hidden.
 */
package app.news.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class LiveSceneAdapter extends BaseQuickAdapter<LiveReportBean, BaseViewHolder> {
    /**
     * Computed once in the constructor from the screen width, so it does not follow later changes
     * in screen size.
     */
    public final int itemWidth;

    public LiveSceneAdapter(Context context) {
        super(R.layout.item_live_scene);

        // 计算一次宽度即可
        int screenWidth = DensityUtils.getScreenWidthPx(context);
        // For example, a 1080px screen at density 3 gives (1080 - 150) / 2 = 465px per card.
        itemWidth = (screenWidth - DensityUtils.dp2px(50)) / 2;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveReportBean item) {
        ConstraintLayout container = helper.getView(R.id.cl_container);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // The card's own width from the layout is replaced on every bind.
        params.width = itemWidth;
        container.setLayoutParams(params);

        RCImageView iv = helper.getView(R.id.iv_image);
        Glide.with(getContext()).load(item.getLiveCover_s())
                .placeholder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9)
                .into(iv);

        TextView tv = helper.getView(R.id.tv_title);
        tv.setText(item.getTitle());
        // A colour is set on both paths, so a recycled card never keeps the previous card's
        // highlight.
        if (item.isSelect()) {
            tv.setTextColor(AppThemeInstance.getInstance().getThemeColor());
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_33));
        }

        ImageView ivState = helper.getView(R.id.iv_state);
        // The badge is drawn as the view's background. Visibility is set on every path, so a card
        // hidden for an unknown type shows again when it is rebound with a known one.
        switch (item.getLiveType()) {
            case 1: // 预告
                ivState.setBackgroundResource(R.drawable.ic_live_notice);
                ivState.setVisibility(View.VISIBLE);
                break;

            case 2: // 直播中
                ivState.setBackgroundResource(R.drawable.ic_live_living2);
                ivState.setVisibility(View.VISIBLE);
                break;

            case 3: // 回放
                ivState.setBackgroundResource(R.drawable.ic_live_review);
                ivState.setVisibility(View.VISIBLE);
                break;

            default:
                ivState.setVisibility(View.GONE);
                break;
        }
    }
}
