package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup with fixed content and two buttons that never dismisses itself; the listener must close
 * it.
 */
public class TitleConfirmPopup extends BasePopupWindow {

    public DualButtonListener listener;

    public TextView leftView;
    public TextView rightView;

    public interface DualButtonListener {
        void onLeftClick();

        void onRightClick();
    }

    // The content view, set in the constructor: BasePopup 3 has no onCreateContentView to override.
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_title_confirm_only);
    }

    public TitleConfirmPopup(Context context, CharSequence content, String rightContent, DualButtonListener listener) {
        super(context);
        setContentView(onCreateContentView());
        this.listener = listener;

        // Back press, the status-bar overlay and (below) dismissing on an outside touch are
        // switched off, so only the listener can close the popup; the popup does not intercept
        // touches outside it (BasePopup 2's setAllowInterceptTouchEvent(false)).
        setBackPressEnable(false);
        setOverlayStatusbar(false);
        setOutSideTouchable(true);

        TextView contentView = findViewById(R.id.tv_content);
        leftView = findViewById(R.id.tv_left);
        rightView = findViewById(R.id.tv_right);

        contentView.setText(content);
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
                    // The listener is required; a null one throws on the first tap.
                    listener.onLeftClick();

                } else if (id == R.id.tv_right) {
                    listener.onRightClick();
                }
            }
        };
        setViewClickListener(clickListener, leftView, rightView);
    }
}
