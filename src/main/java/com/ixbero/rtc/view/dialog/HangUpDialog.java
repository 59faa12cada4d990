/*
 * Bottom dialog on a white background with cancel and hang-up buttons; hang-up calls the listener
 * if one is set, and both buttons dismiss the dialog.
 */
package com.ixbero.rtc.view.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixbero.rtc.R;

public class HangUpDialog extends BaseBottomDialog {

    private OnHangUpListener mListener;

    @Override
    public int getContentLayoutId() {
        return R.layout.rtc_layout_dialog_hang_up;
    }

    @Override
    public int getBackgroundColor() {
        return ContextCompat.getColor(mContext, R.color.rtc_white);
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        mRootView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        // The listener runs before dismiss, so it fires while the dialog is still showing; with no
        // listener set, the button only dismisses.
        mRootView.findViewById(R.id.tv_hang_up_phone).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onHangUp();
            }
            dismiss();
        });
    }

    public void setHangUpListener(OnHangUpListener listener) {
        this.mListener = listener;
    }

    public interface OnHangUpListener {
        void onHangUp();
    }
}
