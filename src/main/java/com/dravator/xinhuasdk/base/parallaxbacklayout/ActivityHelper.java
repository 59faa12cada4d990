package com.dravator.xinhuasdk.base.parallaxbacklayout;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;

import java.util.LinkedList;

/**
 * Ties an activity to the swipe-back layer: every open activity with a {@link ParallaxBackLayout}
 * has one helper, kept in opening order, so that while one is dragged away the activity opened
 * before it (its previous helper) can be drawn underneath.
 */
public class ActivityHelper {

    private static final LinkedList<ActivityHelper> OPEN = new LinkedList<>();

    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
        OPEN.add(this);
    }

    public Activity getActivity() {
        return activity;
    }

    /** The helper of the activity opened just before this one, or null for the first. */
    public ActivityHelper getPreviousHelper() {
        int index = OPEN.indexOf(this);
        return index > 0 ? OPEN.get(index - 1) : null;
    }

    public boolean shouldDrawPrevious() {
        return getPreviousHelper() != null;
    }

    /** Draws this activity's window content, as it is now, on the given canvas. */
    public void drawContent(Canvas canvas) {
        View decor = activity.getWindow().getDecorView();
        decor.draw(canvas);
    }

    /** Called when the activity is destroyed: it is no longer drawn under the next one. */
    public void onDestroy() {
        OPEN.remove(this);
    }
}
