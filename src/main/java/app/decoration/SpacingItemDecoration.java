/*
 * Base for the decorations. Subclasses return an ItemSpace for an adapter position. getItemOffsets
 * applies it as the child's offsets and caches it by position, and onDraw fills the offset area
 * around each visible child with that ItemSpace. The view tag carries the position from measuring
 * to drawing, so getItemOffsets must run for a child before onDraw can find its space.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public abstract class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Keyed by adapter position; each getItemOffsets call overwrites the entry, which may hold
     * null when a subclass returns no space.
     */
    public final Map<Integer, ItemSpace> itemSpaces;

    public SpacingItemDecoration() {
        itemSpaces = new HashMap<>();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // the position is read back from the tag in onDraw
        view.setTag(position);
        ItemSpace itemSpace = getItemSpace(position, parent);

        // When the space is null, outRect keeps the zeros set by RecyclerView.ItemDecoration's own
        // getItemOffsets.
        if (itemSpace != null) {
            outRect.set(itemSpace.left, itemSpace.top, itemSpace.right, itemSpace.bottom);
        }

        itemSpaces.put(position, itemSpace);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int size = parent.getChildCount();
        for (int i = 0; i < size; i++) {
            View child = parent.getChildAt(i);
            // A tag that does not parse as an int falls back to position 0.
            int position = parseIntOrDefault(child.getTag().toString(), 0);
            ItemSpace itemSpace = itemSpaces.get(position);
            if (itemSpace != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                int layoutBottom = child.getBottom() + params.bottomMargin;
                int layoutLeft = child.getLeft() - params.leftMargin;
                int layoutRight = child.getRight() + params.rightMargin;
                int layoutTop = child.getTop() - params.topMargin;

                // The bottom and top strips span the full width, including the left and right
                // spaces, so they cover the corners. For example, a child from x 100 to 200 with
                // left 8 and right 4 gets strips from 92 to 204. The two side strips then fill
                // only the child's height.
                itemSpace.draw(c, layoutLeft - itemSpace.left, layoutBottom, layoutRight + itemSpace.right, layoutBottom + itemSpace.bottom);

                itemSpace.draw(c, layoutLeft - itemSpace.left, layoutTop - itemSpace.top, layoutRight + itemSpace.right, layoutTop);

                itemSpace.draw(c, layoutLeft - itemSpace.left, layoutTop, layoutLeft, layoutBottom);

                itemSpace.draw(c, layoutRight, layoutTop, layoutRight + itemSpace.right, layoutBottom);
            }
        }
    }

    public abstract ItemSpace getItemSpace(int position, RecyclerView parent);

    /**
     * Any exception from parsing, such as one for non-numeric text, returns defaultValue instead.
     */
    public static int parseIntOrDefault(String number, int defaultValue) {
        int result;
        try {
            result = Integer.parseInt(number);
        } catch (Exception e) {
            result = defaultValue;
        }
        return result;
    }

    public static abstract class ItemSpace {
        public int top;
        public int left;
        public int right;
        public int bottom;

        public abstract void draw(Canvas canvas, int left, int top, int right, int bottom);
    }

    public static class ColoredItemSpace extends ItemSpace {
        public final Paint paint;
        public int color;

        public ColoredItemSpace() {
            this.color = 0;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas, int left, int top, int right, int bottom) {
            paint.setColor(color);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }
}
