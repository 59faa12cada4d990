/*
 * At the end of a refresh, shows a pending tip string in the header before collapsing it. This
 * happens only when recommend is true and the header is a RecommendRefreshHeaderView. The
 * animation toward 0 is redirected to stop at 35dp while the header shows the tip. After 1 s the
 * spinner is animated to 0 and the tip is hidden. tips is cleared when it is shown, so each
 * setTips produces at most one display.
 */
package com.dravator.basic.core.widget.recommend;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class RecommendSmartRefreshLayout extends SmartRefreshLayout {

    public RecommendSmartRefreshLayout(Context context) {
        super(context);
    }

    public RecommendSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean recommend = false;

    @Override
    public ValueAnimator animSpinner(int endSpinner, final int offset, final Interpolator interpolator, final int duration) {
        // 刷新结束时先停在提示条高度展示提示，1 秒后再收起
        if (endSpinner == 0 && recommend && getRefreshHeader() instanceof RecommendRefreshHeaderView) {
            final RecommendRefreshHeaderView headerView = (RecommendRefreshHeaderView) getRefreshHeader();
            // Only in the RefreshFinish state. In any other state the collapse to 0 runs
            // unchanged.
            if (mState == RefreshState.RefreshFinish) {
                if (!TextUtils.isEmpty(tips)) {
                    endSpinner = SizeUtils.dp2px(35);
                    headerView.showTip(tips);
                    tips = null;
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Calling super skips this override, so the delayed collapse goes
                            // straight to 0 with a fixed offset of 100.
                            RecommendSmartRefreshLayout.super.animSpinner(0, 100, interpolator, duration);
                            headerView.hideTip();
                        }
                    }, 1000);
                }
            }
        }
        return super.animSpinner(endSpinner, offset, interpolator, duration);
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public String tips;

    public void setTips(String tips) {
        this.tips = tips;
    }
}
