package app.player;

import com.google.android.material.bottomsheet.a_2;

/**
 * Passes a null context and a zero theme to the parent constructor.
 */
public class BaseBottomSheet extends a_2 {

    protected BaseBottomSheet() {
        super(null,0);
    }


}
