package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.rmcb.R;
import com.contrarywind.view.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.Supplier;

import app.session.UserManager;
import testing.Routes;
import testing.ServerRule;
import testing.Views;

/**
 * 稿件评审, signed in as the newsroom's editor: 创建 图文 → 稿件信息 with a channel and a list picture → 提交; the
 * manuscript is then 待审核 in 我的稿件 and waits in 待审稿件; there it is sent back (its record says so), submitted
 * again and published, after which it has left the queue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the time picker's wheels measure their text
public class ManuscriptSubmitReviewTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Before
    public void setUp() {
        StateHolder.getInstance().setState(1);
        RetrofitManager.getInstance().initDefault();
        Routes.init();
        UserInfoBean editor = new UserInfoBean();
        editor.setId("u2");
        editor.setUsername("编辑老李");
        UserManager.getInstance().saveUserInfo(editor);
    }

    @After
    public void tearDown() {
        UserManager.getInstance().saveUserInfo(null);
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void aSubmittedManuscriptIsReviewedSentBackAndPublished() throws Exception {
        Activity review = Robolectric.buildActivity(ManuscriptReviewActivity.class).setup().get();
        tap(review, "创建");
        click(Views.shownText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "图文"));
        CreateManuscriptActivity create = open(CreateManuscriptActivity.class, Routes.started());
        create.viewBinding.titleEdt.setText("夜市开张");
        create.getContent("<p>老街夜市开张了。</p>", "老街夜市开张了。"); // what the editor page hands back
        tap(create, "下一步");

        FastManuscriptInfoActivity info = open(FastManuscriptInfoActivity.class, Routes.started());
        click(info.viewBinding.channelLayout);
        FastChannelSelectActivity channels = open(FastChannelSelectActivity.class, shadowOf(info).getNextStartedActivityForResult().intent);
        waitFor(() -> Views.shownText(channels.getWindow().getDecorView(), "文化") != null);
        answer(info, channels, () -> tap(channels, "文化"));
        assertEquals("文化", info.viewBinding.channelTv.getText().toString());
        click(info.viewBinding.recyclerView.getChildAt(0).findViewById(R.id.iv_image));
        File picture = File.createTempFile("cover", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        assertTrue(waitFor(() -> info.viewBinding.recyclerView.getChildAt(0).findViewById(R.id.btn_del).getVisibility() == View.VISIBLE));
        tap(info, "提交");
        assertEquals(ManuscriptReviewActivity.class.getName(), Routes.started().getComponent().getClassName());

        tap(review, "我的稿件");
        Activity mine = open(MyManuscriptActivity.class, Routes.started());
        assertTrue(waitFor(() -> "待审核".equals(statusOf(mine, "夜市开张"))));

        openInQueue(review, "夜市开张");
        FastManuscriptDetailActivity detail = open(FastManuscriptDetailActivity.class, Routes.started());
        menu(detail, "退回");
        ((EditText) latestPopup().findViewById(R.id.ed_content)).setText("导语再改改");
        click(latestPopup().findViewById(R.id.tv_right)); // 退回
        assertTrue(waitFor(detail::isFinishing));

        Activity sentBack = open(MyManuscriptActivity.class, tapAndRoute(review, "我的稿件"));
        assertTrue(waitFor(() -> "初稿".equals(statusOf(sentBack, "夜市开张"))));

        detail = open(FastManuscriptDetailActivity.class, detail.getIntent());
        menu(detail, "提交");
        click(Views.shownText(latestPopup(), "确定"));
        FastManuscriptDetailActivity submitted = detail;
        assertTrue(waitFor(submitted::isFinishing));
        // its record: created, submitted, sent back with the opinion, submitted again
        detail = open(FastManuscriptDetailActivity.class, detail.getIntent());
        menu(detail, "流转记录");
        Activity record = open(FastPassOnActivity.class, Routes.started());
        assertTrue(waitFor(() -> Views.shownText(record.getWindow().getDecorView(), "导语再改改") != null));
        assertNotNull(Views.shownText(record.getWindow().getDecorView(), "退回"));
        menu(detail, "终审");
        click(latestPopup().findViewById(R.id.publishTimeLayout));
        WheelView year = (WheelView) Views.find(latestPopup(), v -> v instanceof WheelView && v.isShown());
        year.setCurrentItem(year.getCurrentItem() + 1); // a year from now
        click(Views.shownText(latestPopup(), "确认"));
        click(Views.shownText(latestPopup(), "确定"));
        FastManuscriptDetailActivity published = detail;
        assertTrue(waitFor(published::isFinishing));

        Activity queue = openQueue(review);
        waitFor(() -> Views.shownText(queue.getWindow().getDecorView(), "城区新增三处口袋公园") != null);
        assertEquals(null, Views.shownText(queue.getWindow().getDecorView(), "夜市开张"));
        Activity mineAgain = open(MyManuscriptActivity.class, tapAndRoute(review, "我的稿件"));
        assertTrue(waitFor(() -> "已发布".equals(statusOf(mineAgain, "夜市开张"))));
    }

    /** 待审稿件's second tab, 待我审核. */
    private static Activity openQueue(Activity review) {
        Activity queue = open(PendingReviewActivity.class, tapAndRoute(review, "待审稿件"));
        ((ViewPager2) queue.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        return queue;
    }

    private static void openInQueue(Activity review, String title) {
        Activity queue = openQueue(review);
        assertTrue(waitFor(() -> Views.shownText(queue.getWindow().getDecorView(), title) != null));
        click(Views.shownText(queue.getWindow().getDecorView(), title));
    }

    private static String statusOf(Activity list, String title) {
        TextView row = Views.shownText(list.getWindow().getDecorView(), title);
        return row == null ? null : ((TextView) ((View) row.getParent()).findViewById(R.id.tv_status)).getText().toString();
    }

    /** Opens the detail's more menu and taps the action. */
    private static void menu(FastManuscriptDetailActivity detail, String action) {
        waitFor(() -> {
            click(detail.titleBar.getChildAt(2)); // its right button, the more icon
            return Views.shownText(latestPopup(), action) != null;
        });
        click(Views.shownText(latestPopup(), action));
    }

    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static Intent tapAndRoute(Activity activity, String text) {
        tap(activity, text);
        return Routes.started();
    }

    /** Lets the screen that was opened for a result answer the one that opened it. */
    private static void answer(Activity opener, Activity opened, Runnable choose) {
        Intent asked = opened.getIntent();
        choose.run();
        ShadowActivity shadow = shadowOf(opened);
        shadowOf(opener).receiveResult(asked, shadow.getResultCode(), shadow.getResultIntent());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void tap(Activity activity, String text) {
        View view = Views.shownText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        click(view);
    }

    private static void click(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        waitFor(() -> false, 300);
    }
}
