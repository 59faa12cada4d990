package com.dravator.rmcb.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The download button of a file row in the newsroom's music list (rmcb_item_music). */
public class WorkFileDownLoadView extends AppCompatTextView {

    public WorkFileDownLoadView(Context context) {
        super(context);
    }

    public WorkFileDownLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkFileDownLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
