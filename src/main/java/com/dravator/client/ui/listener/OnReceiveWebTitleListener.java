package com.dravator.client.ui.listener;

/**
 * Told the title of the page a client web fragment has loaded.
 */
public interface OnReceiveWebTitleListener {

    void onReceiveTitle(String title);
}
