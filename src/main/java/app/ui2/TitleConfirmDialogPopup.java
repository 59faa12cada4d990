/*
 * A titled confirmation popup with left and right buttons, whose message is parsed as HTML. Back
 * press, dismissal by outside touch and clicks on the root view are switched off. The button
 * handler only calls the listener, so the popup stays open unless the listener or other code
 * dismisses it.
 */
package app.ui2;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class TitleConfirmDialogPopup extends BasePopupWindow {

    public TitleConfirmListener listener;
    public TextView titleView;
    public TextView leftView;
    public TextView rightView;

    public interface TitleConfirmListener {
        void onLeftClick();
        void onRightClick();
    }

    // The content view, set in the constructor: BasePopup 3 has no onCreateContentView to override.
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_confirm_title);
    }

    public TitleConfirmDialogPopup(Context context, String title,String content,String leftContent, String rightContent, TitleConfirmListener listener) {
        super(context);
        setContentView(onCreateContentView());
        this.listener = listener;

        setBackPressEnable(false);
        // Touches outside the popup go through to the views beneath instead of being caught.
        setOutSideTouchable(true);
        RelativeLayout rootView = findViewById(R.id.root_view);
        rootView.setClickable(false);

        TextView contentView = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.tv_title);
        leftView = findViewById(R.id.tv_left);
        rightView = findViewById(R.id.tv_right);

        // Null or empty content is set as it is; anything else goes through Html.fromHtml, so tags
        // such as <b> are rendered rather than shown as text.
        if(TextUtils.isEmpty(content)) {
            contentView.setText(content);
        } else {
            contentView.setText(Html.fromHtml(content));
        }
        titleView.setText(title);
        leftView.setText(leftContent);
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
                    // Unlike ConfirmPopup, neither branch dismisses; only the listener method
                    // runs.
                    listener.onLeftClick();

                } else if (id == R.id.tv_right) {
                    listener.onRightClick();
                }
            }
        };
        setViewClickListener(clickListener, leftView, rightView);
    }
}
