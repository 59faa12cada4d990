package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import com.dravator.xinhuasdk.R;

/**
 * The failed state of a page: the error picture with its line; a tap on it reloads.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_error;
    }
}
