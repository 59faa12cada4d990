package net.dravator.miniprogram;

import android.app.Dialog;
import android.view.Window;

/**
 * Posted 500 ms after a bottom dialog resumes: gives its window the slide in/out animation again, which
 * onStop clears so that coming back from the background does not replay it.
 */
public final class DelayedShowTask implements Runnable {

    private final BottomDialogBase dialogBase;

    public DelayedShowTask(BottomDialogBase dialogBase) {
        this.dialogBase = dialogBase;
    }

    @Override
    public void run() {
        Dialog dialog = dialogBase.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.MP_Animation_Base_Bottom_Sheet);
            }
        }
    }
}
