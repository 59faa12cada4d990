/*
 * Walks the cloud editor's screens against the server rule's data, signed in through Newsroom's
 * signInEditor before each test and signed out after. Screens are opened from the intents Routes
 * captures. A finished screen's result reaches its caller by copying its result code and intent
 * into the caller's shadow with receiveResult. Views are found by their shown text, polling with
 * waitFor because the lists load asynchronously. see, holding and menu wrap those searches, and
 * texts flattens a screen into one string for failure messages.
 */
package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravator.rmcb.work.activity.Newsroom.*;
import static testing.MainLooper.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.rmcb.R;
import com.dravator.rmcb.work.activity.operation.FinalReviewActivity;
import com.dravator.rmcb.work.activity.operation.PassOnActivity;
import com.dravator.rmcb.work.activity.operation.TransferReviewActivity;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import me.fragment.MeStyle3Fragment;
import testing.Routes;
import testing.ServerRule;
import testing.Views;

/**
 * 我的 → 云编辑 (shown with the draft permission), signed in as the newsroom's editor: choosing the lessee brings the
 * libraries; each lists its manuscripts; a pending manuscript's detail shows its record, is passed on (三审回传) and
 * reviewed (审核), after which it is in the cloud library, from where it is signed (签发) to a channel that its
 * dispense record then names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CloudEditorTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        signInEditor();
    }

    @After
    public void tearDown() {
        signOut();
    }

    @Test
    public void theLibrariesListAndAManuscriptIsPassedOnReviewedAndSigned() {
        MeStyle3Fragment me = (MeStyle3Fragment) ARouter.getInstance().build("/me/MeStyle3Fragment").navigation();
        ActivityController<FragmentActivity> main = Robolectric.buildActivity(FragmentActivity.class).setup();
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // The 云编辑 entry is awaited because it only appears once the permissions have loaded.
        assertTrue(waitFor(() -> Views.shownText(me.requireView(), "云编辑") != null)); // the draft permission
        click(Views.shownText(me.requireView(), "云编辑"));
        Activity editor = open(CloudEditorActivity.class, Routes.started());
        main.pause().stop().destroy(); // no later test's sign-in event reaches the page
        see(editor, "当前租户：市融媒体中心");
        click(Views.shownText(editor.getWindow().getDecorView(), "切换"));
        Activity lessees = open(LesseeSelectActivity.class, Routes.started());
        click(Views.shownText(lessees.getWindow().getDecorView(), "市融媒体中心"));
        assertTrue(waitFor(lessees::isFinishing)); // lessee/switch handed back the permissions
        ShadowActivity chosen = shadowOf(lessees);
        // The lessee screen's result code and intent are handed to the editor the way Android
        // would deliver them when it finishes.
        shadowOf(editor).receiveResult(lessees.getIntent(), chosen.getResultCode(), chosen.getResultIntent());

        Activity personal = open(CentralManuscriptLibraryActivity.class, tapAndRoute(editor, "个人稿库"));
        see(personal, "全市春耕进度过半");
        Activity pending = open(PendingManuscriptLibraryActivity.class, tapAndRoute(editor, "待审稿库"));
        see(pending, "古镇修缮完工");
        click(holding(pending, "古镇修缮完工"));
        // The detail intent is kept so the same manuscript's detail can be reopened after each
        // action.
        Intent detailIntent = Routes.started();
        ManuscriptDetailActivity detail = open(ManuscriptDetailActivity.class, detailIntent);

        menu(detail, "传稿");
        Activity record = open(PassOnActivity.class, Routes.started());
        see(record, "创建");

        menu(detail, "三审回传");
        TransferReviewActivity transfer = open(TransferReviewActivity.class, Routes.started());
        // A condition that never holds makes this a plain wait of about 1000 ms for the screen to
        // load, and its result is ignored.
        waitFor(() -> false, 1000);
        click(transfer.findViewById(R.id.reviewerLayout));
        Activity referrers = open(ReferrerListSelectActivity.class, Routes.started());
        see(referrers, "审稿人老陈");
        // The name label's parent is the row, so the check icon found within it belongs to that
        // reviewer.
        View row = (View) Views.shownText(referrers.getWindow().getDecorView(), "审稿人老陈").getParent();
        click(row.findViewById(R.id.checkIv));
        shadowOf(transfer).receiveResult(referrers.getIntent(), shadowOf(referrers).getResultCode(), shadowOf(referrers).getResultIntent());
        click(Views.shownText(transfer.getWindow().getDecorView(), "确认"));
        assertTrue(waitFor(transfer::isFinishing));

        // Reopened from the same intent so the detail reflects the state after the pass-on.
        detail = open(ManuscriptDetailActivity.class, detailIntent);
        menu(detail, "审核");
        FinalReviewActivity review = open(FinalReviewActivity.class, Routes.started());
        waitFor(() -> false, 1000);
        click(Views.shownText(review.getWindow().getDecorView(), "确认"));
        click(Views.shownText(latestPopup(), "二审通过"));
        assertTrue(waitFor(review::isFinishing));

        Activity cloud = open(CloudManuscriptLibraryActivity.class, tapAndRoute(editor, "云稿库"));
        see(cloud, "古镇修缮完工");
        detail = open(ManuscriptDetailActivity.class, detailIntent);
        menu(detail, "签发");
        Activity sign = open(ChooseSignChannelActivity.class, Routes.started());
        see(sign, "文化");
        click(Views.shownText(sign.getWindow().getDecorView(), "文化"));
        click(sign.findViewById(R.id.btn_sign));
        // The latest dialog is the confirmation that the sign button opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(Views.shownText(confirm.getWindow().getDecorView(), "确定"));
        assertTrue(waitFor(sign::isFinishing));

        menu(detail, "传阅");
        Activity dispensed = open(PassOnActivity.class, Routes.started());
        see(dispensed, "签入成功：文化");
    }

    @Test
    public void aTappedTabOfThePersonalLibraryShowsItsPage() {
        Activity personal = open(CentralManuscriptLibraryActivity.class, new Intent(RuntimeEnvironment.getApplication(), CentralManuscriptLibraryActivity.class));
        click(Views.shownText(personal.findViewById(R.id.tabLayout), "待审"));
        // Index 1 is the second tab, 待审.
        assertEquals(1, ((ViewPager2) personal.findViewById(R.id.viewpager)).getCurrentItem());
    }

    private static String texts(View v) {
        // A text view adds its text, marked "(hidden)" when not shown, and ends with "|". A view
        // group adds its children depth first, and other views add nothing. For example, a group
        // with a shown "A" and a hidden "B" gives "A|B(hidden)|".
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + (v.isShown() ? "" : "(hidden)") + "|";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Waits until the screen shows the text; failing, names what it shows. */
    private static void see(Activity activity, String text) {
        // The message is built before waitFor runs, so on failure it shows the screen as it was
        // before the wait.
        assertTrue(texts(activity.getWindow().getDecorView()), waitFor(() -> shown(activity, text)));
    }

    private static boolean shown(Activity activity, String text) {
        return holding(activity, text) != null;
    }

    /** The shown text view that holds the text (a manuscript's title follows its type icon). */
    private static View holding(Activity activity, String text) {
        // Text is trimmed before the exact comparison, so padding around a title still matches.
        return Views.find(activity.getWindow().getDecorView(), v -> v instanceof android.widget.TextView && v.isShown()
                && ((android.widget.TextView) v).getText().toString().trim().equals(text));
    }

    /** Opens the detail's more menu (the title bar's right button) and taps the action. */
    private static void menu(ManuscriptDetailActivity detail, String action) {
        // The button is tapped again on each poll until the latest popup window exists and shows
        // the action, since a tap may come before the menu is ready.
        assertTrue(action, waitFor(() -> {
            click(detail.titleBar.getChildAt(2));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                    && Views.shownText(latestPopup(), action) != null;
        }));
        click(Views.shownText(latestPopup(), action));
    }
}
