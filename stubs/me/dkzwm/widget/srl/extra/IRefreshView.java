// Stands in for SmoothRefreshLayout's me.dkzwm.widget.srl.extra.IRefreshView (not served): a header or footer
// view the layout moves with the pull and tells about it.
package me.dkzwm.widget.srl.extra;

import android.view.View;
import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.indicator.IIndicator;

public interface IRefreshView {
    int TYPE_HEADER = 0;
    int TYPE_FOOTER = 1;

    View getView();

    int getType();

    int getStyle();

    int getCustomHeight();

    void onFingerUp(SmoothRefreshLayout frame, IIndicator indicator);

    void onRefreshBegin(SmoothRefreshLayout frame, IIndicator indicator);

    void onRefreshPrepare(SmoothRefreshLayout frame);

    void onReset(SmoothRefreshLayout frame);

    void onRefreshPositionChanged(SmoothRefreshLayout frame, byte status, IIndicator indicator);

    void onRefreshComplete(SmoothRefreshLayout frame, boolean isSuccessful);

    void onPureScrollPositionChanged(SmoothRefreshLayout frame, byte status, IIndicator indicator);
}
