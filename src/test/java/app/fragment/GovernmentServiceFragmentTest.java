/*
 * Attaches GovernmentServiceFragment to a small RxAppCompatActivity subclass and checks two
 * things: the tabName argument becomes the text of tv_title, and showServiceGroups fills the
 * fragment's serviceList only from groups that carry services. Each test commits the fragment with
 * commitNow and then idles the main looper, so that work posted during start has run before views
 * or fields are read.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import com.dravator.basic.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;

import java.util.ArrayList;
import java.util.List;

/** The serve tab of variant D1: the tab name handed over in the arguments is the page title. */
@RunWith(RobolectricTestRunner.class)
public class GovernmentServiceFragmentTest {

    /** The tab's host is an Rx activity, as the app's activities are. */
    public static class HostActivity extends RxAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // AppCompat needs a Theme.AppCompat theme in place before super.onCreate sets up the
            // window; without it the activity fails to start.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void tabNameIsTheTitle() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        GovernmentServiceFragment fragment = new GovernmentServiceFragment();
        Bundle args = new Bundle();
        // The key must match the argument name the fragment reads for its title.
        args.putString("tabName", "政务服务");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Idling the main looper runs whatever the fragment posted while starting, before the
        // title is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = fragment.getView().findViewById(R.id.tv_title);
        assertEquals("政务服务", title.getText().toString());
    }

    @Test
    public void aGroupWithoutServicesIsSkipped() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        GovernmentServiceFragment fragment = new GovernmentServiceFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ServiceBean service = new ServiceBean();
        service.setId("s1");
        ServiceGroupBean withService = new ServiceGroupBean();
        withService.setServiceList(new ArrayList<>(List.of(service)));
        // the first group feeds the banner; the second comes without a service list
        fragment.showServiceGroups(new ArrayList<>(List.of(new ServiceGroupBean(), new ServiceGroupBean(), withService)));
        shadowOf(Looper.getMainLooper()).idle();

        // List.equals compares size and elements in order, so an extra or repeated service would
        // fail here.
        assertEquals(List.of(service), fragment.serviceList);
    }
}
