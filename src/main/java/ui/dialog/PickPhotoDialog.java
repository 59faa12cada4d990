/*
 * Shows a bottom sheet dialog with three buttons and reports which one was tapped, as an integer
 * position, to a listener set by the caller. initWidget() finds the buttons in the inherited
 * rootView, tags each one and routes their clicks to onClick(). onClick() forwards the tag value
 * to the listener.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.dialog.BaseBottomDialog;

public class PickPhotoDialog extends BaseBottomDialog implements View.OnClickListener {

    public Button pickPhotoButton;
    public Button takePhotoButton;
    public Button cancelButton;
    /**
     * May be null, in which case clicks are ignored.
     */
    public OnItemClickListener2 listener;

    public interface OnItemClickListener2 {
        void onItemClick(int pos);
    }

    public static PickPhotoDialog newInstance() {
        PickPhotoDialog fragment = new PickPhotoDialog();
        return fragment;
    }


    @Override
    public int getBackgroundColorId() {
        return com.dravator.xinhuasdk.R.color.transparent;//自定义透明背景
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public int getContentLayoutId() {
        return com.dravator.rmcb.R.layout.layout_dialog_select_pai_video;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        pickPhotoButton = rootView.findViewById(com.dravator.rmcb.R.id.btn_pick_photo);
        takePhotoButton = rootView.findViewById(com.dravator.rmcb.R.id.btn_take_photo);
        cancelButton = rootView.findViewById(com.dravator.rmcb.R.id.btn_cancel);
        // The tag values are the positions the listener receives: 0 for pick, 1 for take, 2 for
        // cancel.
        takePhotoButton.setTag(1);
        pickPhotoButton.setTag(0);
        cancelButton.setTag(2);
        pickPhotoButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cast unboxes the Integer tag. The cancel button only reports 2 here and does not
        // close the dialog itself.
        if (v.getTag() != null) {
            int pos = (int) v.getTag();
            if (listener != null) {
                listener.onItemClick(pos);
            }
        }
    }
}
