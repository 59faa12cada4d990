/*
 * Hosts the detail view of one burst item. The id comes in as the BURST_ID extra, as startAction
 * sets it, and is passed on to a fragment built through the router. The activity also keeps the
 * shared video player in step with its lifecycle: it pauses and resumes non-audio playback and
 * lets the player handle the back key first.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

import app.player.XYVideoManager;
import com.yhao.floatwindow.FloatWindow;

@Route(path = "/me/BurstDetailActivity")
public class BurstDetailActivity extends BaseActivity {

    public ImageButton leftBtn;
    public TextView titleView;

    public View leftBtnView;

    @Override
    public int getContentView() {
        return R.layout.activity_burst;
    }

    @Override
    public void initData() {
        bindViews(floatView);
        ARouter.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        //BurstDetailFragment
        String burstId = getIntent().getStringExtra("BURST_ID");
        // The fragment is obtained by route path and receives the id under the same BURST_ID key;
        // a missing extra is passed along as null.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/me/activity/BurstDetailFragment")
                .withString("BURST_ID",burstId)
                .navigation();
        replaceFragment(R.id.fragment, fragment);

    }

    private void bindViews(View floatView) {
        leftBtn = floatView.findViewById(R.id.left_btn);
        titleView = floatView.findViewById(R.id.title_tv);
        // leftBtn and leftBtnView are the same view, so the id check in onLeftBtnClick passes for
        // every click from this listener.
        leftBtnView = floatView.findViewById(R.id.left_btn);
        leftBtnView.setOnClickListener((view)->onViewClick(view));
    }

    private void onViewClick(View view) {
        onLeftBtnClick(view);
    }

    private void onLeftBtnClick(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        }
    }

    public static void startAction(Activity activity, String burstId){
        Intent intent = new Intent(activity, BurstDetailActivity.class);
        intent.putExtra("BURST_ID",burstId);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (XYVideoManager.handleBackPressed(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; while a floating window is showing, non-audio playback is
        // left running.
        if (!FloatWindow.isShowing()) {
            XYVideoManager.stopNonAudioPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager.pauseNonAudio();
    }

    @Override
    public void onResume() {
        super.onResume();
        XYVideoManager.resumeNonAudio();
    }
}
