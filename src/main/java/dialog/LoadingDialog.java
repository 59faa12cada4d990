package dialog;

import android.content.Context;

import app.wellelio.ProgressDialog;

/**
 * The wait dialog of an upload that reports no progress: ProgressDialog's spinner layout with a
 * message instead of the horizontal bar.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setProgressStyle(0);
    }

    /**
     * Called after show(), once the layout exists: the bar gives way to the spinning loading view.
     */
    public void refresh() {
        showLoadingView();
    }
}
