package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import com.dravator.xinhuasdk.R;

/**
 * The state of a page whose request found no network: the "no network" picture with its line;
 * a tap on it reloads.
 */
public class NoNetWorkCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_no_network;
    }
}
