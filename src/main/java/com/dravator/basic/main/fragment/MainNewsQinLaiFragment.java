/*
 * Builds a news page on the QinLai layout. Its container starts below the status bar plus 44dp.
 * Behind it, a header image drawn unscaled on a blue background fills the parent down to 220dp
 * above the bottom. On each channel page change, the pager background is made transparent for the
 * channel whose index is 0 and white for any other.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.main.R;

@Route(path = "/main/MainNewsQinLaiFragment")
public class MainNewsQinLaiFragment extends MainFragment {
    public View containerView;

    @Override
    public int getLayoutId() {
        return com.dravator.basic.main.R.layout.fragment_main_news_qinlai;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        containerView = view.findViewById(R.id.container);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) containerView.getLayoutParams();
        // Content starts below the status bar height plus SizeUtils.dp2px(44). The cast requires a
        // FrameLayout parent.
        layoutParams.setMargins(0, DisplayUtils.getStatusBarHeight(context) + SizeUtils.dp2px(44), 0, 0);
        containerView.setLayoutParams(layoutParams);

        // Collapses the base title bar's top area and hides its custom container, so the header
        // image shows in the offset area.
        titleBar.setTopHeight(0);
        titleBar.setShowFlCustomContainer(false);
        ImageView ivBg = view.findViewById(R.id.iv_huizhou_bg_home_top);
        ImageResourceUtils.setImageByName(ivBg, "icon_qhd_bg_home_top.png");

        // MATRIX draws the image without fitting it to the view, and the blue background fills the
        // rest. The view spans the parent except a bottom margin of DensityUtils.b(context,
        // 220f).
        ivBg.setScaleType(ImageView.ScaleType.MATRIX);
        ivBg.setBackgroundColor(ContextCompat.getColor(context, R.color.color_theme_blue));
        FrameLayout.LayoutParams bgLayoutParams = (FrameLayout.LayoutParams) ivBg.getLayoutParams();
        // The image is stretched to the parent's height, less the bottom margin set next.
        bgLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        bgLayoutParams.setMargins(0, 0, 0, (int) DensityUtils.dpToPx(context, 220f));

        ivBg.setLayoutParams(bgLayoutParams);

        // -1 is opaque white as an ARGB int.
        emptyLayout.setBackgroundColor(-1);
    }

    @Override
    public void onChannelPageSelected(int position) {
        super.onChannelPageSelected(position);
        // Example: if the selected channel's getIndex() is 0, the pager becomes transparent (0)
        // and the blue header shows through; any other channel gets white (-1). An empty list also
        // gives white. position must be a valid index into channels.
        if (!channels.isEmpty() && channels.get(position).getIndex() == 0) {
            channelViewPager.setBackgroundColor(0);
        } else {
            channelViewPager.setBackgroundColor(-1);

        }
    }
}
