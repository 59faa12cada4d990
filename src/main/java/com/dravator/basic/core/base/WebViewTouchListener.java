package com.dravator.basic.core.base;

import android.view.MotionEvent;

/**
 * Told when a finger goes down on a web view and when it is lifted (or the touch is cancelled);
 * returning true means the listener consumed the event.
 */
public interface WebViewTouchListener {

    boolean onTouchStart(MotionEvent event);

    boolean onTouchEnd(MotionEvent event);
}
