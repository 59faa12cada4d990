/*
 * Runs DGServiceFragment inside the shared Host activity against the AppDataBase singleton. One
 * case seeds a common service and a recently used service, both with id s1, and takes the fragment
 * through a resume while its groups request brings no groups; it then checks that both tables
 * still hold one row. The other case points HostSetting.PROPERTY at a port where nothing listens
 * and waits on the main looper until the EmptyLayout shows the clickable no-data state. The @After
 * step closes and clears the singleton so that each test opens its own database.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import network.HostSetting;
import testing.Host;
import testing.MainLooper;

/** The service hall: what the user stored stays stored while the service groups have not come; a failed request ends the loading. */
@RunWith(RobolectricTestRunner.class)
public class DGServiceFragmentTest {

    @After
    public void closeDatabase() {
        // The null check covers a test that never opened the database. Clearing the static field
        // after close keeps the closed instance from being handed to the next test.
        if (AppDataBase.instance != null) {
            AppDataBase.instance.close();
            AppDataBase.instance = null;
        }
    }

    @Test
    public void aResumeBeforeTheGroupsComeKeepsTheStoredServices() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceBean service = new ServiceBean();
        service.setId("s1");
        ServiceData common = new ServiceData();
        common.setId("s1");
        common.setServiceBean(service);
        // Both tables get the same id s1, so the recent entry refers to the one stored common
        // service; List.of gives a single-row insert.
        AppDataBase.getInstance(context).getServiceDao().insertAll(List.of(common));
        AppDataBase.getInstance(context).getXaRecentlyUsedServiceDao().insert(new RecentlyUsedServiceData("s1", service));

        // no server here: the groups request never brings a group
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DGServiceFragment()).commitNow();
        // pause().resume() runs the fragment through a second onResume after the one from setup,
        // while still no group has arrived.
        controller.pause().resume();

        // A count of exactly one in each table means nothing was deleted and nothing was
        // duplicated by the resume.
        assertEquals(1, AppDataBase.getInstance(context).getServiceDao().getAll().size());
        assertEquals(1, AppDataBase.getInstance(context).getXaRecentlyUsedServiceDao().getAll().size());
    }

    @Test
    public void aFailedGroupsRequestEndsTheLoading() {
        System.setProperty(HostSetting.PROPERTY, "http://127.0.0.1:9/"); // nothing answers there
        // The finally block clears the property even when the wait fails, so later tests in the
        // same JVM go back to the default host.
        try {
            ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
            DGServiceFragment fragment = new DGServiceFragment();
            controller.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment).commitNow();
            // The empty view's id comes from the main module's R class, not from a resource of
            // this package.
            EmptyLayout empty = fragment.getView().findViewById(com.dravator.basic.main.R.id.empty_view);
            // waitFor returns whether the condition came true in time; the failed request has to
            // leave the layout in the clickable no-data state, not merely stop a spinner.
            assertTrue(MainLooper.waitFor(() -> empty.getErrorState() == EmptyLayout.NO_DATA_ENABLE_CLICK));
        } finally {
            System.clearProperty(HostSetting.PROPERTY);
        }
    }
}
