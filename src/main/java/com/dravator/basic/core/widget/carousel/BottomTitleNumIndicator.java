/*
 * Displays the carousel's current position as a one-based, two-digit number over a background
 * view, both taken from an inflated layout. setDataList stores the items and shows the first
 * number, setPosition updates the number as the carousel moves, and the two color setters restyle
 * the text and backgrounds.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 序号指示器（适用于无标题，有序号的轮播图）
 */
public class BottomTitleNumIndicator extends FrameLayout {
    private View bgView;
    private TextView numText;
    private List<String> dataList = new ArrayList<>();
    private int dataCount = 0;
    private int indicatorWidth = 0;

    private final int spacing = DisplayUtils.dp2px(5);


    public BottomTitleNumIndicator(Context context) {
        this(context, null);
    }

    public BottomTitleNumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTitleNumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * Reports horizontal scrollability in both directions whatever the direction argument is.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_bottom_title_num_indicator, this);
        numText = findViewById(R.id.tvNum);
        bgView = findViewById(R.id.viewBg);
        // The cast requires viewBg to sit directly in a RelativeLayout in the inflated layout; its
        // width is set to 46 dp.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bgView.getLayoutParams();
        indicatorWidth = DisplayUtils.dp2px(46);
        params.width = indicatorWidth;
    }

    /**
     * Copies the items and resets the shown number to "01"; a null list throws at addAll.
     */
    public void setDataList(List<String> itemList) {
        dataList.clear();
        dataList.addAll(itemList);
        dataCount = itemList.size();
        updateNumText(0);
    }

    public void setIndicatorBackground(int color) {
        findViewById(R.id.fl_content).setBackgroundColor(color);
        numText.setBackgroundColor(color);
    }

    public void setIndicatorColor(int color) {
        numText.setTextColor(color);
    }

    public void setPosition(int position) {
        updateNumText(position);
    }

    /**
     * 序号更新
     */
    private void updateNumText(int position) {
        // Position is zero-based and shown one-based, padded to two digits, e.g. position 2
        // gives "03".
        String text = String.format("%02d", position + 1);
        numText.setText(text);
    }
}
