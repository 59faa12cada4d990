// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (not served): the standard
// player. Subclasses give their own layout through getLayoutId(); without one it builds its controls in code
// (video surface, thumb, centre start button, loading bar, top bar with back and title, bottom bar with
// current time, seek bar, total time and fullscreen button, and a thin bottom progress bar).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dravator.gsyplayer.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // Returns no layout resource, so buildDefaultLayout builds the controls in code. The
        // library's standard player returns its own layout resource here.
        return 0;
    }

    @Override
    protected void buildDefaultLayout(Context context) {
        super.buildDefaultLayout(context);
        float d = context.getResources().getDisplayMetrics().density;

        RelativeLayout thumb = new RelativeLayout(context);
        thumb.setId(R.id.thumb);
        thumb.setBackgroundColor(Color.BLACK);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setId(R.id.layout_top);
        top.setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(context);
        back.setId(R.id.back);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setVisibility(GONE);
        top.addView(back, new LinearLayout.LayoutParams((int) (48 * d), (int) (48 * d)));
        TextView title = new TextView(context);
        title.setId(R.id.title);
        title.setTextColor(Color.WHITE);
        title.setSingleLine(true);
        top.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * d), Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setId(R.id.layout_bottom);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setVisibility(INVISIBLE);
        TextView current = new TextView(context);
        current.setId(R.id.current);
        current.setTextColor(Color.WHITE);
        current.setPadding((int) (16 * d), 0, 0, 0);
        bottom.addView(current);
        SeekBar seekBar = new SeekBar(context);
        seekBar.setId(R.id.progress);
        seekBar.setMax(100);
        bottom.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView total = new TextView(context);
        total.setId(R.id.total);
        total.setTextColor(Color.WHITE);
        bottom.addView(total);
        ImageView fullscreen = new ImageView(context);
        fullscreen.setId(R.id.fullscreen);
        fullscreen.setImageResource(getEnlargeImageRes());
        bottom.addView(fullscreen, new LinearLayout.LayoutParams((int) (40 * d), (int) (40 * d)));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (40 * d), Gravity.BOTTOM));

        ProgressBar bottomProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgress.setId(R.id.bottom_progressbar);
        bottomProgress.setMax(100);
        bottomProgress.setVisibility(INVISIBLE);
        addView(bottomProgress, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (2 * d), Gravity.BOTTOM));

        ProgressBar loading = new ProgressBar(context);
        loading.setId(R.id.loading);
        loading.setVisibility(INVISIBLE);
        addView(loading, new LayoutParams((int) (48 * d), (int) (48 * d), Gravity.CENTER));

        ImageView start = new ImageView(context);
        start.setId(R.id.start);
        start.setImageResource(android.R.drawable.ic_media_play);
        addView(start, new LayoutParams((int) (60 * d), (int) (60 * d), Gravity.CENTER));

        ImageView lock = new ImageView(context);
        lock.setId(R.id.lock_screen);
        lock.setImageResource(android.R.drawable.ic_lock_lock);
        lock.setVisibility(GONE);
        FrameLayout.LayoutParams lockLp = new LayoutParams((int) (40 * d), (int) (40 * d),
                Gravity.START | Gravity.CENTER_VERTICAL);
        lockLp.leftMargin = (int) (16 * d);
        addView(lock, lockLp);
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        if (mStartButton instanceof ImageView && getLayoutId() == 0) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.fullscreen) {
            if (mIfCurrentIsFullscreen) {
                onBackFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v.getId() == R.id.back && mBackFromFullScreenListener != null) {
            mBackFromFullScreenListener.onClick(v);
        }
    }
}
