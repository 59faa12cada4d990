/*
 * Bottom dialog where the user types a free-text suggestion and hands it to the
 * RecommendDeleteDialog.SuggestListener passed in. initWidget wires both buttons to onClick and
 * raises the keyboard. onClick either dismisses or validates and sends, and onDismiss hides the
 * keyboard.
 */
package app.dialog3;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.news.R;

import app.dialog.BaseBottomDialog;

public class RecommendSuggestDialog extends BaseBottomDialog implements View.OnClickListener {

    public RecommendDeleteDialog.SuggestListener listener;

    public EditText commentInput;

    @Override
    public int getBackgroundColorId() {
        return R.color.white;
    }

    public void setListener(RecommendDeleteDialog.SuggestListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_recommend_suggest;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_send).setOnClickListener(this);

        commentInput = rootView.findViewById(R.id.et_comment);

        // Posted 100 ms later so the keyboard is requested after the dialog is on screen.
        commentInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(commentInput);
            }
        }, 100);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_send) {
            // The text is trimmed before the check, so whitespace-only input shows the toast and
            // the dialog stays open.
            String comment = commentInput.getText().toString().trim();

            if (TextUtils.isEmpty(comment)) {
                ToastUtils2.show("请输入您的建议");
                return;
            }

            // Dismisses before reporting, then calls onSelected with isInput true so the listener
            // can tell typed text from a preset reason.
            dismiss();

            if (listener != null) {
                listener.onSelected(comment, true);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Skips hiding the keyboard if the dialog is dismissed before initWidget has run.
        if (commentInput == null) {
            return;
        }

        KeyboardUtils.hideSoftInput(commentInput);
    }
}
