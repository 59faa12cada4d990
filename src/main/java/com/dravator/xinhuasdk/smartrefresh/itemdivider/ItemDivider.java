package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list divider: a line below each item of a vertical list, or at the right of each item of
 * a horizontal one.
 */
public class ItemDivider extends FlexibleDividerDecoration {

    /** Insets of the divider's two ends, in px, per position. */
    public interface MarginProvider {
        default int dividerLeftMargin(int position, RecyclerView parent) {
            return 0;
        }

        default int dividerRightMargin(int position, RecyclerView parent) {
            return 0;
        }
    }

    public interface DividerMarginListener extends MarginProvider {
    }

    protected ItemDivider(ItemDividerBuilder builder) {
        super(builder, AUTO);
    }

    public static class ItemDividerBuilder extends FlexibleDividerDecoration.Builder<ItemDividerBuilder> {
        public ItemDividerBuilder(Context context) {
            super(context);
        }

        public ItemDivider build() {
            return new ItemDivider(this);
        }
    }

    public static class Builder extends ItemDividerBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
