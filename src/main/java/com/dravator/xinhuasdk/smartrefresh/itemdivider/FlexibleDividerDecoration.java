/*
 * Draws list dividers as a RecyclerView decoration in two passes that must agree: getItemOffsets
 * reserves a gap before and after each item, and onDraw paints a rectangle of the same size into
 * that gap, or over the item's own edge when dividers sit inside items. Settings are collected by
 * a self-typed Builder and copied once into final fields, so a decoration does not change after it
 * is made. For each position the per-item providers are asked first and the builder's fixed values
 * are the fallback, while isVertical decides whether lines run down the items' right side or
 * across their bottom.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list dividers: a line (a colour or a drawable) of a given size between items,
 * with margins at its ends, optionally before the first and after the last item, and hooks
 * that decide per position whether a divider shows, how thick it is and what it draws.
 * Subclasses choose the direction: lines below items (HORIZONTAL), at their right (VERTICAL)
 * or following the layout manager's orientation (AUTO).
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /** Returns true where no divider follows the item at position. */
    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    /** The divider's thickness in px after the item at position. */
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    /** The divider's colour after the item at position, used where no drawable is shown. */
    public interface ColorProvider {
        int dividerColor(int position, RecyclerView parent);
    }

    /** The drawable shown after the item at position (null: the builder's colour or drawable). */
    public interface DividerProvider {
        Drawable dividerDrawable(int position, RecyclerView parent);
    }

    /**
     * Direction given by the subclass; AUTO is resolved from the list's layout manager in every
     * offset and draw pass, so one decoration follows the layout manager it finds.
     */
    protected static final int AUTO = 0;
    protected static final int HORIZONTAL = 1;
    protected static final int VERTICAL = 2;

    private static final int DEFAULT_COLOR = 0xFFE5E5E5;

    /**
     * One paint for all colour dividers; drawDivider sets its colour before each rectangle,
     * because a colour provider may give each position its own colour.
     */
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final int color;
    protected final Drawable drawable;
    protected final int size;
    protected final int leftMargin;
    protected final int rightMargin;
    protected final boolean showFirstDivider;
    protected final boolean showLastDivider;
    /** Drawn over the edge of each item, taking no space of its own (no item offsets). */
    protected final boolean positionInsideItem;
    protected final VisibilityProvider visibilityProvider;
    protected final SizeProvider sizeProvider;
    protected final DividerProvider dividerProvider;
    protected final ColorProvider colorProvider;
    protected final ItemDivider.MarginProvider marginProvider;
    private final int direction;
    /**
     * Set when no size was given but a drawable was: with AUTO the thickness is then read from the
     * drawable again in each pass, since width or height depends on an orientation known only from
     * the layout manager.
     */
    private final boolean sizeFromDrawable;

    protected FlexibleDividerDecoration(Builder<?> builder, int direction) {
        this.direction = direction;
        this.color = builder.color;
        this.drawable = builder.drawable;
        this.sizeFromDrawable = builder.size < 0 && builder.drawable != null;
        // A size of zero or more wins; -1 means unset, and then a drawable's intrinsic width
        // (VERTICAL) or height (AUTO and HORIZONTAL) is used, else 1 px. Example: size unset and a
        // drawable 3 px high and 2 px wide under HORIZONTAL gives 3.
        this.size = builder.size >= 0 ? builder.size
                : (builder.drawable != null ? dividerThickness(builder.drawable, direction == VERTICAL) : 1);
        this.leftMargin = builder.leftMargin;
        this.rightMargin = builder.rightMargin;
        this.showFirstDivider = builder.showFirstDivider;
        this.showLastDivider = builder.showLastDivider;
        this.positionInsideItem = builder.positionInsideItem;
        this.visibilityProvider = builder.visibilityProvider;
        this.sizeProvider = builder.sizeProvider;
        this.dividerProvider = builder.dividerProvider;
        this.colorProvider = builder.colorProvider;
        this.marginProvider = builder.marginProvider;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    protected boolean isVertical(RecyclerView parent) {
        if (direction != AUTO) {
            return direction == VERTICAL;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Only a plain LinearLayoutManager laid out sideways gives vertical lines; a
        // GridLayoutManager, another layout manager or none gets horizontal lines under each item,
        // whatever its orientation.
        return lm instanceof LinearLayoutManager && !(lm instanceof GridLayoutManager)
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
    }

    protected int itemCount(RecyclerView parent) {
        return parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
    }

    protected int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any non-grid layout counts as one column for the first-row and last-row checks.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    /** Whether the item at position is in the last row (the last item of a plain list). */
    protected boolean isLast(int position, RecyclerView parent) {
        int count = itemCount(parent);
        int span = spanCount(parent);
        // The last row holds count % span items, or a full span when that remainder is 0. Example:
        // 10 items in 3 columns leave 1 in the last row, so only position 9 is last; 9 items in 3
        // columns make positions 6 to 8 last; a plain list marks only count - 1.
        return position >= count - (span > 1 ? (count % span == 0 ? span : count % span) : 1);
    }

    protected boolean isHidden(int position, RecyclerView parent) {
        // A visibility provider is asked first and can hide any divider, even with showLastDivider
        // set; it cannot force one to show.
        if (visibilityProvider != null && visibilityProvider.shouldHideDivider(position, parent)) {
            return true;
        }
        return isLast(position, parent) && !showLastDivider;
    }

    protected int sizeAt(int position, RecyclerView parent) {
        // Size provider first; without it a drawable-derived thickness is recomputed for AUTO
        // lists, and the fixed size is used otherwise. Offsets and drawing both call this, so the
        // gap and the painted rectangle have the same size.
        return sizeProvider != null ? sizeProvider.dividerSize(position, parent)
                : (sizeFromDrawable && direction == AUTO ? dividerThickness(drawable, isVertical(parent)) : size);
    }

    private static int dividerThickness(Drawable d, boolean vertical) {
        int s = vertical ? d.getIntrinsicWidth() : d.getIntrinsicHeight();
        // Drawables with no intrinsic size report -1, as a ColorDrawable does, and are given a 1
        // px line instead.
        return s >= 0 ? s : 1;
    }

    protected int leftMarginAt(int position, RecyclerView parent) {
        return marginProvider != null ? marginProvider.dividerLeftMargin(position, parent) : leftMargin;
    }

    protected int rightMarginAt(int position, RecyclerView parent) {
        return marginProvider != null ? marginProvider.dividerRightMargin(position, parent) : rightMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position and gets no gap.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Inside-item dividers overlap the item edge, so no space is reserved on either side.
        if (positionInsideItem) {
            return;
        }
        boolean vertical = isVertical(parent);
        // Leading gaps go to every item of the first row: in a 3-column grid positions 0, 1 and 2
        // each get one, at their left for vertical lines or at their top for horizontal ones.
        if (showFirstDivider && position < spanCount(parent)) {
            int first = sizeAt(position, parent);
            if (vertical) {
                outRect.left = first;
            } else {
                outRect.top = first;
            }
        }
        // A hidden divider reserves no trailing gap, in step with the matching skip in onDraw.
        if (isHidden(position, parent)) {
            return;
        }
        if (vertical) {
            outRect.right = sizeAt(position, parent);
        } else {
            outRect.bottom = sizeAt(position, parent);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean vertical = isVertical(parent);
        Rect rect = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int s = sizeAt(position, parent);
            // Translation is added to every edge so a divider moves with an item whose translation
            // is set, as item animations do.
            int tx = (int) child.getTranslationX();
            int ty = (int) child.getTranslationY();
            // Leading divider for first-row items, drawn in the gap getItemOffsets reserved before
            // the item, or over its start edge when inside.
            if (showFirstDivider && position < spanCount(parent)) {
                if (positionInsideItem) {
                    if (vertical) {
                        int left = child.getLeft() + tx;
                        rect.set(left, child.getTop() + leftMarginAt(position, parent) + ty,
                                left + s, child.getBottom() - rightMarginAt(position, parent) + ty);
                    } else {
                        int top = child.getTop() + ty;
                        rect.set(child.getLeft() + leftMarginAt(position, parent) + tx, top,
                                child.getRight() - rightMarginAt(position, parent) + tx, top + s);
                    }
                } else if (vertical) {
                    // The gap ends at the child's left edge minus its layout margin; the line
                    // fills the s pixels before that, shortened by the start margin at the top and
                    // the end margin at the bottom.
                    int right = child.getLeft() - lp.leftMargin + tx;
                    rect.set(right - s, child.getTop() + leftMarginAt(position, parent) + ty,
                            right, child.getBottom() - rightMarginAt(position, parent) + ty);
                } else {
                    int bottom = child.getTop() - lp.topMargin + ty;
                    rect.set(child.getLeft() + leftMarginAt(position, parent) + tx, bottom - s,
                            child.getRight() - rightMarginAt(position, parent) + tx, bottom);
                }
                drawDivider(c, rect, position, parent);
            }
            if (isHidden(position, parent)) {
                continue;
            }
            // Inside placement ends the line at the item's own right or bottom edge. Example:
            // bottom 200 and s 2 give rows 198 to 200 over the item, while the gap placement
            // below, with a bottom margin of 0, gives 200 to 202.
            if (positionInsideItem) {
                if (vertical) {
                    int right = child.getRight() + tx;
                    rect.set(right - s, child.getTop() + leftMarginAt(position, parent) + ty,
                            right, child.getBottom() - rightMarginAt(position, parent) + ty);
                } else {
                    int bottom = child.getBottom() + ty;
                    rect.set(child.getLeft() + leftMarginAt(position, parent) + tx, bottom - s,
                            child.getRight() - rightMarginAt(position, parent) + tx, bottom);
                }
            } else if (vertical) {
                // Gap placement starts after the child's layout margin, on the same side
                // getItemOffsets gave the trailing offset.
                int left = child.getRight() + lp.rightMargin + tx;
                rect.set(left, child.getTop() + leftMarginAt(position, parent) + ty,
                        left + s, child.getBottom() - rightMarginAt(position, parent) + ty);
            } else {
                int top = child.getBottom() + lp.bottomMargin + ty;
                rect.set(child.getLeft() + leftMarginAt(position, parent) + tx, top,
                        child.getRight() - rightMarginAt(position, parent) + tx, top + s);
            }
            drawDivider(c, rect, position, parent);
        }
    }

    protected void drawDivider(Canvas c, Rect rect, int position, RecyclerView parent) {
        // A provider drawable for this position overrides the builder's drawable; a null result
        // falls back to that drawable, and then to a colour.
        Drawable d = dividerProvider != null ? dividerProvider.dividerDrawable(position, parent) : null;
        if (d == null) {
            d = drawable;
        }
        if (d != null) {
            d.setBounds(rect);
            d.draw(c);
        } else {
            int dividerColor = colorProvider != null ? colorProvider.dividerColor(position, parent) : color;
            // A fully transparent colour draws nothing, which is how spacing leaves empty gaps;
            // the gap itself still comes from getItemOffsets.
            if (Color.alpha(dividerColor) != 0) {
                paint.setColor(dividerColor);
                c.drawRect(rect, paint);
            }
        }
    }

    /**
     * Settings shared by every divider builder. Methods without "Res" in their name take
     * either a value in px / a colour int or a resource id, as callers pass both: an id of the
     * app's resource table (0x7f......) of the right type is resolved, any other value is used
     * as given.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        protected final Context context;
        protected final Resources resources;
        int color = DEFAULT_COLOR;
        Drawable drawable;
        int size = -1;
        int leftMargin;
        int rightMargin;
        boolean showFirstDivider;
        boolean showLastDivider;
        boolean positionInsideItem;
        VisibilityProvider visibilityProvider;
        SizeProvider sizeProvider;
        DividerProvider dividerProvider;
        ColorProvider colorProvider;
        ItemDivider.MarginProvider marginProvider;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        private boolean isResource(int value, String type) {
            // A colour whose alpha byte is 0x7f also passes this check, and is kept as given
            // unless a colour resource with that exact id exists.
            if ((value >>> 24) != 0x7f) {
                return false;
            }
            try {
                // A value in range that names no resource throws NotFoundException and is used as
                // a plain value; an id of another type, such as a dimension passed to color, is
                // also used as given.
                return type.equals(resources.getResourceTypeName(value));
            } catch (Resources.NotFoundException e) {
                return false;
            }
        }

        protected int dimen(int value) {
            return isResource(value, "dimen") ? resources.getDimensionPixelSize(value) : value;
        }

        protected int colorValue(int value) {
            return isResource(value, "color") ? ContextCompat.getColor(context, value) : value;
        }

        /** A thin line in the default divider colour, drawn after every item but the last. */
        public T withDefaults() {
            // Resets colour and size only: a drawable set earlier stays and still wins in
            // drawDivider, and calling this after size replaces that size with 1.
            color = DEFAULT_COLOR;
            size = 1;
            return (T) this;
        }

        public T applyDefaults() {
            return withDefaults();
        }

        public T color(int color) {
            this.color = colorValue(color);
            // The drawable is dropped because drawDivider prefers any drawable over the colour;
            // setting a drawable leaves the colour as it is, unused while the drawable is there.
            this.drawable = null;
            return (T) this;
        }

        public T setColor(int color) {
            return color(color);
        }

        public T colorResId(int colorRes) {
            // Always read as a colour resource, with no plain-value fallback, so a value that is
            // no resource id throws.
            this.color = ContextCompat.getColor(context, colorRes);
            this.drawable = null;
            return (T) this;
        }

        public T colorRes(int colorRes) {
            return colorResId(colorRes);
        }

        public T setColorRes(int colorRes) {
            return colorResId(colorRes);
        }

        public T drawable(int drawableRes) {
            // When no size is set, the divider's thickness is later taken from this drawable's
            // intrinsic size.
            this.drawable = ContextCompat.getDrawable(context, drawableRes);
            return (T) this;
        }

        public T drawable(Drawable drawable) {
            this.drawable = drawable;
            return (T) this;
        }

        public T drawableResId(int drawableRes) {
            return drawable(drawableRes);
        }

        public T setDrawable(int drawableRes) {
            return drawable(drawableRes);
        }

        public T setDrawableRes(int drawableRes) {
            return drawable(drawableRes);
        }

        public T size(int size) {
            // Goes through dimen, so both a px count and a dimension resource id work; 0 reserves
            // no gap, and only a negative value keeps the size unset.
            this.size = dimen(size);
            return (T) this;
        }

        public T size(float size) {
            // Truncates without resource lookup, so 1.9f gives 1 px and 0.5f gives 0, which
            // reserves no gap.
            this.size = (int) size;
            return (T) this;
        }

        public T setSize(int size) {
            return size(size);
        }

        public T height(int size) {
            return size(size);
        }

        public T setHeight(int size) {
            return size(size);
        }

        public T sizeResId(int sizeRes) {
            this.size = resources.getDimensionPixelSize(sizeRes);
            return (T) this;
        }

        public T sizeRes(int sizeRes) {
            return sizeResId(sizeRes);
        }

        public T setSizeRes(int sizeRes) {
            return sizeResId(sizeRes);
        }

        public T dividerSizeRes(int sizeRes) {
            return sizeResId(sizeRes);
        }

        /** Transparent space of the given size between items. */
        public T spacing(int size) {
            // A transparent colour with no drawable makes drawDivider paint nothing, leaving only
            // the gap; a later color or drawable call shows a line again.
            this.color = Color.TRANSPARENT;
            this.drawable = null;
            return size(size);
        }

        public T spacingRes(int sizeRes) {
            this.color = Color.TRANSPARENT;
            this.drawable = null;
            return sizeResId(sizeRes);
        }

        public T margin(int margin) {
            return margin(margin, margin);
        }

        public T margin(int left, int right) {
            // Both ends go through dimen; left shortens the line at its start (the top for
            // vertical lines) and right at its end, unless a margin provider is set, which
            // replaces both for every position.
            this.leftMargin = dimen(left);
            this.rightMargin = dimen(right);
            return (T) this;
        }

        public T margin(ItemDivider.MarginProvider provider) {
            return marginProvider(provider);
        }

        public T leftMargin(int margin) {
            this.leftMargin = dimen(margin);
            return (T) this;
        }

        public T marginResId(int marginRes) {
            return marginResId(marginRes, marginRes);
        }

        public T marginResId(int leftRes, int rightRes) {
            this.leftMargin = resources.getDimensionPixelSize(leftRes);
            this.rightMargin = resources.getDimensionPixelSize(rightRes);
            return (T) this;
        }

        public T marginRes(int marginRes) {
            return marginResId(marginRes);
        }

        public T marginProvider(ItemDivider.MarginProvider provider) {
            this.marginProvider = provider;
            return (T) this;
        }

        public T setListener(ItemDivider.DividerMarginListener listener) {
            return marginProvider(listener);
        }

        public T showFirstDivider() {
            this.showFirstDivider = true;
            return (T) this;
        }

        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }

        /** Draws each divider over the item's own edge instead of in a gap after it. */
        public T positionInsideItem() {
            return positionInsideItem(true);
        }

        public T positionInsideItem(boolean inside) {
            this.positionInsideItem = inside;
            return (T) this;
        }

        public T skipFirst() {
            // The flags are plain booleans, so whichever of showFirstDivider and skipFirst is
            // called last wins; the same holds for showLastDivider and skipLast.
            this.showFirstDivider = false;
            return (T) this;
        }

        public T skipLast() {
            this.showLastDivider = false;
            return (T) this;
        }

        public T setDrawLast() {
            return showLastDivider();
        }

        public T visibilityProvider(VisibilityProvider provider) {
            // One provider is kept; a later call replaces the earlier one.
            this.visibilityProvider = provider;
            return (T) this;
        }

        public T setVisibilityProvider(VisibilityProvider provider) {
            return visibilityProvider(provider);
        }

        public T sizeProvider(SizeProvider provider) {
            // A size provider overrides both the fixed size and any drawable thickness for every
            // position.
            this.sizeProvider = provider;
            return (T) this;
        }

        public T provider(SizeProvider provider) {
            return sizeProvider(provider);
        }

        public T dividerProvider(DividerProvider provider) {
            this.dividerProvider = provider;
            return (T) this;
        }

        public T colorProvider(ColorProvider provider) {
            // Consulted only where no drawable applies to the position; a fully transparent result
            // is not drawn.
            this.colorProvider = provider;
            return (T) this;
        }
    }
}
