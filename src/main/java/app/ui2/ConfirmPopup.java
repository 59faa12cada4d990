/*
 * A confirmation popup with a message and one or two buttons. The constructor fills the texts and
 * hides the left button and its divider when no left label is given. Both button clicks go through
 * one handler to the listener. Touches outside do not close it.
 */
package app.ui2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmPopup extends BasePopupWindow {

    /**
     * When true, a click closes the popup before the matching listener method runs; set it false
     * to keep the popup open.
     */
    public boolean dismissOnClick = true;
    public SingleOrDualListener listener;
    public TextView leftView;
    public TextView rightView;
    public View dividerView;

    public interface SingleOrDualListener {
        void onLeftClick();
        void onRightClick();
    }

    // The content view, set in the constructor: BasePopup 3 has no onCreateContentView to override.
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_confirm2);
    }

    public ConfirmPopup(Context context, String content,String leftContent, String rightContent, SingleOrDualListener listener) {
        super(context);
        setContentView(onCreateContentView());
        this.listener = listener;

        TextView contentView = findViewById(R.id.tv_content);
        leftView = findViewById(R.id.tv_left);
        rightView = findViewById(R.id.tv_right);
        dividerView = findViewById(R.id.v_line);

        contentView.setText(content);
        // A null or empty left label leaves a single right button with no divider.
        if(TextUtils.isEmpty(leftContent)) {
            leftView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            leftView.setText(leftContent);
        }
        rightView.setText(rightContent);

        bindClicks();
        setOutSideDismiss(false);
    }

    private void bindClicks() {

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_left) {
                    // dismiss is called before the callback, so the callback runs with the popup
                    // already closing.
                    if(dismissOnClick) {
                        dismiss();
                    }
                    listener.onLeftClick();

                } else if (id == R.id.tv_right) {
                    if(dismissOnClick) {
                        dismiss();
                    }
                    listener.onRightClick();
                }
            }
        };
        setViewClickListener(clickListener, leftView, rightView);
    }
}
