package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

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

/** Once the user grants both location permissions, the location is asked of the system. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LocationHelperTest {

    @Test
    public void grantingBothPermissionsLocates() {
        ShadowSystemClock.advanceBy(Duration.ofDays(400)); // past the shared double-tap window
        Routes.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        List<String> answers = new ArrayList<>();
        LocationHelper.INSTANCE.requestLocation("", activity, (latitude, longitude, address) -> {
            answers.add(latitude + "," + longitude);
            return Unit.INSTANCE;
        }, "0");
        assertEquals("[]", answers.toString());
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }
}
