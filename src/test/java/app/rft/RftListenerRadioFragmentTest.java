/*
 * Makes the manifest's services bindable, then routes to the radio page through ARouter with a
 * ChannelBean argument. It attaches that fragment to a bare Rx host and checks the channel strip,
 * the pager's live bean and the player's URL and title. The order of steps matters: services must
 * be registered and ARouter initialised before navigation, and the fragment must be attached
 * before its RecyclerView adapter can be read. setUp resets the shared Retrofit client before each
 * test, and destroyHost tears the single host down.
 */
package app.rft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import adapter.RadioChannelAdapter;
import testing.ServerRule;

/**
 * The radio listening page (/rft/rftListenerRadioMASFragment): it loads the radio channels from the
 * server stand-in into its channel strip and tunes the shared radio player to the channel it was
 * opened for (the "channel" argument), not to the first of the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RftListenerRadioFragmentTest {

    /** The page's host is an Rx activity, as the app's activities are (its requests bind to it). */
    public static class HostActivity extends RxAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, because an AppCompat activity needs an
            // AppCompat theme when it is created.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    /**
     * Stays null if the test fails before building the host, which is why destroyHost checks for
     * null.
     */
    private ActivityController<HostActivity> host;

    @Before
    public void setUp() {
        // the shared Retrofit client without interceptors an earlier test may have added
        RetrofitManager.getInstance().initDefault();
    }

    @After
    public void destroyHost() {
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void loadsTheRadioChannelsAndTunesToTheOneItWasOpenedFor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A bindService call made while the page starts can only receive a binder that was
        // registered here first, so this step runs before the fragment is created.
        bindableServices(app);
        // ARouter has to be initialised before build() can resolve the route path below.
        ARouter.init(app);
        ChannelBean channel = new ChannelBean();
        channel.setId("fm2");
        // navigation() returns Object, and for a fragment route that is the fragment instance with
        // the Parcelable argument set; hence the instanceof check and the cast.
        Fragment routed = (Fragment) ARouter.getInstance().build("/rft/rftListenerRadioMASFragment")
                .withParcelable("channel", channel).navigation();
        assertTrue(routed instanceof RftListenerRadioFragment);
        RftListenerRadioFragment fragment = (RftListenerRadioFragment) routed;

        host = Robolectric.buildActivity(HostActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Idling the main looper runs the work queued on the main thread while the fragment
        // attached.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView strip = fragment.requireView().findViewById(R.id.recyclerView);
        RadioChannelAdapter adapter = (RadioChannelAdapter) strip.getAdapter();
        // Polls until the channel request has filled the strip with the three channels the server
        // returns.
        waitFor(() -> adapter.getData().size() == 3);
        List<String> names = new ArrayList<>();
        for (RTFLiveBean bean : adapter.getData()) names.add(bean.getChannelName());
        assertEquals(List.of("新闻广播", "交通广播", "音乐广播"), names);

        // "fm2" is the second channel ("交通广播"), so both the selection and the player follow the
        // argument rather than the first entry, "新闻广播".
        assertEquals("fm2", adapter.getSelectedChannel().getId());
        assertEquals("fm2", fragment.pagerAdapter.liveBean.getId());
        assertEquals("https://live.example/fm2.mp3", fragment.player.getPlayUrl());
        assertEquals("交通广播", fragment.player.getPlayTitle());
    }

    /** As Android creates a bound service: each service of the manifest, its binder handed to the binds. */
    @SuppressWarnings("unchecked")
    private static void bindableServices(Application app) throws Exception {
        // With GET_SERVICES the package info lists the declared services; the field is null when
        // the manifest declares none, hence the early return.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        if (info.services == null) {
            return;
        }
        for (ServiceInfo s : info.services) {
            Intent intent = new Intent().setClassName(app, s.name);
            // Each service class is loaded by its manifest name and created through Robolectric;
            // the unchecked cast relies on every listed class being a Service.
            Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(s.name), intent).create().get();
            IBinder binder = service.onBind(intent);
            // Registers the binder on the shadow application, so a bindService call for this
            // component hands it to the caller's ServiceConnection.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, s.name), binder);
        }
    }
}
