// Stands in for beyondsw's com.beyondsw.lib.widget.StackCardsView (not served): shows the adapter's first cards
// stacked (each lower card a little smaller and further down), lets the top card be dragged in the directions
// its item allows, and swipes it away past a third of the width, telling the listeners.
package com.beyondsw.lib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StackCardsView extends FrameLayout {

    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 1 << 1;
    public static final int SWIPE_UP = 1 << 2;
    public static final int SWIPE_DOWN = 1 << 3;
    public static final int SWIPE_ALL = SWIPE_LEFT | SWIPE_RIGHT | SWIPE_UP | SWIPE_DOWN;

    private static final int MAX_VISIBLE = 3;

    /** The cards' data. */
    public abstract static class Adapter {
        private StackCardsView view;

        public abstract int getCount();

        public int getDismissDirection(int position) {
            return SWIPE_ALL;
        }

        public int getMaxRotation(int position) {
            return 0;
        }

        public int getSwipeDirection(int position) {
            return SWIPE_ALL;
        }

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public boolean isFastDismissAllowed(int position) {
            return true;
        }

        /** Data changed: rebuild the stack. */
        public final void notifyDataSetChanged() {
            if (view != null) {
                view.rebuild();
            }
        }

        /** One item removed: rebuild the stack. */
        public final void notifyItemRemoved(int position) {
            if (view != null) {
                view.rebuild();
            }
        }
    }

    /** Told about swipes. */
    public interface OnCardSwipedListener {
        void onCardDismiss(int position);

        void onCardScrolled(View itemView, float alpha, int horizontalPercent);

        void onTouchOutside();
    }

    private Adapter adapter;
    private final List<OnCardSwipedListener> listeners = new ArrayList<>();
    private int itemWidth = LayoutParams.MATCH_PARENT;
    private int itemHeight = LayoutParams.MATCH_PARENT;
    private int marginBottom;
    private int marginRight;
    private boolean paused;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private View topCard;

    public StackCardsView(Context context) {
        this(context, null);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setItemWidth(int width) {
        itemWidth = width;
        rebuild();
    }

    public void setItemHeight(int height) {
        itemHeight = height;
        rebuild();
    }

    public void setMargin_bottom(int margin) {
        marginBottom = margin;
        rebuild();
    }

    public void setMargin_right(int margin) {
        marginRight = margin;
        rebuild();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        rebuild();
    }

    public void addOnCardSwipedListener(OnCardSwipedListener listener) {
        listeners.add(listener);
    }

    /** Pauses swiping. */
    public void pause() {
        paused = true;
    }

    /** Resumes swiping. */
    public void resume() {
        paused = false;
    }

    void rebuild() {
        removeAllViews();
        topCard = null;
        if (adapter == null) {
            return;
        }
        int count = Math.min(MAX_VISIBLE, adapter.getCount());
        float density = getResources().getDisplayMetrics().density;
        for (int i = count - 1; i >= 0; i--) {
            View card = adapter.getView(i, null, this);
            LayoutParams lp = new LayoutParams(itemWidth, itemHeight, Gravity.BOTTOM | Gravity.END);
            lp.bottomMargin = marginBottom;
            lp.rightMargin = marginRight;
            addView(card, lp);
            float scale = 1f - 0.06f * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(8 * density * i);
            if (i == 0) {
                topCard = card;
            }
        }
    }

    private boolean inTopCard(MotionEvent ev) {
        return topCard != null && ev.getX() >= topCard.getLeft() && ev.getX() <= topCard.getRight()
                && ev.getY() >= topCard.getTop() && ev.getY() <= topCard.getBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (paused || topCard == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (!inTopCard(ev)) {
                    for (OnCardSwipedListener l : listeners) {
                        l.onTouchOutside();
                    }
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (topCard == null || paused) {
            return super.onTouchEvent(ev);
        }
        int allowed = adapter.getSwipeDirection(0);
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if ((dx < 0 && (allowed & SWIPE_LEFT) == 0) || (dx > 0 && (allowed & SWIPE_RIGHT) == 0)) {
            dx = 0;
        }
        if ((dy < 0 && (allowed & SWIPE_UP) == 0) || (dy > 0 && (allowed & SWIPE_DOWN) == 0)) {
            dy = 0;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                topCard.setTranslationX(dx);
                topCard.setTranslationY(dy);
                topCard.setRotation(adapter.getMaxRotation(0) * Math.max(-1f, Math.min(1f, dx / Math.max(1, getWidth()))));
                float progress = Math.min(1f, Math.abs(dx) / Math.max(1f, getWidth() / 3f));
                for (OnCardSwipedListener l : listeners) {
                    l.onCardScrolled(topCard, 1f - progress, (int) (Math.signum(dx) * progress * 100));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int dismissAllowed = adapter.getDismissDirection(0);
                boolean farEnough = Math.abs(dx) > getWidth() / 3f || Math.abs(dy) > getHeight() / 3f;
                boolean direction = (dx < 0 && (dismissAllowed & SWIPE_LEFT) != 0)
                        || (dx > 0 && (dismissAllowed & SWIPE_RIGHT) != 0)
                        || (dy < 0 && (dismissAllowed & SWIPE_UP) != 0)
                        || (dy > 0 && (dismissAllowed & SWIPE_DOWN) != 0);
                if (farEnough && direction) {
                    final View card = topCard;
                    // isFastDismissAllowed only picks a 150 or 300 ms animation here, and this
                    // stub tracks no fling speed, so only a drag past a third of the view
                    // dismisses; in the library, fast dismiss lets a quick fling remove the card.
                    card.animate().translationX(Math.signum(dx) * getWidth() * 1.5f)
                            .translationY(dy * 2).alpha(0f).setDuration(adapter.isFastDismissAllowed(0) ? 150 : 300)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    for (OnCardSwipedListener l : new ArrayList<>(listeners)) {
                                        l.onCardDismiss(0);
                                    }
                                }
                            }).start();
                    topCard = null;
                } else {
                    topCard.animate().translationX(0).translationY(0).rotation(0).setDuration(200).start();
                }
                return true;
            default:
                return true;
        }
    }
}
