/*
 * Shows a confirm/cancel dialog and reports which button closed it. Both buttons set confirmed and
 * call dismiss, and the overridden dismiss forwards the flag to resultCallback after the dialog
 * closes.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.subscribe.R;

public class RecordDialogFragment extends DialogFragment {

    /**
     * Read by dismiss; it is true only after the confirm button was tapped.
     */
    public boolean confirmed = false;
    public DismissCallback resultCallback;

    private void onCancelClick(View view) {
        confirmed = false;
        dismiss();
    }

    public static RecordDialogFragment newInstance() {
        return new RecordDialogFragment();
    }

    public final void onConfirmClick(View view) {
        confirmed = true;
        dismiss();
    }

    public void setResultCallback(DismissCallback callback) {
        resultCallback = callback;
    }

    public void show(FragmentManager manager) {
        show(manager, "RecordDialogFragment");
    }

    /**
     * The callback runs after the framework dismissal, and only if one was set. A dismiss call
     * from elsewhere reports whatever value confirmed holds at that moment.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(confirmed);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_record_dialog, container);

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
        return inflate;
    }

    public interface DismissCallback {
        void onResult(boolean confirmed);
    }

}
