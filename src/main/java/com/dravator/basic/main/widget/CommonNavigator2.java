package com.dravator.basic.main.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * A CommonNavigator that leaves a fixed gap between its titles ({@link #setTabSpacing(int)}, in
 * pixels). The gap is put back each time the navigator rebuilds its titles.
 */
public class CommonNavigator2 extends CommonNavigator {

    private int tabSpacing;

    private final DataSetObserver spacingObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Observers are told in reverse order, so the navigator rebuilds its titles after this
            // call; the gap is put back on the next frame.
            post(CommonNavigator2.this::applyTabSpacing);
        }

        @Override
        public void onInvalidated() {
            post(CommonNavigator2.this::applyTabSpacing);
        }
    };

    public CommonNavigator2(Context context) {
        super(context);
    }

    public void setTabSpacing(int tabSpacing) {
        this.tabSpacing = tabSpacing;
        applyTabSpacing();
    }

    @Override
    public void setAdapter(CommonNavigatorAdapter adapter) {
        CommonNavigatorAdapter old = getAdapter();
        if (old != null && old != adapter) {
            old.unregisterDataSetObserver(spacingObserver);
        }
        boolean changed = old != adapter;
        super.setAdapter(adapter);
        if (changed && adapter != null) {
            adapter.registerDataSetObserver(spacingObserver);
        }
        applyTabSpacing();
    }

    @Override
    public void onAttachToMagicIndicator() {
        super.onAttachToMagicIndicator();
        applyTabSpacing();
    }

    private void applyTabSpacing() {
        LinearLayout container = getTitleContainer();
        if (container == null) {
            return;
        }
        if (tabSpacing <= 0) {
            container.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
            return;
        }
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(Color.TRANSPARENT);
        divider.setSize(tabSpacing, 1);
        container.setDividerDrawable(divider);
        container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }
}
