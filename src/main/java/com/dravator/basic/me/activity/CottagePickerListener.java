/*
 * Relays the cottage dialog's confirm tap to BindingCottageActivity with the rank id and the
 * selected node's id; input and cancel do nothing.
 */
package com.dravator.basic.me.activity;

import app.dialog2.CommonDialogFragment2;

public class CottagePickerListener implements CommonDialogFragment2.ActionListener {
    public final BindingCottageActivity activity;

    public CottagePickerListener(BindingCottageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentInput(String str) {
    }

    @Override
    public void onConfirmClick() {
        // The long node id is narrowed to int, so ids outside the int range change value.
        BindingCottageActivity.bindCottage(activity, BindingCottageActivity.getRankData(activity).getId(),
                (int) BindingCottageActivity.getSelectedNode(activity).getId());
    }

    @Override
    public void onCancelClick() {
    }
}
