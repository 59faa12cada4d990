/*
 * Passes HORIZONTAL to FlexibleDividerDecoration for list rows. Settings are gathered on the
 * shared base builder, and build() passes them to the protected constructor.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.content.Context;

/** Dividers between the rows of a vertical list (comment lists). */
public class ListDividerDecoration extends FlexibleDividerDecoration {

    protected ListDividerDecoration(Builder builder) {
        super(builder, HORIZONTAL);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public ListDividerDecoration build() {
            return new ListDividerDecoration(this);
        }
    }
}
