/*
 * Draws dividers in a RecyclerView. getItemOffsets reserves dividerHeight pixels under each row
 * except the last, and onDraw paints the divider into that gap, from the left padding plus the
 * inset to the right padding. Height and inset are worked out once, in the private constructor,
 * from the display density. The public constructors differ only in where the drawable comes from.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider under every row of a vertical list but the last: a drawable (as tall as its intrinsic
 * height) or, by default, a hairline in light grey. The divider can start after a left inset (dp),
 * lining it up with the rows' text.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    /**
     * Height in pixels: the drawable's intrinsic height, or half a dp (at least 1px) when the
     * drawable reports none.
     */
    private final int dividerHeight;
    /**
     * Inset in pixels, rounded from the dp value given.
     */
    private final int leftInset;

    public DividerDecoration(Context context) {
        // A ColorDrawable reports an intrinsic height of -1, so this default always uses the
        // hairline height.
        this(context, new ColorDrawable(Color.parseColor("#EEEEEE")), 0);
    }

    public DividerDecoration(Context context, @DrawableRes int dividerRes) {
        this(context, ContextCompat.getDrawable(context, dividerRes), 0);
    }

    public DividerDecoration(Context context, @DrawableRes int dividerRes, int leftInsetDp) {
        this(context, ContextCompat.getDrawable(context, dividerRes), leftInsetDp);
    }

    private DividerDecoration(Context context, Drawable divider, int leftInsetDp) {
        float density = context.getResources().getDisplayMetrics().density;
        this.divider = divider;
        int intrinsic = divider == null ? -1 : divider.getIntrinsicHeight();
        // Example: with an intrinsic height of -1 at density 3.0, (int) 1.5 gives 1. At density
        // 1.0, (int) 0.5 gives 0, which is raised to 1.
        this.dividerHeight = intrinsic > 0 ? intrinsic : Math.max(1, (int) (0.5f * density));
        // Adding 0.5 rounds to the nearest pixel. For example, 15dp at density 1.5 is 22.5, plus
        // 0.5 gives 23.
        this.leftInset = (int) (leftInsetDp * density + 0.5f);
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // Also true when there is no adapter or the position is unknown (such as a row being
        // removed), so those rows get neither a gap nor a line.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only the bottom offset is set; the top, left and right offsets stay 0.
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With no drawable, the gap reserved in getItemOffsets still stays; it is just left blank.
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft() + leftInset;
        int right = parent.getWidth() - parent.getPaddingRight();
        // Loops over attached children only, so only rows currently laid out get a line.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding bottomMargin and translationY puts the line just under the row as it is
            // drawn, so the line moves with the row during item animations.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + dividerHeight);
            divider.draw(canvas);
        }
    }
}
