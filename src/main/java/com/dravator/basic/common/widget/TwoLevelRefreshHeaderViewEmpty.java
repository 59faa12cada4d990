package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The inner header of the "second floor" page: it draws nothing and stays behind the content
 * (translating style), so pulling down uncovers the second floor itself rather than a refresh
 * spinner.
 */
public class TwoLevelRefreshHeaderViewEmpty extends SimpleComponent implements RefreshHeader {

    public TwoLevelRefreshHeaderViewEmpty(Context context) {
        this(context, null);
    }

    public TwoLevelRefreshHeaderViewEmpty(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoLevelRefreshHeaderViewEmpty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpinnerStyle = SpinnerStyle.Translate;
    }
}
