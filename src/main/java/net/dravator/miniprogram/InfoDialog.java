/*
 * Bottom sheet that shows one text taken from its arguments. It has a single button that dismisses
 * it.
 */
package net.dravator.miniprogram;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class InfoDialog extends BottomSheetDialogBase {

    public String info = "";

    @Override
    public final int getStubLayoutRes() {
        return R.layout.mp_dialog_info;
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.white;
    }

    @Override
    public final int getScreenHeight() {
        return 0;
    }

    @Override
    public final void onViewInflated() {
        TextView tv_info = rootView.findViewById(R.id.tvInfo);
        tv_info.setText(info);
        TextView btnClose = rootView.findViewById(R.id.cvKown);
        // The listener goes through the static helper, which only dismisses the dialog.
        btnClose.setOnClickListener(view -> dismissOnClick(this, view));
    }

    @Override
    public final void onArgumentsReady(Bundle arguments) {
        // With no arguments, info becomes null instead of keeping its empty default.
        info = arguments != null ? arguments.getString("INFO_DESCRIPTION") : null;
    }

    public static final void dismissOnClick(InfoDialog dialog, View view) {
        dialog.dismiss();
    }

}
