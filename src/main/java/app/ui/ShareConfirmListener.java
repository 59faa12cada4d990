/*
 * Links a confirm dialog to a share action. The constructor captures everything shareItem needs,
 * and onConfirmClick forwards it unchanged; cancel and text input do nothing.
 */
package app.ui;

import android.app.Activity;

import com.dravator.basic.dao.model.others.ShareInfo;

import app.dialog2.CommonDialogFragment2;

public class ShareConfirmListener implements CommonDialogFragment2.ActionListener {
    public final ShareInfo shareInfo;
    public final ShareHelper2 shareHelper;
    public final Activity activity;
    public final boolean flag;
    public final int position;

    public ShareConfirmListener(ShareHelper2 shareHelper, int position, Activity activity, ShareInfo shareInfo, boolean flag) {
        this.shareHelper = shareHelper;
        this.position = position;
        this.activity = activity;
        this.shareInfo = shareInfo;
        this.flag = flag;
    }

    @Override
    public void onContentInput(String content) {

    }

    @Override
    public void onCancelClick() {
    }

    @Override
    public void onConfirmClick() {
        // Arguments go in the order position, activity, shareInfo, flag, which differs from the
        // constructor's order.
        shareHelper.shareItem(position, activity, shareInfo, flag);
    }
}
