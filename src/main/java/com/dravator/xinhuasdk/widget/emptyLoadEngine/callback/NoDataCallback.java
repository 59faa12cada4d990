package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import com.dravator.xinhuasdk.R;

/**
 * The empty state of a page: the "no data" picture with its line.
 */
public class NoDataCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_no_data;
    }
}
