/*
 * Footer view for SmoothRefreshLayout that shows a single 20dp loading spinner centred in a
 * RelativeLayout. The drawable is built in the constructor, started when a refresh begins and
 * stopped when it completes. The remaining refresh callbacks do nothing, and getType declares the
 * view as a footer.
 */
package com.dravator.basic.rft.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravator.xinhuasdk.utils.DeviceUtils;

import me.dkzwm.widget.srl.extra.IRefreshView;

import me.dkzwm.widget.srl.indicator.IIndicator;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import loading.LoadingDrawable;

public class CustomHorizontalFooter extends RelativeLayout implements IRefreshView {

    /**
     * Public, so outside code can reach the drawable; the callbacks still check it for null before
     * using it.
     */
    public LoadingDrawable loadingDrawable;

    /**
     * This is the only constructor, and it takes no AttributeSet, so the view has to be created in
     * code.
     */
    public CustomHorizontalFooter(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout ll = new LinearLayout(context);
        ll.setGravity(Gravity.CENTER);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ImageView imageView = new ImageView(context);
        loadingDrawable = new LoadingDrawable();
        loadingDrawable.setColor(0xff666666);
        imageView.setImageDrawable(loadingDrawable);
        // The dp sizes are converted to pixels through DeviceUtils: a 20dp square with 8dp of
        // margin on each side.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                (int) DeviceUtils.dpToPx(context, 20), (int) DeviceUtils.dpToPx(context, 20));
        lp2.leftMargin = (int) DeviceUtils.dpToPx(context, 8);
        lp2.rightMargin = (int) DeviceUtils.dpToPx(context, 8);
        ll.addView(imageView, lp2);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centres the spinner row inside the footer, whatever height the footer is given.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(ll, lp);
    }


    @Override
    public void onRefreshPrepare(SmoothRefreshLayout layout) {

    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout layout, byte status, IIndicator current) {

    }

    @Override
    public void onPureScrollPositionChanged(SmoothRefreshLayout layout, byte status, IIndicator current) {

    }

    @Override
    public void onFingerUp(SmoothRefreshLayout layout, IIndicator current) {

    }

    /**
     * The spinner animates only between refresh begin and refresh complete.
     */
    @Override
    public void onRefreshBegin(SmoothRefreshLayout layout, IIndicator current) {
        if (loadingDrawable != null) {
            loadingDrawable.start();
        }
    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout layout, boolean isSuccessful) {
        if (loadingDrawable != null) {
            loadingDrawable.stop();
        }
    }

    @Override
    public void onReset(SmoothRefreshLayout layout) {

    }

    /**
     * Tells SmoothRefreshLayout to use this view as its footer.
     */
    @Override
    public int getType() {
        return TYPE_FOOTER;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getStyle() {
        return 0;
    }

    @Override
    public int getCustomHeight() {
        return 0;
    }
}
