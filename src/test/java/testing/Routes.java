package testing;

import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

/** ARouter keeps the context of its first init for the whole JVM, while Robolectric gives each test a new application:
 *  a route the app opens without a context (RouteNavigator.navigateToPath) would start its activity in an earlier
 *  test's application. init() points ARouter at this test's application; started() waits for the activity the app
 *  starts next (a route runs ARouter's interceptors first). */
public final class Routes {

    private Routes() {
    }

    public static void init() {
        ARouter.openDebug(); // destroy() works in debug mode only
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    public static Intent started() {
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
