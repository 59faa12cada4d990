/*
 * Robolectric tests drive LocationHelper.requestLocation through one recording callback and check
 * which of its two answers arrives. Each test begins from the state set in locationOff: the clock
 * moved forward, the preferences field cleared and system location switched off. A test that needs
 * location or providers on turns them on itself. The callback appends one word per call to events,
 * so the assertions compare the list's printed form, such as "[prompt]" for a single prompt and
 * nothing else.
 */
package net.dravator.location.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.bean.AddressInfo;

import net.dravator.miniprogram.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import testing.Routes;

/**
 * With system location off, the city setting "1" asks the user to turn it on, unless the user chose
 * "don't remind me today" in the open-location dialog (stored through PreferenceHelper). With location on but
 * neither the network nor the GPS provider, the caller gets no location at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LocationHelperTest {

    private final List<String> events = new ArrayList<>();
    private Context context;

    /**
     * Any onLocated call here must carry a null address, since the assertion inside fails the test
     * otherwise; promptEnableLocation only records that it was asked and never calls back.
     */
    private final LocationHelper.LocationCallback callback = new LocationHelper.LocationCallback() {
        @Override
        public void onLocated(AddressInfo address) {
            assertNull(address);
            events.add("located:null");
        }

        @Override
        public void promptEnableLocation(Context context, LocationHelper.LocationCallback locationCallback) {
            events.add("prompt");
        }
    };

    /** The app's clock under Robolectric starts at the epoch; noon of the third day leaves 0 in the past. */
    private static final Duration NOW = Duration.ofHours(60);

    @Before
    public void locationOff() {
        ShadowSystemClock.advanceBy(NOW);
        // Clearing this static field keeps an instance from an earlier test from carrying over
        // into this one.
        PreferenceHelper.preferences = null;
        context = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(false);
    }

    @Test
    public void promptsWhenTheCityNeedsLocation() {
        LocationHelper.getInstance().requestLocation(context, "1", callback);
        assertEquals("[prompt]", events.toString());
    }

    @Test
    public void noPromptAfterTheUserDeclinedToday() {
        // NOW.toMillis() is 60 × 3,600,000 = 216,000,000 ms, and that value is stored as the day
        // the user declined.
        PreferenceHelper.putLong(context, "KEY_DISABLE_LOCATION_DATE", NOW.toMillis());
        LocationHelper.getInstance().requestLocation(context, "1", callback);
        assertEquals("[located:null]", events.toString());
    }

    @Test
    public void withNoProviderOnTheCallerGetsNoLocation() {
        Routes.init();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Both location permissions are granted and location itself is on, so the null answer has
        // to come from both providers being off, not from a missing permission or the location
        // switch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationHelper.getInstance().requestLocation(context, "1", callback);
        assertEquals("[located:null]", events.toString());
    }

    @Test
    public void noPromptWhenTheCityDoesNotNeedLocation() {
        // Location is still off from locationOff, yet city setting "0" gets onLocated(null) with
        // no prompt.
        LocationHelper.getInstance().requestLocation(context, "0", callback);
        assertEquals("[located:null]", events.toString());
    }
}
