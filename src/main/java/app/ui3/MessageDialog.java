/*
 * Confirm/cancel dialog with a scrollable message area. The constructor inflates the layout, looks
 * up the text and both buttons, sizes the window, then binds the clicks. Each button dismisses
 * first and then tells the optional Listener.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dravator.basic.main.R;

public class MessageDialog extends Dialog {
    public TextView contentView;
    public Button okButton;
    public TextView cancelView;
    public Listener listener;

    public MessageDialog(Context context) {
        super(context, R.style.BasicFunctionDialog);
        // setupWindow, run from initViews right after this, sets this back to false, so the dialog
        // ends up not cancelable.
        setCancelable(true);
        initViews();
    }

    public final void initViews() {
        Window window = getWindow();
        window.setContentView(R.layout.layout_basic_function);
        contentView = window.findViewById(R.id.tv_content);

        okButton = window.findViewById(R.id.btn_ok);

        cancelView = window.findViewById(R.id.tv_cancel);

        // setupWindow reads contentView, so it must run after the lookups above.
        setupWindow();

        okButton.setOnClickListener(this::onOkClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    public final void onOkClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public final void onCancelClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Returns this so the listener can be set in a chain after construction.
     */
    public MessageDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public final void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window fills the width, wraps its height, sits centered and dims what is behind it
        // by 0.6.
        lp.dimAmount = 0.6f;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        setCancelable(false);
        // Touches outside the window do not close the dialog either.
        setCanceledOnTouchOutside(false);

        // The text is capped at 40% of ScreenUtils.getScreenHeight() and scrolls inside itself, so long messages don't
        // push the buttons off screen. For example, 2000 gives a cap of 800.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.4);
        contentView.setMaxHeight(height);
        contentView.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Receives the button that was pressed; the dialog is already dismissed when either method
     * runs.
     */
    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
