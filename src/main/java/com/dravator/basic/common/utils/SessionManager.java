/*
 * Process-wide singleton holding two grey-mode flags: forced and enabled. Each flag has its own
 * apply method that greys a window when it is set. Setters only store the flag, so a window
 * changes only when an apply method is called after the flag is set.
 */
package com.dravator.basic.common.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

public class SessionManager {

    /**
     * volatile makes the double-checked locking in getInstance work, so at most one instance is
     * ever created.
     */
    public static volatile SessionManager instance;
    public boolean grayForced = false;

    public boolean grayEnabled;

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    public boolean getGrayForced() {
        return grayForced;
    }

    public boolean getGrayEnabled() {
        return grayEnabled;
    }

    public void applyGrayFilter(Window window) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        //0饱和度代表灰色图像，1饱和度代表原图
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // The saturation-0 filter is applied to the decor view's hardware layer, so everything
        // drawn in the window is shown in grey.
        window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    public void applyGrayIfEnabled(Window window) {
        if (getGrayEnabled()) {
            applyGrayFilter(window);
        }
    }

    public void setGrayForced(boolean grayForced) {
        this.grayForced = grayForced;

    }

    public void applyGrayIfForced(Window window) {
        if (getGrayForced()) {
            applyGrayFilter(window);
        }
    }

    public void setGrayEnabled(boolean grayEnabled) {
        this.grayEnabled = grayEnabled;
    }

}
