/*
 * Creates three manuscripts of other kinds from the hub as the signed-in editor and checks how
 * 我的稿件 lists them. A second test checks that an uploaded audio keeps its address when 下一步 is taken
 * twice. Picture and video pickers are answered with a temporary file through pick, and the audio
 * recorder by sending a file path as a new intent. Each kind ends in infoStep, which sets a
 * channel and a cover on the info screen and then saves or submits. create and infoStep both read
 * Routes.started, so each must come right after the tap whose route it needs.
 */
package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravator.rmcb.work.activity.Newsroom.*;
import static testing.MainLooper.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.rmcb.R;
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testing.Routes;
import testing.ServerRule;
import testing.Views;

/**
 * 稿件评审 → 创建 → 图集, 视频 and 音频: each is filled in, goes on to 稿件信息 (channel and cover) and is saved or
 * submitted; 我的稿件 then lists it as a draft (初稿) or awaiting review (待审核).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsroomMediaCreateTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Before
    public void setUp() {
        signInEditor();
    }

    @After
    public void tearDown() {
        signOut();
    }

    @Test
    public void atlasVideoAndAudioAreCreatedSavedAndListed() throws Exception {
        Activity review = Robolectric.buildActivity(ManuscriptReviewActivity.class).setup().get();

        // pick answers the picker that addBtn opened; the list then gets one row, whose title
        // field is filled before going on.
        CreateAtlasActivity atlas = open(CreateAtlasActivity.class, create(review, "图集"));
        atlas.viewBinding.titleEdt.setText("老街图集");
        click(atlas.viewBinding.addBtn);
        pick(atlas, file(".jpg"));
        assertTrue(waitFor(() -> atlas.viewBinding.recyclerView.getChildCount() == 1));
        ((EditText) atlas.viewBinding.recyclerView.getChildAt(0).findViewById(R.id.et_title)).setText("牌坊");
        tap(atlas, "下一步");
        // 保存 keeps 老街图集 a draft, which is why it shows as 初稿 at the end.
        infoStep("保存");

        CreateVideoActivity video = open(CreateVideoActivity.class, create(review, "视频"));
        video.viewBinding.titleEdt.setText("老街视频");
        click(video.viewBinding.uploadVideoTv);
        // The video source choice is shown in the activity's first fragment, so 从相册选择 is looked up
        // in that fragment's view.
        click(Views.shownText(video.getSupportFragmentManager().getFragments().get(0).requireView(), "从相册选择"));
        pick(video, file(".mp4"));
        tap(video, "下一步");
        // 提交 sends 老街视频 for review, hence 待审核 at the end.
        infoStep("提交");

        tap(review, "创建");
        click(Views.shownText(latestPopup(), "音频"));
        // The audio screen is kept as a controller because the recorder's file path is delivered
        // by calling newIntent on it.
        ActivityController<CreateAudioActivity> audio = Robolectric.buildActivity(CreateAudioActivity.class, Routes.started()).setup();
        audio.get().viewBinding.titleEdt.setText("老街音频");
        tap(audio.get(), "上传音频");
        // Tapping 上传音频 routes to the recorder; the test checks that route and then answers in the
        // recorder's place.
        assertEquals(AudioRecordActivity.class.getName(), Routes.started().getComponent().getClassName());
        audio.newIntent(new Intent().putExtra("FILE_PATH", file(".mp3").getPath())); // what the recorder hands back
        tap(audio.get(), "下一步");
        infoStep("保存");

        tap(review, "我的稿件");
        Activity mine = open(MyManuscriptActivity.class, Routes.started());
        // The wait is on the last manuscript made; once it is listed, the other two are read at
        // once.
        assertTrue(waitFor(() -> "初稿".equals(statusOf(mine, "老街音频"))));
        assertEquals("初稿", statusOf(mine, "老街图集"));
        assertEquals("待审核", statusOf(mine, "老街视频"));
    }

    @Test
    public void anUploadedAudioGoesOnAgainAfterComingBack() throws Exception {
        Activity review = Robolectric.buildActivity(ManuscriptReviewActivity.class).setup().get();
        ActivityController<CreateAudioActivity> audio = Robolectric.buildActivity(CreateAudioActivity.class, create(review, "音频")).setup();
        audio.get().viewBinding.titleEdt.setText("老街音频");
        audio.newIntent(new Intent().putExtra("FILE_PATH", file(".mp3").getPath()));
        tap(audio.get(), "下一步");
        // Going on replaces the local path: the manuscriptInfo routed to 稿件信息 must carry a file
        // path starting with http.
        String uploaded = audioOf(Routes.started());
        assertTrue(uploaded, uploaded.startsWith("http"));

        tap(audio.get(), "下一步"); // back from 稿件信息, on again
        Intent again = Routes.started();
        assertNotNull(again);
        // The second 下一步 must reuse the uploaded address, so the intent it routes carries the same
        // file path as the first.
        assertEquals(uploaded, audioOf(again));
    }

    private static String audioOf(Intent info) {
        // manuscriptInfo is read as a ManuscriptDraftEntity parcel, and its file path holds the
        // audio's location.
        return ((ManuscriptDraftEntity) info.getParcelableExtra("manuscriptInfo")).getFilePath();
    }

    /**
     * Taps 创建, picks the kind in the newest popup, and returns the intent routed for that kind's
     * editor screen.
     */
    private static Intent create(Activity review, String kind) {
        tap(review, "创建");
        click(Views.shownText(latestPopup(), kind));
        return Routes.started();
    }

    /** 稿件信息: a channel and a cover picture, then 保存 or 提交, after which 稿件评审 is back. */
    private static void infoStep(String action) throws Exception {
        // The info screen is opened from the intent routed by the editor's 下一步, so infoStep must
        // directly follow that tap.
        FastManuscriptInfoActivity info = open(FastManuscriptInfoActivity.class, Routes.started());
        click(info.viewBinding.channelLayout);
        FastChannelSelectActivity channels = open(FastChannelSelectActivity.class, shadowOf(info).getNextStartedActivityForResult().intent);
        waitFor(() -> Views.shownText(channels.getWindow().getDecorView(), "文化") != null);
        answer(info, channels, () -> tap(channels, "文化"));
        // coverIv starts the picture picker for a result, which pick answers with a temporary .jpg
        // file.
        click(info.viewBinding.coverIv);
        pick(info, file(".jpg"));
        tap(info, action);
        // The screen finishing after 保存 or 提交 shows the action completed, and the hub must then be
        // the last routed screen.
        assertTrue(waitFor(info::isFinishing));
        assertEquals(ManuscriptReviewActivity.class.getName(), Routes.started().getComponent().getClassName());
    }
}
