package app.player;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Passes a null context and a zero theme to the parent constructor.
 */
public class BaseBottomSheet extends BottomSheetDialog {

    protected BaseBottomSheet() {
        super(null,0);
    }


}
