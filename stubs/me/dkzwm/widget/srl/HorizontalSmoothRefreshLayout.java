// Stands in for me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout (not served): SmoothRefreshLayout pulled
// sideways, the footer coming in from the right when a horizontal list is at its end.
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalSmoothRefreshLayout extends SmoothRefreshLayout {

    public HorizontalSmoothRefreshLayout(Context context) {
        super(context);
    }

    public HorizontalSmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalSmoothRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
