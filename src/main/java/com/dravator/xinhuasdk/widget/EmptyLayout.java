package com.dravator.xinhuasdk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The SDK screens' name for the common empty/error/loading layout: the same view, so the SDK's
 * layouts and binding classes can name it under their own package.
 */
public class EmptyLayout extends com.dravator.basic.common.widget.EmptyLayout {

    public EmptyLayout(Context context) {
        super(context);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
