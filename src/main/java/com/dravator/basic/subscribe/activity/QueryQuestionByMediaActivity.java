/*
 * Hosts a QueryQuestionByMediaFragment and swaps the GSY video player's global player and cache
 * factories for the life of the activity. onCreate saves the current manager instances and
 * installs SystemPlayerManager and ProxyCacheManager. initData builds the title bar and adds the
 * fragment with the id and button flag from the extras. onDestroy releases all videos and then
 * restores the factories from the saved instances' classes.
 */
package com.dravator.basic.subscribe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.QueryQuestionByMediaFragment;

@Route(path = "/subscribe/QueryQuestionByMediaActivity")
public class QueryQuestionByMediaActivity extends BaseActivity {

    public FrameLayout contentLayout;
    public static final String IS_SHOW_QUESTION_BTN = "isShowQuestionBtn";
    public static final String ID = "id";
    public IPlayerManager player;
    public ICacheManager videoManager;

    @Override
    public int getContentView() {
        return R.layout.activity_question_by_media;
    }

    /**
     * The current managers must be captured before the setters run, because releasePlayers
     * restores the factories from these instances' classes.
     */
    private void initPlayers() {
        player = PlayerFactory.getPlayManager();
        videoManager = CacheFactory.getCacheManager();
        PlayerFactory.setPlayManager(com.shuyu.gsyvideoplayer.player.SystemPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheManager.class);
    }

    @Override
    public void initData() {
        initTitleBar();
        contentLayout = findViewById(R.id.fl_content);

        boolean isShowQuestionBtn = false;
        String id = "";
        // Missing extras leave an empty id and a hidden question button.
        if (null != getIntent() && null != getIntent().getExtras()) {
            id = getIntent().getExtras().getString(ID, "");
            isShowQuestionBtn = getIntent().getExtras().getBoolean(IS_SHOW_QUESTION_BTN, false);

        }

        QueryQuestionByMediaFragment queryAqByMediaFragment = QueryQuestionByMediaFragment.newInstance(111,id,isShowQuestionBtn);
        FragmentUtils.add(getSupportFragmentManager(), queryAqByMediaFragment,
                R.id.fl_content);
    }

    private void initTitleBar() {
        View leftBtn = findViewById(R.id.left_btn);
        TextView title = findViewById(R.id.title_tv);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.question_at_me);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlayers();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses any playing video when the activity leaves the foreground.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Videos are released while this activity's managers are still installed, and the previous
        // factories are restored only afterwards.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        releasePlayers();
    }

    private void releasePlayers() {
        PlayerFactory.setPlayManager(player.getClass());
        CacheFactory.setCacheManager(videoManager.getClass());
    }
}
