/*
 * Robolectric tests that get the radio and TV fragments through ARouter routes, attach them to a
 * bare FragmentActivity with commitNow, and poll their RecyclerViews until the adapters hold the
 * server's data. Before each routing, bindableServices creates every service declared in the
 * manifest and registers its binder with the shadow application, so the bindService calls the
 * fragments make connect to an in-process binder. setUp resets the shared Retrofit client before
 * each test.
 */
package com.dravator.basic.rft.fragment;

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
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import adapter.ChoiceChannelAdapter;
import adapter.LiveBroadcastAdapter;
import adapter.RftLiveAdapter;
import app.rft.RtfBroadcastFragment;

import testing.Routes;
import testing.ServerRule;
import testing.Views;

/**
 * The radio tab (/rft/rftFragment with "type" 2, the key its injector reads into channelType): the
 * live radio channels and then the chosen on-demand programmes load from the server stand-in through
 * the presenter and the logic service; the broadcast tab lists the same radio channels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RFTFragmentTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Before
    public void setUp() throws Exception {
        // the shared Retrofit client without interceptors an earlier test may have added
        RetrofitManager.getInstance().initDefault();
    }

    @Test
    public void radioChannelsThenProgrammesLoad() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Services are registered before the fragment exists, so a bind made while it is created
        // or attached already finds its binder.
        bindableServices(app);
        ARouter.init(app);
        // Without a context, navigation() on a fragment route returns the fragment instance, with
        // "type" 2 set among its arguments.
        Fragment routed = (Fragment) ARouter.getInstance().build("/rft/rftFragment")
                .withInt("type", 2).navigation();
        assertTrue(routed instanceof RFTFragment);
        RFTFragment fragment = (RFTFragment) routed;

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView() works right after; idle
        // then runs anything it posted.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView live = fragment.requireView().findViewById(R.id.live_recyclerview);
        // Waits for exactly three channels; the return value is ignored and the assertions below
        // report a miss.
        waitFor(() -> live.getAdapter() != null && live.getAdapter().getItemCount() == 3);
        RftLiveAdapter liveAdapter = (RftLiveAdapter) live.getAdapter();
        List<String> channels = new ArrayList<>();
        for (int i = 0; i < liveAdapter.getItemCount(); i++) {
            // getItemAt returns the item untyped, hence the cast to RTFLiveBean.
            channels.add(((RTFLiveBean) liveAdapter.getItemAt(i)).getTitle());
        }
        assertEquals(List.of("新闻广播", "交通广播", "音乐广播"), channels);
        // For the radio type the section header reads 广播频率.
        assertEquals("广播频率", ((TextView) fragment.requireView().findViewById(R.id.tv_item_name)).getText().toString());

        RecyclerView vod = fragment.requireView().findViewById(R.id.vod_recyclerview);
        // Waiting for both the adapter's class and its count makes the cast on the next line hold.
        waitFor(() -> vod.getAdapter() instanceof ChoiceChannelAdapter && vod.getAdapter().getItemCount() == 2);
        ChoiceChannelAdapter vodAdapter = (ChoiceChannelAdapter) vod.getAdapter();
        assertEquals("早新闻", ((ProgramBean) vodAdapter.getItemAt(0)).getProgramName());
        assertEquals("午间音乐厅", ((ProgramBean) vodAdapter.getItemAt(1)).getProgramName());
    }

    /** The broadcast tab (/rft/RtfBroadcastFragment) lists the radio channels with their current programme. */
    @Test
    public void broadcastTabListsTheRadioChannels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bindableServices(app);
        ARouter.init(app);
        Fragment fragment = (Fragment) ARouter.getInstance().build("/rft/RtfBroadcastFragment").navigation();
        assertTrue(fragment instanceof RtfBroadcastFragment);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        // The adapter is read once, before waiting, so the test relies on the fragment filling
        // this adapter rather than replacing it.
        LiveBroadcastAdapter adapter = (LiveBroadcastAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 3);
        List<String> programmes = new ArrayList<>();
        for (RTFLiveBean bean : adapter.getData()) programmes.add(bean.getLiveProgramName());
        // The third channel has no current programme, and its name comes back as an empty string,
        // not null.
        assertEquals(List.of("早新闻", "路况直播", ""), programmes);
    }

    /** The TV tab (type 1), whose programmes carry categories, lists them under their categories; a programme opens its detail. */
    @Test
    public void tvProgrammesByCategoryOpenTheirDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bindableServices(app);
        // Routes.init is used here in place of ARouter.init; Routes.started below returns the
        // intent the click starts.
        Routes.init();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/rft/rftFragment").withInt("type", 1).navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        View root = fragment.requireView();
        RecyclerView categories = root.findViewById(R.id.vod_recyclerview);
        // Both category headings must be shown before a programme under them can be found.
        assertTrue(waitFor(() -> Views.shownText(categories, "新闻资讯") != null && Views.shownText(categories, "生活服务") != null));
        View programme = Views.shownText(categories, "城市生活");
        while (!(programme.getParent() instanceof RecyclerView)) programme = (View) programme.getParent();
        programme.performClick();

        Intent detail = Routes.started();
        // In the TV data, 城市生活 is programme p2, and both its id and name travel to the detail.
        assertEquals("p2", detail.getStringExtra("programId"));
        assertEquals("城市生活", detail.getStringExtra("programName"));
    }

    /** As Android creates a bound service: each service of the manifest, its binder handed to the binds. */
    @SuppressWarnings("unchecked")
    private static void bindableServices(Application app) throws Exception {
        // GET_SERVICES fills info.services with the manifest's services; it is null when none are
        // declared, and then nothing is registered.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        if (info.services == null) {
            return;
        }
        for (ServiceInfo s : info.services) {
            Intent intent = new Intent().setClassName(app, s.name);
            // Creates each service by its class name and runs its onCreate; the class is cast
            // unchecked, hence the suppression on the method.
            Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(s.name), intent).create().get();
            // onBind gets the same intent the service was built with, as it would on a real bind.
            IBinder binder = service.onBind(intent);
            // From now on a bindService for this component is connected with this binder.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, s.name), binder);
        }
    }
}
