/*
 * Drives LocationHelper's request on a bare activity in two cases. In the first, both location
 * permissions are already granted and GPS is enabled on the shadow LocationManager. In the second,
 * nothing is granted and the test delivers a double denial itself. Each case records the
 * callback's latitude and longitude as a string, so the list's text shows whether the helper
 * answered and with what. Routes.init runs first in both tests.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import testing.Routes;

/** Once the user grants both location permissions, the location is asked of the system; a denial answers the empty location. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LocationHelperTest {

    @Test
    public void grantingBothPermissionsLocates() {
        ShadowSystemClock.advanceBy(Duration.ofDays(400)); // past the shared double-tap window
        Routes.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Location is switched on and the GPS provider enabled on the shadow, so a provider is
        // there to listen on.
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        List<String> answers = new ArrayList<>();
        LocationHelper.INSTANCE.requestLocation("", activity, (latitude, longitude, address) -> {
            answers.add(latitude + "," + longitude);
            return Unit.INSTANCE;
        }, "0");
        // Granting alone yields no answer yet. The callback stays unused while the helper waits on
        // the update listener it registered, and the next assertion finds that listener.
        assertEquals("[]", answers.toString());
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aPermanentDenialAnswersTheEmptyLocation() {
        Routes.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        LocationHelper.INSTANCE.requestLocation("", activity, (latitude, longitude, address) -> {
            answers.add(latitude + "," + longitude);
            return Unit.INSTANCE;
        }, "0");
        // Runs the posted main-thread work so the permission fragment looked up below is in place
        // before the result is delivered.
        shadowOf(Looper.getMainLooper()).idle();

        // the user denies both and chose never to be asked again (the system shows no rationale)
        activity.getFragmentManager().findFragmentByTag("XXPermissionsStandIn").onRequestPermissionsResult(43,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // After the denial is delivered and the looper idled, the helper answers exactly once,
        // with latitude and longitude 0.0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[0.0,0.0]", answers.toString());
    }
}
