// Stands in for the SwipeBackLayout library's SwipeBackLayout (ikew0ng, not served by any registry), which the SDK
// kept under its own package: the layer that takes over an activity's content and lets the user drag it away from
// the left edge to finish the activity. The dragging, the shadow and the finish come from the SDK's
// ParallaxBackLayout; this class lets it be inflated from layout_swipeback_xhmm.
package com.dravator.xinhuasdk.base.swipeback;

import android.content.Context;
import android.util.AttributeSet;

import com.dravator.xinhuasdk.base.parallaxbacklayout.ParallaxBackLayout;

public class SwipeBackLayout extends ParallaxBackLayout {

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
