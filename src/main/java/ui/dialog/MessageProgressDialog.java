/*
 * Shows a fixed-style dialog with a progress bar and a message, sized in onStart() to a square one
 * third of the screen width.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravator.rmcb.R;

public class MessageProgressDialog extends Dialog {

    public final TextView messageView;
    public final ProgressBar progressBar;

    public MessageProgressDialog(Context context) {
        super(context, R.style.LoadingView);
        setContentView(R.layout.item_loading_view);
        this.messageView = (TextView) findViewById(R.id.tv_message);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // The back button cancels the dialog, but taps outside the box do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        // A null message falls back to the built-in default text; an empty string is shown as
        // given.
        if (message != null) {
            messageView.setText(message);
        } else {
            messageView.setText("加载中");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The square is sized from the display width only: a 1080 px wide display gives a 360 by
        // 360 px window.
        params.width = width / 3;
        params.height = width / 3;
        getWindow().setAttributes(params);
    }
}
