/*
 * Tests FloatWindow through its static builder and static instance, and LogoUtil's fallback to a
 * name initial. FloatWindow.with(...).build() stores a window that get() returns and destroy()
 * clears, so each window test destroys it before the next. ShadowSettings.setCanDrawOverlays
 * decides the overlay permission the window checks on show.
 */
package com.ixbero.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbero.rtc.floatwindow.FloatWindow;
import com.ixbero.rtc.floatwindow.PermissionListener;
import com.ixbero.rtc.util.LogoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Shrinking a call needs the overlay permission (without it the call screens hang up), and a party
 * with no head picture shows the first character of the name.
 */
@RunWith(RobolectricTestRunner.class)
public class CallFloatWindowTest {

    /**
     * Returns the stored instance from get() rather than a value from build; the listener writes
     * each permission outcome into heard.
     */
    private static FloatWindow build(Application app, List<String> heard) {
        FloatWindow.with(app)
                .setView(new View(app))
                .setWidth(300)
                .setHeight(320)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        heard.add("success");
                    }

                    @Override
                    public void onFail() {
                        heard.add("fail");
                    }
                })
                .build();
        return FloatWindow.get();
    }

    @Test
    public void showingWithoutOverlayPermissionFails() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(false);
        List<String> heard = new ArrayList<>();
        FloatWindow window = build(app, heard);
        window.show();
        // Exactly one failure and no success without the overlay permission.
        assertEquals("[fail]", heard.toString());
        FloatWindow.destroy();
        // destroy clears the stored instance, so get() returns null afterwards.
        assertNull(FloatWindow.get());
    }

    @Test
    public void showingWithOverlayPermissionAddsTheViewOnce() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        List<String> heard = new ArrayList<>();
        FloatWindow window = build(app, heard);
        window.show();
        // hide makes the view GONE and the second show makes it VISIBLE again.
        window.hide();
        assertEquals(View.GONE, window.getView().getVisibility());
        window.show();
        assertEquals(View.VISIBLE, window.getView().getVisibility());
        // Two shows still leave a single "success", so the listener hears only the first.
        assertEquals("[success]", heard.toString());
        // A parent means the view was added to the window.
        assertNotNull(window.getView().getParent());
        FloatWindow.destroy();
    }

    @Test
    public void aPartyWithoutHeadShowsTheNameInitial() {
        Application app = RuntimeEnvironment.getApplication();
        TextView name = new TextView(app);
        ImageView head = new ImageView(app);
        // With no head picture address, LogoUtil puts the first character of "张三" into the name
        // view and shows it.
        LogoUtil.setLogo(app, "", "张三", name, head);
        assertEquals("张", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
    }
}
