/*
 * A Scroller that ignores any duration a caller passes and runs every scroll for its own duration
 * field, 1000 by default, with the interpolator given at construction.
 */
package app.pager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    public int duration = 1000;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is replaced by the field, so callers that compute their own
        // duration still get the configured one.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
