/*
 * Extends the refresh header with a 1px horizontal divider at its vertical center, moves the title
 * above that divider and the center image below it, and adds a hidden 35dp tip bar along the
 * bottom edge. showTip shows the bar at 160dp wide and animates its width out to the app screen
 * width over 250 ms with deceleration. hideTip hides the bar after 500 ms.
 * RecommendSmartRefreshLayout calls showTip when a refresh finishes and hideTip after the spinner
 * starts to collapse.
 */
package com.dravator.basic.core.widget.recommend;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.R;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class RecommendRefreshHeaderView extends SmartRefreshHeaderView implements RefreshHeader {

    public RecommendRefreshHeaderView(Context context) {
        super(context);
    }

    public RecommendRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView tipView;
    public ValueAnimator widthAnimator;

    /**
     * titleView and the srl_classics_center view are read only after super.setupViews, so they
     * must already exist by then for their layout params to be re-anchored.
     */
    @Override
    public void setupViews(Context context) {
        super.setupViews(context);
        // The divider has no background set here; it is the anchor for the ABOVE and BELOW rules
        // that follow.
        View line = new View(context);
        line.setId(R.id.line);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.addRule(CENTER_VERTICAL);
        addView(line, params);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        params1.addRule(ABOVE, R.id.line);
        titleView.setLayoutParams(params1);

        View imageView = findViewById(R.id.srl_classics_center);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // The image's current BELOW rule is removed first, so the image's only vertical anchor
        // becomes the divider.
        params2.removeRule(BELOW);
        params2.addRule(BELOW, R.id.line);
        imageView.setLayoutParams(params2);

        tipView = new TextView(context);
        tipView.setBackgroundColor(AppThemeInstance.getInstance().getThemeColor());
        tipView.setTextColor(Color.WHITE);
        tipView.setGravity(Gravity.CENTER);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tipView.setSingleLine();
        tipView.setVisibility(GONE);
        // The bar is 35dp tall, the same spinner height RecommendSmartRefreshLayout holds while a
        // tip is showing.
        int height = SizeUtils.dp2px(35);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params3.addRule(ALIGN_PARENT_BOTTOM);
        params3.addRule(CENTER_HORIZONTAL);
        addView(tipView, params3);
    }

    /**
     * The bar is hidden after 500 ms through the view's message queue. A width animation that is
     * still running is not cancelled.
     */
    public void hideTip() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                tipView.setVisibility(GONE);
            }
        }, 500);
    }

    public void showTip(String str) {
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(str);
        final ViewGroup.LayoutParams layoutParams = tipView.getLayoutParams();
        final int width;
        // The width is reset to 160dp on every call, so a repeated tip grows again from the narrow
        // width. For example, on a 1080px screen at density 3 the bar grows from 480px to 1080px.
        layoutParams.width = width = (int) DeviceUtils.dpToPx(getContext(), 160);
        tipView.setLayoutParams(layoutParams);
        // The animator is built only once. Its end value is the screen width read on the first
        // call, and its listener keeps the layoutParams object obtained on that first call.
        if (widthAnimator == null) {
            widthAnimator = ValueAnimator.ofInt(width, ScreenUtils.getAppScreenWidth());
            widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    layoutParams.width = (int) widthAnimator.getAnimatedValue();
                    tipView.setLayoutParams(layoutParams);
                }
            });
            widthAnimator.setDuration(250);
            widthAnimator.setInterpolator(new DecelerateInterpolator());
        }
        // start() replays the same 250 ms animation from its start value on every showTip.
        widthAnimator.start();
    }
}
