package com.dravator.certification.activity;

import static org.junit.Assert.assertEquals;
import static testing.MainLooper.waitFor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.certification.fragment.AuthInfoFragment;

import org.junit.After;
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

import testing.ServerRule;

/**
 * "My certification info": the applications load from the server stand-in through the presenter
 * and the logic service, and each row's audit text follows its state (pending, approved, refused
 * with the reason after it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AuthInfoActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        // the state the splash screen leaves once the app has started
        StateHolder.getInstance().setState(1);
        NewsDataManager.instance = null;
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
        // the managers hold the client they were made with: later tests make their own
        NewsDataManager.instance = null;
    }

    @Test
    public void listsTheApplicationsWithTheirAuditText() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());

        AuthInfoActivity activity = Robolectric.buildActivity(AuthInfoActivity.class).setup().get();
        AuthInfoFragment fragment = (AuthInfoFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_tag");
        waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 4);

        List<String> texts = new ArrayList<>();
        for (Object item : fragment.adapter.getList()) {
            texts.add(((AuthInfoResponse) item).getAuditReason());
        }
        assertEquals(List.of("审核通过", "审核中", "审核通过", "审核未通过,公函照片不清晰"), texts);
    }
}
