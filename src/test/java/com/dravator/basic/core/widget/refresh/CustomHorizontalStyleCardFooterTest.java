/*
 * Hosts a CustomHorizontalStyleCardFooter on a HorizontalSmoothRefreshLayout with one clickable
 * child 300 px high, lays it out, then feeds one drag of synthetic touch events and reads the
 * footer's hintView after moves. Dragging three footer widths left must show the let-go text, and
 * moving back to one width must bring back the swipe text.
 */
package com.dravator.basic.core.widget.refresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import testing.Host;

/**
 * The "see all" footer of a horizontal card (the news cards put it on their HorizontalSmoothRefreshLayout):
 * pulled past its width it asks to let go, pulled back it shows the swipe prompt again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CustomHorizontalStyleCardFooterTest {

    @Test
    public void pastItsWidthTheFooterAsksToLetGoAndBackBelowItAsksToSwipe() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HorizontalSmoothRefreshLayout refreshLayout = new HorizontalSmoothRefreshLayout(host);
        View card = new View(host);
        // Clickable so the child takes ACTION_DOWN and the gesture's later moves keep coming to
        // the layout.
        card.setClickable(true);
        refreshLayout.addView(card, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        CustomHorizontalStyleCardFooter footer = new CustomHorizontalStyleCardFooter(host);
        refreshLayout.setFooterView(footer);
        host.setContentView(refreshLayout);
        // Running the main looper finishes the layout pass, so the footer has a measured width to
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        int width = footer.getMeasuredWidth();

        // the footer follows the finger at half its speed
        long now = SystemClock.uptimeMillis();
        drag(refreshLayout, now, MotionEvent.ACTION_DOWN, 300);
        drag(refreshLayout, now, MotionEvent.ACTION_MOVE, 250);
        // From 250 the finger goes three widths further left; at half speed the footer is pulled
        // about 1.5 widths, past its own width.
        drag(refreshLayout, now, MotionEvent.ACTION_MOVE, 250 - 3 * width);
        assertEquals("松开查看全部", footer.hintView.getText().toString());
        // Back to one width left of 250, the pull drops to about half a width, below the footer's
        // width.
        drag(refreshLayout, now, MotionEvent.ACTION_MOVE, 250 - width);
        assertEquals("左滑查看全部", footer.hintView.getText().toString());
    }

    private static void drag(View view, long downTime, int action, float x) {
        // Every event shares the gesture's down time; y stays at 100 and meta state is 0.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, 100, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
