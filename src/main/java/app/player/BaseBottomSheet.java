package app.player;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Passes the given context and a zero theme to the parent constructor.
 */
public class BaseBottomSheet extends BottomSheetDialog {

    protected BaseBottomSheet(Context context) {
        super(context,0);
    }


}
