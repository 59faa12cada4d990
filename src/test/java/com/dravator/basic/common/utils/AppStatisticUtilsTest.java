/*
 * Swaps the shared AppStatisticUtils service list for two recording services, one switched on and
 * one off, sends a page view, a read and a click, and compares what each service recorded. The
 * enabled one must get all three in order. The disabled one must get only the click, so page views
 * and reads are gated on isEnabled while clicks are not. ARouter is initialised before each test.
 */
package com.dravator.basic.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.service.statistic.BaseStatisticsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * AppStatisticUtils hands each event on to every statistics service; the events it gates on
 * isEnabled reach only the services that are switched on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStatisticUtilsTest {

    /** Records the events it receives. */
    static class RecordingService implements BaseStatisticsService {
        /**
         * Fixed at construction and returned as is by isEnabled.
         */
        final boolean enabled;
        /**
         * Events are appended in call order, so the list comparison also checks ordering.
         */
        final List<String> events = new ArrayList<>();

        RecordingService(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Nothing to set up; the recorder only appends to its list.
         */
        @Override public void init(Context context) { }
        @Override public boolean isEnabled() { return enabled; }
        @Override public void trackPageView(HashMap<String, String> data) { events.add("pageView"); }
        /**
         * The element id is kept in the entry so the test can tell which click arrived.
         */
        @Override public void trackClick(String elementId, String elementName, String page) { events.add("click:" + elementId); }
        @Override public void trackRead(HashMap<String, String> data) { events.add("read"); }
        @Override public void trackFavorite(HashMap<String, String> data) { events.add("favorite"); }
        @Override public void trackExposure(HashMap<String, String> data) { events.add("exposure"); }
        @Override public void trackScroll(HashMap<String, String> data) { events.add("scroll"); }
        @Override public void trackCustomEvent(HashMap<String, String> data) { events.add("custom"); }
        @Override public void trackInContext(Context context, HashMap<String, String> data) { events.add("inContext"); }
        @Override public void recordWithContext(Context context, HashMap<String, String> data) { events.add("withContext"); }
    }

    @Before
    public void initRouter() {
        // The statistics services are looked up through ARouter, so it must be initialised first.
        ARouter.init((Application) RuntimeEnvironment.getApplication());
    }

    @Test
    public void gatedEventsReachOnlyEnabledServices() {
        AppStatisticUtils utils = AppStatisticUtils.getInstance();
        // getInstance hands back shared state, so the list is emptied first; only the two
        // recorders then receive events.
        utils.services.clear();
        RecordingService on = new RecordingService(true);
        RecordingService off = new RecordingService(false);
        utils.services.add(on);
        utils.services.add(off);

        // Empty maps are enough because the recorders ignore the data.
        utils.trackPageView(new HashMap<>());
        utils.trackRead(new HashMap<>());
        utils.trackClick("share", "Share", "detail");

        assertEquals(List.of("pageView", "read", "click:share"), on.events);
        // Only the click got through to the disabled service.
        assertEquals(List.of("click:share"), off.events);
    }
}
