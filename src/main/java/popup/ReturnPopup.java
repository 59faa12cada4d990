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
        this.listener = listener;
        titleView = l(R.id.tv_title);
        inputEdit = l(R.id.ed_content);
        leftButton = l(R.id.tv_left);
        rightButton = l(R.id.tv_right);
        titleLengthView = l(R.id.tv_title_length);

        titleView.setText(title);
        inputEdit.setHint(hint);
        leftButton.setText(leftBtnText);
        rightButton.setText(rightBtnText);
        emptyMessage = emptyInput;
        // The counter starts at 0. The format argument is the current character count.
        titleLengthView.setText(m().getString(R.string.rmcb_string_goback_tilte_length, 0));

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This counts the raw text, including leading and trailing spaces, while confirm
                // trims before checking.
                titleLengthView.setText(m().getString(R.string.rmcb_string_goback_tilte_length, inputEdit.getText().toString().length()));
            }
        });

        U(false);

        bindClicks();
    }

    private void bindClicks() {
        k0((View.OnClickListener) view -> {
            int id = view.getId();
            if (id == R.id.tv_left) {
                i();
            } else if (id == R.id.tv_right) {
                // Input made only of whitespace counts as empty. The listener receives the trimmed
                // text.
                String input = inputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    listener.onConfirm(input);
                } else {
                    // A null or empty emptyMessage means empty input is ignored silently.
                    if (!TextUtils.isEmpty(emptyMessage)) {
                        ToastUtils2.showText(emptyMessage);
                    }
                }
            }
        }, leftButton, rightButton);
    }

    @Override
    public View z() {
        return g(R.layout.rmcb_pop_return);
    }


}
