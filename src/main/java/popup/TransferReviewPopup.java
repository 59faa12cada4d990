/*
 * Shows a two-button dialog with a selection row whose value the caller chooses elsewhere. Each
 * tap on the buttons or the row only notifies TransferListener. The caller then pushes its choice
 * back through setSelectedValue, which updates selectedValue and the row's TextView together.
 * selectedValue stays the empty string until that call.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.rmcb.R;

import razerdp.basepopup.BasePopupWindow;

public class TransferReviewPopup extends BasePopupWindow {

    public TextView leftButton;
    public TextView rightButton;
    public LinearLayout selectLayout;
    public TextView selectTv;
    public RelativeLayout contentLayout;
    public TransferListener listener;

    public String selectedValue ="";


    public interface TransferListener {
        void onLeftClick();

        void onRightClick();

        void onSelectClick();
    }

    public TransferReviewPopup(Context context, TransferListener listener) {
        super(context);
        setContentView(onCreateContentView());
        this.listener = listener;
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        selectLayout = findViewById(R.id.selectLayout);
        selectTv = findViewById(R.id.selectTv);
        contentLayout = findViewById(R.id.contentLayout);
        bindClicks();
    }

    private void bindClicks() {
        setViewClickListener((View.OnClickListener) view -> {
            int id = view.getId();
            if (id == R.id.tv_left) {
                listener.onLeftClick();
            } else if (id == R.id.tv_right) {
                listener.onRightClick();
            } else if (id == R.id.selectLayout) {
                // No chooser opens here. The listener must show one and pass its result to
                // setSelectedValue.
                listener.onSelectClick();
            }
        }, leftButton, rightButton, selectLayout);
    }


    /**
     * Write through this method so that the stored value and the shown text stay in step.
     */
    public void setSelectedValue(String value){
        selectedValue = value;
        selectTv.setText(value);
    }

    // The content view, set in the constructor: BasePopup 3 has no onCreateContentView to override.
    public View onCreateContentView() {
        return createPopupById(R.layout.rmcb_pop_transfer_review);
    }


}
