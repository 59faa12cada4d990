// Stands in for beyondsw's com.beyondsw.lib.widget.StackCardsView (not served): shows the adapter's first cards
// stacked (each lower card a little smaller and further down), lets the top card be dragged in the directions
// its item allows, and swipes it away past a third of the width, telling the listeners. The nested adapter
// (c_2) and listener (h_2) and the view's f/s/t keep their R8 names: c_2.a count, b dismiss direction,
// c max rotation, d swipe direction, e item view, f fast dismiss allowed, g data changed, h item removed;
// h_2.b card dismissed, c card scrolled, a tap outside the top card; f add listener, s pause, t resume.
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
    public abstract static class c_2 {
        private StackCardsView view;

        public abstract int a();

        public int b(int position) {
            return SWIPE_ALL;
        }

        public int c(int position) {
            return 0;
        }

        public int d(int position) {
            return SWIPE_ALL;
        }

        public abstract View e(int position, View convertView, ViewGroup parent);

        public boolean f(int position) {
            return true;
        }

        /** Data changed: rebuild the stack. */
        public final void g() {
            if (view != null) {
                view.rebuild();
            }
        }

        /** One item removed: rebuild the stack. */
        public final void h(int position) {
            if (view != null) {
                view.rebuild();
            }
        }
    }

    /** Told about swipes. */
    public interface h_2 {
        void b(int position);

        void c(View itemView, float alpha, int horizontalPercent);

        void a();
    }

    private c_2 adapter;
    private final List<h_2> listeners = new ArrayList<>();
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

    public void setAdapter(c_2 adapter) {
        this.adapter = adapter;
        adapter.view = this;
        rebuild();
    }

    public void f(h_2 listener) {
        listeners.add(listener);
    }

    /** Pauses swiping. */
    public void s() {
        paused = true;
    }

    /** Resumes swiping. */
    public void t() {
        paused = false;
    }

    void rebuild() {
        removeAllViews();
        topCard = null;
        if (adapter == null) {
            return;
        }
        int count = Math.min(MAX_VISIBLE, adapter.a());
        float density = getResources().getDisplayMetrics().density;
        for (int i = count - 1; i >= 0; i--) {
            View card = adapter.e(i, null, this);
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
                    for (h_2 l : listeners) {
                        l.a();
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
        int allowed = adapter.d(0);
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
                topCard.setRotation(adapter.c(0) * Math.max(-1f, Math.min(1f, dx / Math.max(1, getWidth()))));
                float progress = Math.min(1f, Math.abs(dx) / Math.max(1f, getWidth() / 3f));
                for (h_2 l : listeners) {
                    l.c(topCard, 1f - progress, (int) (Math.signum(dx) * progress * 100));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int dismissAllowed = adapter.b(0);
                boolean farEnough = Math.abs(dx) > getWidth() / 3f || Math.abs(dy) > getHeight() / 3f;
                boolean direction = (dx < 0 && (dismissAllowed & SWIPE_LEFT) != 0)
                        || (dx > 0 && (dismissAllowed & SWIPE_RIGHT) != 0)
                        || (dy < 0 && (dismissAllowed & SWIPE_UP) != 0)
                        || (dy > 0 && (dismissAllowed & SWIPE_DOWN) != 0);
                if (farEnough && direction) {
                    final View card = topCard;
                    card.animate().translationX(Math.signum(dx) * getWidth() * 1.5f)
                            .translationY(dy * 2).alpha(0f).setDuration(adapter.f(0) ? 150 : 300)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    for (h_2 l : new ArrayList<>(listeners)) {
                                        l.b(0);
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
