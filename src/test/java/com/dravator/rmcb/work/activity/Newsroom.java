package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.rmcb.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import app.session.UserManager;
import testing.Routes;
import testing.Views;

/** The newsroom's tests: its editor (u2, 编辑老李) signed in, and what they do on its screens. */
final class Newsroom {

    private Newsroom() {
    }

    /** Signs the editor in, with a session as a sign-in leaves it; the server stand-in must be up. */
    static void signInEditor() {
        StateHolder.getInstance().setState(1);
        RetrofitManager.getInstance().initDefault();
        Routes.init();
        UserInfoBean editor = new UserInfoBean();
        editor.setId("u2");
        editor.setUs("session-u2"); // a signed-in user has a session: 我的 keeps the user it saves again
        editor.setUsername("编辑老李");
        UserManager.getInstance().saveUserInfo(editor);
    }

    static void signOut() {
        UserManager.getInstance().saveUserInfo(null);
        StateHolder.getInstance().setState(-1);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void tap(Activity activity, String text) {
        View view = Views.shownText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        click(view);
    }

    static Intent tapAndRoute(Activity activity, String text) {
        tap(activity, text);
        return Routes.started();
    }

    static void click(View view) {
        assertNotNull(view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        waitFor(() -> false, 300);
    }

    static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Lets the screen that was opened for a result answer the one that opened it. */
    static void answer(Activity opener, Activity opened, Runnable choose) {
        Intent asked = opened.getIntent();
        choose.run();
        ShadowActivity shadow = shadowOf(opened);
        shadowOf(opener).receiveResult(asked, shadow.getResultCode(), shadow.getResultIntent());
    }

    /** The state a manuscript list shows beside the title. */
    static String statusOf(Activity list, String title) {
        TextView row = Views.shownText(list.getWindow().getDecorView(), title);
        return row == null ? null : ((TextView) ((View) row.getParent()).findViewById(R.id.tv_status)).getText().toString();
    }

    /** Answers the picture picker the activity just opened with one file. */
    static void pick(Activity activity, File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        waitFor(() -> false, 300);
    }

    /** A small file of the kind the suffix names. */
    static File file(String suffix) throws IOException {
        File file = File.createTempFile("media", suffix);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return file;
    }
}
