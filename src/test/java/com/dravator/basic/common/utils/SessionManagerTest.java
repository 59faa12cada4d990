/*
 * Checks that SessionManager keeps its forced and enabled grey flags apart. Each apply method
 * greys a window only when its own flag is on, and a hardware layer type on the decor view is the
 * sign of grey being applied. One window tests forced grey and a second, fresh window tests
 * enabled grey.
 */
package com.dravator.basic.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The grey mode: a flag that is on turns the window's decor view grey; a flag that is off leaves it alone. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    /**
     * Each call builds a new activity, so every window starts with the default layer type.
     */
    private Window newWindow() {
        return Robolectric.buildActivity(Activity.class).setup().get().getWindow();
    }

    @Test
    public void greyOnlyWhenItsOwnFlagIsOn() {
        SessionManager manager = new SessionManager();
        Window window = newWindow();

        manager.setGrayForced(true);
        manager.applyGrayIfEnabled(window);
        // Only the forced flag is on, so applying by the enabled flag leaves the layer type at
        // none.
        assertEquals(View.LAYER_TYPE_NONE, window.getDecorView().getLayerType());

        manager.applyGrayIfForced(window);
        assertEquals(View.LAYER_TYPE_HARDWARE, window.getDecorView().getLayerType());

        // A fresh window, so a hardware layer here cannot be left over from the forced call above.
        Window other = newWindow();
        manager.setGrayEnabled(true);
        manager.applyGrayIfEnabled(other);
        assertEquals(View.LAYER_TYPE_HARDWARE, other.getDecorView().getLayerType());
    }
}
