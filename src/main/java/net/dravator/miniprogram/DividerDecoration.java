/*
 * Reserves and paints the gaps between list rows. getItemOffsets leaves space below every row
 * except the last, and onDraw fills that same space. Ordinary rows get a thin line inset from both
 * sides, and the second-to-last row gets a full-width band that sets the final row apart as its
 * own group. Both methods read the adapter's item count, so they stay in step as items change.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final int dividerHeight;
    public final int groupGap;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int leftInset;

    public DividerDecoration(Context context, int leftInset) {
        this.paint.setColor(Color.parseColor("#F7F7F7"));
        this.paint.setStyle(Paint.Style.FILL);
        this.leftInset = leftInset;
        // Sizes are dp converted to pixels and truncated: at density 3.0 the divider is 1 px and
        // the gap 15 px, while at density 1.0 the 0.5 dp divider becomes 0 px.
        float density = context.getResources().getDisplayMetrics().density;
        this.dividerHeight = (int)(0.5F * density);
        this.groupGap = (int)(density * 5.0F);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            rect.set(0, 0, 0, 0);
        } else {
            int count = adapter.getItemCount();
            // The last row gets no bottom space, so nothing is drawn below the list.
            if (position == count - 1) {
                rect.set(0, 0, 0, 0);
            } else {
                int bottom;
                // The row just above the last one gets the wider group gap instead of a thin
                // divider.
                if (position == count - 2) {
                    bottom = this.groupGap;
                } else {
                    bottom = this.dividerHeight;
                }

                rect.set(0, 0, 0, bottom);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int count = parent.getChildCount();
            // The horizontal bounds follow the RecyclerView padding.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position != adapter.getItemCount() - 1) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int height;
                    int start;
                    int end;
                    if (position == adapter.getItemCount() - 2) {
                        height = this.groupGap;
                        start = left;
                        end = right;
                    } else {
                        height = this.dividerHeight;
                        // Thin dividers are shortened by leftInset at both ends; the group band
                        // spans the full padded width.
                        start = left + this.leftInset;
                        end = right - this.leftInset;
                    }
                    // Drawing starts below the child's bottom margin, in the area that
                    // getItemOffsets reserved.
                    int top = child.getBottom() + params.bottomMargin;
                    canvas.drawRect(start, top, end, top + height, paint);
                }
            }
        }
    }
}
