/*
 * Turns each registered card list over by one card every 3 seconds with a runnable that reposts
 * itself on the list, kept in the running map next to a detach listener in detachListeners.
 * startAutoScroll clears the list's earlier runnable and listener before adding new ones, so each
 * list holds at most one of each; stopAutoScroll removes both, and the detach listener calls it.
 * Once it has been detached, a list stays still until startAutoScroll or attach runs again.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Turns a card list (news flashes) over by itself: every few seconds it scrolls smoothly to the
 * next card and after the last one back to the first. It waits while the list is being scrolled
 * and stops when the list leaves the window.
 */
public final class CardAutoScroll {

    public static final CardAutoScroll INSTANCE = new CardAutoScroll();

    private static final long INTERVAL_MS = 3000;

    /**
     * Both maps use weak keys, so a list that nothing else holds drops its runnable and its
     * listener entry.
     */
    private final Map<RecyclerView, Runnable> running = new WeakHashMap<>();

    private final Map<RecyclerView, View.OnAttachStateChangeListener> detachListeners = new WeakHashMap<>();

    private CardAutoScroll() {
    }

    public static void attach(RecyclerView recyclerView) {
        INSTANCE.startAutoScroll(recyclerView);
    }

    public void startAutoScroll(final RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Restarting also resets the wait, so the first step comes a full 3 seconds after this
        // call.
        stopAutoScroll(recyclerView);
        Runnable step = new Runnable() {
            @Override
            public void run() {
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                // Each step needs an attached list with more than one item, a LinearLayoutManager
                // and no scroll in progress; if any check fails, only this turn is skipped and the
                // repost below still runs.
                if (recyclerView.isAttachedToWindow() && adapter != null && adapter.getItemCount() > 1
                        && lm instanceof LinearLayoutManager
                        && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                    // Example with 5 cards: first visible 2 scrolls to 3, while first visible 4
                    // gives next 5, past the end, so the list jumps to 0; it also jumps to 0 when
                    // the last card already shows and the list can scroll no further.
                    int next = first + 1;
                    if (next >= adapter.getItemCount() || !canScrollOn(recyclerView, (LinearLayoutManager) lm)) {
                        recyclerView.scrollToPosition(0);
                    } else {
                        recyclerView.smoothScrollToPosition(next);
                    }
                }
                recyclerView.postDelayed(this, INTERVAL_MS);
            }
        };
        running.put(recyclerView, step);
        recyclerView.postDelayed(step, INTERVAL_MS);
        View.OnAttachStateChangeListener detach = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stopping from here also removes this listener, so reattaching the list does not
                // bring the scroll back.
                stopAutoScroll(recyclerView);
            }
        };
        detachListeners.put(recyclerView, detach);
        recyclerView.addOnAttachStateChangeListener(detach);
    }

    private static boolean canScrollOn(RecyclerView rv, LinearLayoutManager lm) {
        // Direction 1 means toward the end of the list, checked on the axis the layout manager
        // scrolls along.
        return lm.getOrientation() == RecyclerView.HORIZONTAL ? rv.canScrollHorizontally(1) : rv.canScrollVertically(1);
    }

    public void stopAutoScroll(RecyclerView recyclerView) {
        Runnable step = running.remove(recyclerView);
        if (step != null) {
            recyclerView.removeCallbacks(step);
        }
        View.OnAttachStateChangeListener detach = detachListeners.remove(recyclerView);
        if (detach != null) {
            recyclerView.removeOnAttachStateChangeListener(detach);
        }
    }
}
