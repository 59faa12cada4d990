/*
 * Turns the first right-hand icon of the fragment's title bar back to 0 degrees when the popup it
 * listens to is dismissed.
 */
package com.dravator.basic.main.fragment;

import razerdp.basepopup.BasePopupWindow;

public class DismissRotateListener extends BasePopupWindow.OnDismissListener {

    private final MainWDXCFragment fragment;

    public DismissRotateListener(MainWDXCFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.titleBar.rightIcon1.animate().rotation(0f);
    }
}
