/*
 * Drives ServiceListPresenter directly against the ServerRule, through a hand-written view that
 * stores each typed result in a field. A wait polls that field after each request, so the three
 * calls run strictly in order. First come the top groups, then the children of the first group
 * (its id sent as pid), then the flat services of that child group. Any error callback throws, so
 * a failed request fails the test at once instead of running out the wait.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import testing.ServerRule;

/**
 * The three requests the serve tab makes through ServiceListPresenter: the top service groups (one
 * tab each), the child groups of a group that has children, and the flat services of one that
 * has none, each answered to the view as the typed results its fragments read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ServiceListRequestsTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Filled by handleServiceListResult; the test clears it between requests so the wait can tell
     * the second answer from the first.
     */
    private AppServiceResult groups;
    private ServiceNoChildResult services;

    /**
     * handleServiceListResultJson and setPresenter are left empty because no step here checks
     * them.
     */
    private final ServiceListWrapper.View view = new ServiceListWrapper.View() {
        @Override
        public void handleServiceListResult(AppServiceResult result) {
            groups = result;
        }

        @Override
        public void handleServiceListResultJson(AppServiceResult serviceResult) {
        }

        @Override
        public void handleServiceNoChildResult(ServiceNoChildResult result) {
            services = result;
        }

        @Override
        public void setPresenter(ServiceListWrapper.Presenter presenter) {
        }

        @Override
        public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
            // Throwing turns an error answer into a failure that names the request, code and
            // message, rather than a wait that runs out.
            throw new AssertionError(requestName + " failed: " + errCode + " " + msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        // earlier tests in this JVM may leave the shared client and managers on their own
        // interceptor: start from the app's own client, as the app does
        RetrofitManager.getInstance().initDefault();
        NewsDataManager.instance = null;
    }

    /**
     * Runs at most 200 rounds. Each round sleeps 25 ms on the real thread so the request can
     * complete, then idles the main looper 25 ms to deliver callbacks. A timeout returns silently
     * and leaves the following assertions to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    @Test
    public void groupsThenChildGroupsThenTheServicesOfAGroup() throws Exception {
        ServiceListPresenter presenter = new ServiceListPresenter(RuntimeEnvironment.getApplication(), view);

        // A ServiceParams with no pid asks for the top level.
        presenter.requestServiceListResult(new ServiceParams());
        waitFor(() -> groups != null);
        assertNotNull(groups);
        // The top level reports level 2 and two groups; the first has isHaveChild 1 and already
        // carries its own service list.
        assertEquals(2, groups.getLevel());
        assertEquals(2, groups.getList().size());
        ServiceGroupBean first = groups.getList().get(0);
        assertEquals("政务服务", first.getGroupname());
        assertEquals(1, first.getIsHaveChild());
        assertEquals("社保查询", first.getServiceList().get(0).getServicename());

        // Cleared so the wait below passes only on the child-group answer.
        groups = null;
        ServiceParams children = new ServiceParams();
        // Sending the first group's id as pid turns the same request into a child-group query, and
        // the answer comes back through the same handleServiceListResult callback.
        children.setPid(first.getId());
        presenter.requestServiceListResult(children);
        waitFor(() -> groups != null);
        assertEquals(1, groups.getList().size());
        assertEquals("办事指南", groups.getList().get(0).getGroupname());

        ServiceNoChildParams flat = new ServiceNoChildParams();
        // The child group's id becomes the groupId of the no-child request, whose answer comes
        // back through handleServiceNoChildResult.
        flat.setGroupId(groups.getList().get(0).getId());
        presenter.requestServiceNoChildResult(flat);
        waitFor(() -> services != null);
        ServiceBean service = services.getList().get(0);
        assertEquals("户籍办理", service.getServicename());
    }
}
