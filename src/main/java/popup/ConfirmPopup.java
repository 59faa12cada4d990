/*
 * Shows a modal confirm dialog with a message and one or two buttons, and forwards each button tap
 * to the ConfirmListener the caller supplies. The constructor inflates the layout first, then
 * looks up and fills its views, then wires the clicks; the view lookups depend on setContentView
 * having run before them. Taps do not close the popup here, so the listener decides when to
 * dismiss it.
 */
package popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.rmcb.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmPopup extends BasePopupWindow {

    public TextView leftButton;
    public TextView rightButton;
    public View divider;
    public ConfirmListener listener;


    public interface ConfirmListener {
        void onLeftClick();

        void onRightClick();
    }

    public ConfirmPopup(Context context, String contentStr, String buttonLeft, String buttonRight,
                        ConfirmListener listener) {
        super(context);
        setContentView(onCreateContentView());
        this.listener = listener;

        TextView contentView = findViewById(R.id.tv_content);
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        divider = findViewById(R.id.v_line);

        contentView.setText(contentStr);
        // An empty or null left label hides both the left button and the divider, which leaves a
        // single right button; the right label is always applied.
        if (TextUtils.isEmpty(buttonLeft)) {
            leftButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            leftButton.setText(buttonLeft);
        }
        rightButton.setText(buttonRight);

        bindClicks();

        // Touches outside the popup do not close it, so only the buttons or the caller end the
        // dialog.
        setOutSideDismiss(false);
    }

    private void bindClicks() {
        setViewClickListener((View.OnClickListener) view -> {
            int id = view.getId();
            if (id == R.id.tv_left) {
                listener.onLeftClick();
            } else if (id == R.id.tv_right) {
                listener.onRightClick();
            }
        }, leftButton, rightButton);
    }

    // The content view, set in the constructor: BasePopup 3 has no onCreateContentView to override.
    public View onCreateContentView() {
        return createPopupById(R.layout.rmcb_pop_confirm);
    }


}
