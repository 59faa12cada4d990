/*
 * Asks the user for a line of text under a title, hint and button labels that the caller provides,
 * and shows a live character count below the field. The left button closes the popup without
 * calling the listener. The right button calls InputListener.onConfirm with the trimmed text only
 * when that text is non-empty. Otherwise it shows emptyMessage as a toast, if one was given. The
 * back key is disabled, so it does not close the popup.
 */
package popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.rmcb.R;

import razerdp.basepopup.BasePopupWindow;

public class ReturnPopup extends BasePopupWindow {

    public TextView leftButton;
    public TextView rightButton;
    public EditText inputEdit;
    public TextView titleView;
    public TextView titleLengthView;
    public InputListener listener;
    public String emptyMessage;

    public interface InputListener{
        void onConfirm(String input);
    }

    public ReturnPopup(Context context, String title, String hint, String leftBtnText, String rightBtnText, String emptyInput, InputListener listener) {
        super(context);
        setContentView(onCreateContentView());
        this.listener = listener;
        titleView = findViewById(R.id.tv_title);
        inputEdit = findViewById(R.id.ed_content);
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        titleLengthView = findViewById(R.id.tv_title_length);

        titleView.setText(title);
        inputEdit.setHint(hint);
        leftButton.setText(leftBtnText);
        rightButton.setText(rightBtnText);
        emptyMessage = emptyInput;
        // Seeds the counter with 0 because the field starts empty. The string resource takes the
        // count as its format argument.
        titleLengthView.setText(getContext().getString(R.string.rmcb_string_goback_tilte_length, 0));

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text length, including spaces that confirm later trims. For
                // example, "ab " shows 3 but confirms "ab".
                titleLengthView.setText(getContext().getString(R.string.rmcb_string_goback_tilte_length, inputEdit.getText().toString().length()));
            }
        });

        setBackPressEnable(false);

        bindClicks();
    }

    private void bindClicks() {
        setViewClickListener((View.OnClickListener) view -> {
            int id = view.getId();
            if (id == R.id.tv_left) {
                // Dismisses with no listener callback, so the caller is not told about a cancel.
                dismiss();
            } else if (id == R.id.tv_right) {
                String input = inputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    // Passes the trimmed text and leaves the popup open, so dismissing it is up to
                    // the listener.
                    listener.onConfirm(input);
                } else {
                    // When emptyMessage is empty or null, an empty confirm does nothing visible.
                    if (!TextUtils.isEmpty(emptyMessage)) {
                        ToastUtils2.showText(emptyMessage);
                    }
                }
            }
        }, leftButton, rightButton);
    }

    // The content view, set in the constructor: BasePopup 3 has no onCreateContentView to override.
    public View onCreateContentView() {
        return createPopupById(R.layout.rmcb_pop_return);
    }


}
