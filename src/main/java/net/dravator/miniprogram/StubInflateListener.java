/*
 * Sets BottomSheetDialogBase.stubInflated when the dialog's ViewStub inflates; onCreateView checks
 * that flag so the stub is never inflated twice.
 */
package net.dravator.miniprogram;

import android.view.View;
import android.view.ViewStub;

public final class StubInflateListener implements ViewStub.OnInflateListener {

    public final BottomSheetDialogBase fragment;

    public StubInflateListener(BottomSheetDialogBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        this.fragment.stubInflated = true;
    }

}
