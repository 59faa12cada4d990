/*
 * A SmoothRefreshLayout footer that shows a one-character-wide vertical hint with a double-arrow
 * icon below it, inside a 36dp column centered in the footer. When a touch drag crosses the
 * load-more offset, onRefreshPositionChanged swaps the hint text and turns the arrow to 180°;
 * crossing back restores both. onReset returns the text and rotation to their idle state. getStyle
 * and getCustomHeight return 0 and the other callbacks are empty, so only position changes and
 * resets change what is shown.
 */
package com.dravator.basic.core.widget.refresh;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;

import me.dkzwm.widget.srl.extra.IRefreshView;

import me.dkzwm.widget.srl.indicator.IIndicator;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class CustomHorizontalStyleCardFooter extends RelativeLayout implements IRefreshView {

    public TextView hintView;
    public ImageView arrowView;

    public CustomHorizontalStyleCardFooter(Context context) {
        super(context);
        initView(context);
    }


    /**
     * Called from the constructor, so hintView and arrowView are set before any refresh callback
     * can run.
     */
    public final void initView(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setDividerPadding(SizeUtils.dp2px(4));
        linearLayout.setPadding(SizeUtils.dp2px(4), 0, 0, 0);
        hintView = new TextView(context);
        // setEms(1) and the 12dp width wrap the hint so each character sits on its own line; the
        // -2dp extra spacing pulls those lines closer together.
        hintView.setLineSpacing(-SizeUtils.dp2px(2), 1);
        hintView.setText("左滑查看全部");
        hintView.setEms(1);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        hintView.setTextColor(ContextCompat.getColor(context, R.color.black_40));
        hintView.setIncludeFontPadding(false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SizeUtils.dp2px(12),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(hintView, params);
        arrowView = new ImageView(context);
        arrowView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        arrowView.setImageResource(R.drawable.ic_two_arrow_left);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(SizeUtils.dp2px(12),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(arrowView, params1);

        // A fixed 36dp column, sized to its content in height and centered both ways.
        LayoutParams layoutParams = new LayoutParams(
                SizeUtils.dp2px(36),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(linearLayout, layoutParams);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getType() {
        return TYPE_FOOTER;
    }

    @Override
    public void onFingerUp(SmoothRefreshLayout frame, IIndicator indicator) {

    }

    @Override
    public int getStyle() {
        return 0;
    }

    @Override
    public int getCustomHeight() {
        return 0;
    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout frame, IIndicator indicator) {

    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout frame) {

    }

    @Override
    public void onReset(SmoothRefreshLayout frame) {
        // The rotation is set straight back to 0, so a flipped arrow points left again with no
        // animation.
        arrowView.clearAnimation();
        arrowView.setRotation(0);
        hintView.setText("左滑查看全部");
    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout frame, byte status, IIndicator indicator) {
        // Worked example with offsetToLoadMore 120: a move from 110 to 125 takes the first branch,
        // and a move from 130 to 120 takes the second branch. Because the second test uses <=,
        // landing exactly on 120 counts as going back below.
        final int offsetToLoadMore = indicator.getOffsetToLoadMore();
        final int lastPos = indicator.getLastPos();
        final int currentPos = indicator.getCurrentPos();
        // Only crossings of the load-more offset matter: moving from below to at-or-above shows
        // the release prompt and flips the arrow; moving back below restores the idle ones.
        if (lastPos < offsetToLoadMore && currentPos >= offsetToLoadMore) {
            // Changes apply only when indicator.hasTouched() holds and status is SR_STATUS_PREPARE.
            if (indicator.hasTouched() && status == SmoothRefreshLayout.SR_STATUS_PREPARE) {
                hintView.setText("松开查看全部");
                // animate() turns the arrow from whatever rotation it currently has, so a reversal
                // partway through turns it smoothly back.
                arrowView.animate().rotation(180);
            }
        } else if (lastPos > offsetToLoadMore && currentPos <= offsetToLoadMore) {
            // A move that starts exactly at offsetToLoadMore fails both lastPos tests, so the
            // display stays unchanged.
            if (indicator.hasTouched() && status == SmoothRefreshLayout.SR_STATUS_PREPARE) {
                hintView.setText("左滑查看全部");
                arrowView.animate().rotation(0);
            }
        }
    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout frame, boolean isSuccessful) {

    }

    @Override
    public void onPureScrollPositionChanged(SmoothRefreshLayout frame, byte status, IIndicator indicator) {

    }
}
