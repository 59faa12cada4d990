/*
 * Scrolls each registered horizontal RecyclerView by one pixel every 16 ms with a Roll runnable
 * that reposts itself on the view, and jumps back to position 0 once the list can scroll no
 * further right. The rolls map ties each list to one Roll, created on first use together with a
 * touch listener and an attach listener that set its touched flag. startRoll and its aliases start
 * a Roll, and stopRoll ends its loop. pauseRoll and resumeRoll only flip the paused flag that the
 * loop reads on each step; resumeRoll also restarts a stopped loop.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Rolls horizontal card lists ("横向滚动样式", style cards with roll = 1) on their own: the list
 * creeps sideways and starts again from the first item at the end. A finger on the list holds
 * it; pause/resume hold and release it from code (the cards use the praise and collect
 * payloads for that). One instance serves all lists; callers reach it under the names
 * INSTANCE, Companion, Roller and instance.
 */
public final class AutoRollHelper {

    public static final AutoRollHelper INSTANCE = new AutoRollHelper();
    public static final AutoRollHelper Companion = INSTANCE;
    public static final AutoRollHelper Roller = INSTANCE;
    public static final AutoRollHelper instance = INSTANCE;

    /** Pixels per step and the step interval: about 60 px a second. */
    private static final int STEP_PX = 1;
    private static final long STEP_MS = 16;

    /**
     * Weak keys, so an entry goes away once nothing else holds the list; the Roll keeps the view
     * only through a WeakReference, so the value does not keep its own key alive.
     */
    private final Map<RecyclerView, Roll> rolls = new WeakHashMap<>();

    private AutoRollHelper() {
    }

    /**
     * running decides whether the loop reposts itself, paused is the hold set from code, and
     * touched is the hold set by a finger; while held, the loop keeps ticking but does not move
     * the list.
     */
    private final class Roll implements Runnable {
        final WeakReference<RecyclerView> viewRef;
        boolean running;
        boolean paused;
        boolean touched;

        Roll(RecyclerView recyclerView) {
            this.viewRef = new WeakReference<>(recyclerView);
        }

        @Override
        public void run() {
            // The loop ends only here: a stopped roll, or a view that has been collected, returns
            // without posting again.
            RecyclerView recyclerView = viewRef.get();
            if (!running || recyclerView == null) {
                return;
            }
            // A paused, touched or detached list skips the step but is still reposted below, so it
            // moves again within 16 ms of being released.
            if (!paused && !touched && recyclerView.isAttachedToWindow()) {
                if (recyclerView.canScrollHorizontally(1)) {
                    recyclerView.scrollBy(STEP_PX, 0);
                } else {
                    // At the right end the list jumps straight back to the first item, with no
                    // animation, instead of scrolling back.
                    recyclerView.scrollToPosition(0);
                }
            }
            recyclerView.postDelayed(this, STEP_MS);
        }

        void start() {
            RecyclerView recyclerView = viewRef.get();
            if (recyclerView == null) {
                return;
            }
            // Removing first stops a repeated start from queuing a second copy of the runnable,
            // which would move the list two steps per tick.
            recyclerView.removeCallbacks(this);
            running = true;
            // A start also clears a pause, but it leaves touched alone because a finger may still
            // be down.
            paused = false;
            recyclerView.postDelayed(this, STEP_MS);
        }

        void stop() {
            // Clearing running also stops any run that is already queued from posting itself
            // again.
            running = false;
            RecyclerView recyclerView = viewRef.get();
            if (recyclerView != null) {
                recyclerView.removeCallbacks(this);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private Roll rollOf(RecyclerView recyclerView) {
        Roll roll = rolls.get(recyclerView);
        if (roll == null) {
            final Roll created = new Roll(recyclerView);
            // The listeners are added only when the Roll is created, so repeated startRoll calls
            // for the same list do not stack them.
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    int action = e.getActionMasked();
                    if (action == MotionEvent.ACTION_DOWN) {
                        created.touched = true;
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        created.touched = false;
                    }
                    // Returning false leaves the gesture to the list, so the user can still drag
                    // it by hand while the roll is held.
                    return false;
                }
            });
            recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // A list detached in the middle of a touch may never see ACTION_UP; clearing
                    // the flag here stops it from staying held after it is attached again.
                    created.touched = false;
                }
            });
            rolls.put(recyclerView, created);
            roll = created;
        }
        return roll;
    }

    // ---- start / stop -------------------------------------------------------------------------

    public void startRoll(RecyclerView recyclerView) {
        if (recyclerView != null) {
            rollOf(recyclerView).start();
        }
    }

    /** Rolls only a list with more than one item; a shorter one stays still. */
    public void startRoll(RecyclerView recyclerView, List<?> items) {
        if (recyclerView == null) {
            return;
        }
        // Example: a list with one item, or with none, stops any roll already running on it; a
        // list with two items starts one.
        if (items == null || items.size() <= 1) {
            stopRoll(recyclerView);
            return;
        }
        rollOf(recyclerView).start();
    }

    public void startAutoRoll(RecyclerView recyclerView, List<?> items) {
        startRoll(recyclerView, items);
    }

    public void setupRoll(RecyclerView recyclerView, List<?> items) {
        startRoll(recyclerView, items);
    }

    public void setupAutoRoll(RecyclerView recyclerView, List<?> items) {
        startRoll(recyclerView, items);
    }

    public void bindRoll(RecyclerView recyclerView, List<?> items) {
        startRoll(recyclerView, items);
    }

    public void stopRoll(RecyclerView recyclerView) {
        // This looks the Roll up without creating one, so stopping a list that never rolled does
        // nothing.
        Roll roll = recyclerView == null ? null : rolls.get(recyclerView);
        if (roll != null) {
            roll.stop();
        }
    }

    // ---- pause / resume -----------------------------------------------------------------------

    public void pauseRoll(RecyclerView recyclerView) {
        Roll roll = recyclerView == null ? null : rolls.get(recyclerView);
        if (roll != null) {
            // The loop keeps posting while paused; only this flag changes.
            roll.paused = true;
        }
    }

    public void resumeRoll(RecyclerView recyclerView) {
        Roll roll = recyclerView == null ? null : rolls.get(recyclerView);
        if (roll != null) {
            roll.paused = false;
            // A roll that stopRoll ended, or that a short item list stopped, starts here again
            // with a fresh loop.
            if (!roll.running) {
                roll.start();
            }
        }
    }

    public void pauseAutoRoll(RecyclerView recyclerView) {
        pauseRoll(recyclerView);
    }

    public void resumeAutoRoll(RecyclerView recyclerView) {
        resumeRoll(recyclerView);
    }

    /** The praise payload doubles as the "hold the roll" signal. */
    public void updateRollOnPraise(RecyclerView recyclerView) {
        pauseRoll(recyclerView);
    }

    /** The collect payload doubles as the "roll on" signal. */
    public void updateRollOnCollect(RecyclerView recyclerView) {
        resumeRoll(recyclerView);
    }
}
