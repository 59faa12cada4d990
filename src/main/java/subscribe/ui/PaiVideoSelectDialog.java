/*
 * A bottom-sheet dialog with three buttons: take a photo, pick a photo, and cancel. initWidget
 * tags each button with an integer and routes all three clicks to onClick, which forwards the tag
 * to the listener. The layout comes from the subscribe module's resources, while the background
 * color comes from the SDK's resources.
 */
package subscribe.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.dialog.BaseBottomDialog;

import com.dravator.xinhuasdk.R;

public class PaiVideoSelectDialog extends BaseBottomDialog implements View.OnClickListener {
    public OnPickTypeListener listener;
    public Button cancelButton;
    public Button pickPhotoButton;
    public Button takePhotoButton;

    public static PaiVideoSelectDialog newInstance() {
        PaiVideoSelectDialog dialog = new PaiVideoSelectDialog();
        return dialog;
    }

    @Override
    public int getBackgroundColorId() {
        return R.color.transparent;
    }

    public void setListener(OnPickTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentLayoutId() {
        return com.dravator.basic.subscribe.R.layout.layout_dialog_select_pai_video;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        pickPhotoButton = rootView.findViewById(com.dravator.basic.subscribe.R.id.btn_pick_photo);
        takePhotoButton = rootView.findViewById(com.dravator.basic.subscribe.R.id.btn_take_photo);
        cancelButton = rootView.findViewById(com.dravator.basic.subscribe.R.id.btn_cancel);
        // The tag is the type passed to the listener
        takePhotoButton.setTag(1);
        pickPhotoButton.setTag(0);
        cancelButton.setTag(2);
        pickPhotoButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // onClick never dismisses the dialog itself. Acting on the type, including closing it
        // after cancel's 2, is left to the listener, and without one a press does nothing.
        if (view.getTag() != null) {
            int type = (int) view.getTag();
            if (listener != null) {
                listener.onItemClick(type);
            }
        }
    }

    public interface OnPickTypeListener {
        void onItemClick(int view);
    }
}
