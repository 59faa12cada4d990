/*
 * Passes HORIZONTAL to FlexibleDividerDecoration, which sets how lines are placed. The Builder
 * gathers its settings through the base builder, and build() hands them to the protected
 * constructor.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.content.Context;

/** Lines below the items, whatever the layout manager. */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder, HORIZONTAL);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
