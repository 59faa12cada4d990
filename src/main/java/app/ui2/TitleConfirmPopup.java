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

    @Override
    public View z() {
        return g(R.layout.pop_title_confirm_only);
    }

    public TitleConfirmPopup(Context context, CharSequence content, String rightContent, DualButtonListener listener) {
        super(context);
        this.listener = listener;

        // Y, e0, X and W are popup library setters called with false; their meaning is not shown
        // here.
        Y(false);
        e0(false);
        X(false);

        TextView contentView = l(R.id.tv_content);
        leftView = l(R.id.tv_left);
        rightView = l(R.id.tv_right);

        contentView.setText(content);
        rightView.setText(rightContent);

        bindClicks();
        W(false);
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
        k0(clickListener, leftView, rightView);
    }
}
