/*
 * Shows a non-cancelable alert with a title, a message, two buttons and a checkbox. onCreateDialog
 * inflates the layout, and bindViews fills it from the fragment arguments. Each button runs its
 * static listener, if set, and then dismisses. The checkbox writes a timestamp to preferences, and
 * onDismiss clears the static listeners except during a configuration change.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class OpenLocationDialog extends DialogFragment {
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;

    /**
     * These are static, so every instance shares them and they outlive recreation of the fragment;
     * callers set them before showing.
     */
    public static View.OnClickListener positiveListener;
    public static View.OnClickListener negativeListener;

    public final void bindViews(View view) {
        Bundle args = getArguments();
        // Arguments, when present, replace any values set on the fields directly, and a missing
        // key gives null text.
        if (args != null) {
            title = args.getString("title");
            message = args.getString("message");
            positiveText = args.getString("positiveText");
            negativeText = args.getString("negativeText");
        }

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        TextView tvPositive = view.findViewById(R.id.tv_positive);
        TextView tvNegative = view.findViewById(R.id.tv_negative);
        CheckBox cbNoLongerPrompt = view.findViewById(R.id.cb_no_longer_prompt);

        tvTitle.setText(title);
        tvMessage.setText(message);
        tvPositive.setText(positiveText);
        tvNegative.setText(negativeText);

        tvPositive.setOnClickListener(v -> {
            // The listener runs before dismissal, while the dialog is still attached.
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
            dismiss();
        });

        tvNegative.setOnClickListener(v -> {
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
            dismiss();
        });

        // Checking stores the current time in milliseconds under the preference key, and
        // unchecking writes 0.
        cbNoLongerPrompt.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 记录时间戳
                long currentTime = System.currentTimeMillis();
                PreferenceHelper.putLong(getContext(), "KEY_DISABLE_LOCATION_DATE", currentTime);
            } else {
                // 重置时间戳
                PreferenceHelper.putLong(getContext(), "KEY_DISABLE_LOCATION_DATE", 0L);
            }
        });
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View view = requireActivity().getLayoutInflater().inflate(R.layout.mp_dialog_open_location, null);
        bindViews(view);

        builder.setView(view);
        AlertDialog dialog = builder.create();

        if (dialog.getWindow() != null) {
            // A transparent window background lets the inflated layout supply the dialog's visible
            // shape.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Back presses and outside touches do not close it; only the two buttons dismiss it.
        setCancelable(false);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // During a configuration change the fragment is recreated, and the new dialog still needs
        // the static listeners, so they are kept.
        if (getActivity() != null && getActivity().isChangingConfigurations()) {
            return;
        }
        positiveListener = null;
        negativeListener = null;
    }
}
