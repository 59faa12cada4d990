package com.dravator.basic.common.widget.empty;

import com.dravator.basic.common.R;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

/**
 * The loading state of a page: the spinning loading indicator with its "loading" line.
 */
public class XYProgressCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_loading;
    }
}
