/*
 * A floating radio control bar that mirrors the shared player taken from RadioPlayerHolder: it
 * shows the title, play/pause state and prev/next availability, and passes button clicks to that
 * player. A FloatPlayListener lets the player push later state changes back into these views and
 * trigger release. Four seconds after construction, and four seconds after any touch-down, the bar
 * slides left and a spinning headset icon appears; tapping the icon slides the bar back. The
 * bottomLayout tag ("retract" or "displaying") records the current position, so a collapse
 * animates only once until the bar is shown again.
 */
package com.dravator.basic.core.widget.media;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;

import app.player.PlayerActions;
import app.player.RadioPlayerHolder;

public class XYRadioPlayerFloatView extends LinearLayout implements View.OnClickListener {
    public LinearLayout bottomLayout;
    public TextView titleView;
    public ImageView headsetIcon;
    public XYPlayButton playButton;

    public AnimatorSet showAnimator;
    public AnimatorSet retractAnimator;
    public RotateAnimation rotateAnimation;

    public Handler handler;
    public Runnable retractTask;
    public PlayerActions playerClickListener;
    public XYRadioPlayer player;

    public XYRadioPlayerFloatView(Context context) {
        super(context);
        initView(context);
    }

    public XYRadioPlayerFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public XYRadioPlayerFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Reached from the close button and from the player's onRelease callback. It drops the pending
     * retract and stops the icon spin, calls playerClickListener.play() if a listener was set, and
     * then releases the shared player through the holder.
     */
    public void release() {
        if (handler != null && retractTask != null) {
            handler.removeCallbacks(retractTask);
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (null != playerClickListener) {
            playerClickListener.play();
        }
        RadioPlayerHolder.INSTANCE.release();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch-down restarts the 4000 ms countdown, so the bar stays expanded while the
        // user interacts with it. Removing the task first keeps at most one retract pending. The
        // event is still dispatched normally afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (null != handler && null != retractTask) {
                handler.removeCallbacks(retractTask);
                handler.postDelayed(retractTask, 4000);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public final void initView(Context context) {
        // The player comes from a shared holder, so the initial title, button state and prev/next
        // enablement below reflect whatever is already loaded, before any callback arrives.
        player = RadioPlayerHolder.INSTANCE.obtainPlayer();
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_list_audio_d, this, true);
        titleView = rootView.findViewById(R.id.tv_audio_title);
        ImageButton ivAudioPrev;
        ImageButton ivAudioNext;
        ImageButton closeButton;
        ivAudioPrev = rootView.findViewById(R.id.iv_audio_prev);
        playButton = rootView.findViewById(R.id.start);
        ivAudioNext = rootView.findViewById(R.id.iv_audio_next);
        headsetIcon = rootView.findViewById(R.id.iv_audio_headset);
        closeButton = rootView.findViewById(R.id.iv_audio_close);
        bottomLayout = rootView.findViewById(R.id.audio_bottom);

        playButton.setOnClickListener(this);
        headsetIcon.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        ivAudioPrev.setOnClickListener(this);
        ivAudioNext.setOnClickListener(this);

        titleView.setText(player.getPlayTitle());
        if (player.isInPlayingState()) {
            playButton.showPlaying();
        } else {
            playButton.showPaused();
        }
        ivAudioPrev.setEnabled(player.hasPrevious());
        ivAudioNext.setEnabled(player.hasNext());

        // The listener keeps later updates in sync and captures this view's widgets; onRelease
        // routes back into this view's release().
        player.setFloatPlayListener(new XYRadioPlayer.FloatPlayListener() {
            @Override
            public void onStateChanged(boolean isInPlayingState, boolean currHasPrev, boolean currHasNext, String currTitle, String currSectionName) {
                if (isInPlayingState) {
                    playButton.showPlaying();
                } else {
                    playButton.showPaused();
                }
                ivAudioPrev.setEnabled(currHasPrev);
                ivAudioNext.setEnabled(currHasNext);
                titleView.setText(currTitle);
            }

            @Override
            public void onRelease() {
                release();
            }
        });

        handler = new Handler();
        retractTask = () -> {
            retract();
        };
        // Schedules the first automatic collapse.
        handler.postDelayed(retractTask, 4000);
    }

    public final void retract() {
        // The tag is null on first use, so the first call proceeds; later calls do nothing while
        // the tag is already "retract".
        if (!TextUtils.equals((CharSequence) bottomLayout.getTag(), "retract")) {
            if (null == retractAnimator) {
                retractAnimator = new AnimatorSet();
                // The animator is built once with the screen width at that moment. Example: with a
                // 1080 screen width and a margin value of 300, the bar ends at translationX -780.
                ObjectAnimator translation = ObjectAnimator.ofFloat(bottomLayout, "translationX", 0, -(DensityUtils.getScreenWidth(getContext()) - DensityUtils.dimenToDp(getContext(), 100)));
                retractAnimator.setDuration(800);
                retractAnimator.play(translation);
            }
            bottomLayout.setTag("retract");
            retractAnimator.start();
            headsetIcon.setVisibility(VISIBLE);
            if (null == rotateAnimation) {
                // 180000 degrees over 1,000,000 ms is 0.18 degrees per ms, one full turn every
                // 2000 ms. The linear interpolator and infinite repeat make it spin at a steady
                // rate.
                rotateAnimation = new RotateAnimation(0, 180000,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000000);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.RESTART);
                rotateAnimation.setInterpolator(new LinearInterpolator());
            }
            updateRotateAnimation();
        }
    }

    public void updateRotateAnimation() {
        if (null != rotateAnimation && null != playButton && null != headsetIcon) {
            if (headsetIcon.getVisibility() == VISIBLE) {
                // The icon spins only when it is visible and playButton.getStatus() returns 1; any
                // other status cancels the spin. reset() restarts the animation from angle 0.
                if (playButton.getStatus() == 1) {
                    rotateAnimation.reset();
                    headsetIcon.startAnimation(rotateAnimation);
                } else {
                    rotateAnimation.cancel();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_audio_headset) {
            // This mirrors the retract translation. No retract is scheduled here, but the
            // touch-down of this same tap already restarted the 4000 ms countdown. Setting the tag
            // to "displaying" lets the next retract run again.
            if (null == showAnimator) {
                showAnimator = new AnimatorSet();
                ObjectAnimator translation = ObjectAnimator.ofFloat(bottomLayout, "translationX", -(DensityUtils.getScreenWidth(getContext()) - DensityUtils.dimenToDp(getContext(), 100)), 0);
                showAnimator.setDuration(800);
                showAnimator.play(translation);
            }
            showAnimator.start();
            if (null != rotateAnimation) {
                rotateAnimation.cancel();
            }
            bottomLayout.setTag("displaying");
            headsetIcon.setVisibility(GONE);
        } else if (id == R.id.iv_audio_prev) {
            player.playPrevious();
        } else if (id == R.id.iv_audio_next) {
            player.playNext();
        } else if (id == R.id.start) {
            player.clickStartIcon();
        } else if (id == R.id.iv_audio_close) {
            release();
        }
    }

    public void setPlayerClickListener(PlayerActions playerClickListener) {
        this.playerClickListener = playerClickListener;
    }
}
