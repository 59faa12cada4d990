/*
 * Passes VERTICAL to FlexibleDividerDecoration, which sets how lines are placed. The Builder
 * gathers its settings through the base builder, and build() hands them to the protected
 * constructor.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.content.Context;

/** Lines at the right of the items, whatever the layout manager. */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder, VERTICAL);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
