/*
 * Bottom dialog that asks for a live-stream pass phrase and closes itself only after a
 * PasswordListener supplied by the caller accepts it. initWidget finds the input and error views,
 * raises the keyboard and wires the close and confirm buttons to the listener. onDismiss hides the
 * keyboard again. If no listener is set, neither button reaches one and the dialog stays open.
 */
package app.dialog3;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.news.R;

import app.dialog.BaseBottomDialog;

public class LiveOrderDialog extends BaseBottomDialog {

    public EditText inputField;
    public PasswordListener listener;
    public TextView errorView;

    @Override
    public int getBackgroundColorId() {
        return R.color.white;
    }

    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_live_order;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // Back presses and outside taps cannot close the dialog. It closes only after a successful
        // verification or through whatever the listener does in onCancel.
        setCancelable(false);

        inputField = rootView.findViewById(R.id.etInput);

        // The 100 ms delay requests the soft keyboard after the dialog window is shown, so the
        // field can take focus.
        inputField.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(inputField);
            }
        }, 100);

        errorView = rootView.findViewById(R.id.tvError);

        rootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The close button does not dismiss the dialog by itself; the listener decides
                    // what cancelling means.
                    listener.onCancel();
                }
            }
        });

        rootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(inputField.getText())){
                    errorView.setText("请输入直播口令");
                    KeyboardUtils.showSoftInput(inputField);
                    return;
                }

                // The emptiness check above tests the untrimmed text. An input of only spaces
                // therefore passes it and reaches verifyPassword as an empty string.
                String content = inputField.getText().toString().trim();

                if (listener != null) {
                    if (listener.verifyPassword(content)) {
                        errorView.setText("");
                        dismiss();
                    } else {
                        errorView.setText("直播口令错误");
                    }
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Guards the case where the dialog is dismissed before initWidget has assigned the field.
        if (inputField == null) {
            return;
        }

        KeyboardUtils.hideSoftInput(inputField);
    }

    public interface PasswordListener {

        boolean verifyPassword(String password);

        void onCancel();
    }
}
