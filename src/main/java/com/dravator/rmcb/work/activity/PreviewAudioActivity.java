/*
 * Plays one audio file whose path and display name arrive as the FILE_PATH and FILE_NAME intent
 * extras. preparePlayer loads the file synchronously, and onPrepared then shows the duration and
 * sizes the seek bar in milliseconds. The play button toggles start and pause only once
 * playerPrepared is true. Every tap restarts a 500 ms Timer that copies the player position to the
 * label and seek bar on the UI thread. The playbackFinished flag, set by onCompletion and
 * onDestroy, stops those updates so the final or released state is never overwritten.
 */
package com.dravator.rmcb.work.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dravator.rmcb.common.utils.MediaUtils;
import com.dravator.rmcb.core.base.BaseActivity;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 音频预览
 */

public class PreviewAudioActivity extends BaseActivity implements MediaPlayer.OnPreparedListener,
		MediaPlayer.OnCompletionListener {

	public TextView audioNameView, recordTimeView, currentTimeView, durationView;
	public ImageView playButton;
	public SeekBar seekBar;
	public String filePath;
	public boolean playbackFinished = false;
	public MediaPlayer mediaPlayer;
	public View backButton;
	public View playButtonView;
	/**
	 * Becomes true in onPrepared; play taps before that are ignored, so start is never called on
	 * an unprepared player.
	 */
	private boolean playerPrepared = false;
	private Timer progressTimer;

	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	public int getContentView() {
		return com.dravator.rmcb.R.layout.rmcb_activity_preview_audio2;
	}

	@Override
	public void initData() {
		bindViews(rootView);

		filePath = getIntent().getStringExtra("FILE_PATH");
		String string = getIntent().getStringExtra("FILE_NAME");
		audioNameView.setText(string);

		preparePlayer();
		// Seeking stays blocked until onPrepared sets the bar's range and enables it.
		seekBar.setEnabled(false);
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Progress is in milliseconds because onPrepared sets the bar's max to the
				// duration in milliseconds.
				mediaPlayer.seekTo(seekBar.getProgress());
			}
		});

	}

	private void bindViews(View v) {
		audioNameView = v.findViewById(com.dravator.rmcb.R.id.tv_audio_name);
		recordTimeView = v.findViewById(com.dravator.rmcb.R.id.tv_record_time);
		playButton = v.findViewById(com.dravator.rmcb.R.id.iv_start_play);
		currentTimeView = v.findViewById(com.dravator.rmcb.R.id.tv_music_current);
		seekBar = v.findViewById(com.dravator.rmcb.R.id.seekbar_music);
		durationView = v.findViewById(com.dravator.rmcb.R.id.tv_audio_duration);

		backButton = v.findViewById(com.dravator.rmcb.R.id.iv_page_back);
		playButtonView = v.findViewById(com.dravator.rmcb.R.id.iv_start_play);

		backButton.setOnClickListener((View.OnClickListener)this::onBackClick);
		playButtonView.setOnClickListener((View.OnClickListener)this::onPlayClick);
	}

	private void onBackClick(View view) {
		handleClick(view);
	}

	private void onPlayClick(View view) {
		handleClick(view);
	}

	private void handleClick(View view) {
		int id = view.getId();
		if (id == com.dravator.rmcb.R.id.iv_page_back) {
			onBackPressed();
		} else if (id == com.dravator.rmcb.R.id.iv_start_play && playerPrepared) {
			// Clearing the flag lets timer ticks update the display again after an earlier
			// completion.
			playbackFinished = false;
			if (!mediaPlayer.isPlaying()) {
				mediaPlayer.start();
				playButton.setImageResource(com.dravator.rmcb.R.drawable.rmcb_work_ic_audio_pause);
			} else {
				mediaPlayer.pause();
				playButton.setImageResource(com.dravator.rmcb.R.drawable.rmcb_ic_audio_record_play);
			}
			// Each tap replaces the previous Timer, so only one ticks at 500 ms.
			startProgressTimer();
		}
	}

	public final void preparePlayer() {
		try {
			if (mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
			}
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setDataSource(filePath);
			mediaPlayer.prepare();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The TimerTask runs on the Timer's background thread, so it posts to the UI thread before
	 * touching views or the player.
	 */
	public final void startProgressTimer() {
		if (progressTimer != null) {
			progressTimer.cancel();
		}
		Timer timer = new Timer();
		progressTimer = timer;
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(() -> {
					// After completion or destroy the flag is true, so the end time written by
					// onCompletion stays shown and a released player is not queried.
					if (!playbackFinished) {
						currentTimeView.setText(MediaUtils.formatDuration(mediaPlayer.getCurrentPosition()));
						seekBar.setProgress(mediaPlayer.getCurrentPosition());
					}
				});
			}
		};
		// A zero delay gives an immediate first update, then one every 500 ms.
		timer.schedule(timerTask, 0, 500);
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		playerPrepared = true;
		durationView.setText(MediaUtils.formatDuration(mp.getDuration()));
		seekBar.setMax(mp.getDuration());
		seekBar.setEnabled(true);
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		playbackFinished = true;
		playButton.setImageResource(com.dravator.rmcb.R.drawable.rmcb_ic_audio_record_play);
		// The display is pinned to the full duration so it ends exactly at the end of the track.
		currentTimeView.setText(MediaUtils.formatDuration(mp.getDuration()));
		seekBar.setProgress(mp.getDuration());
	}

	@Override
	public void onPause() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
		// The icon is reset even if nothing was playing, so returning to the screen always shows
		// the play state.
		playButton.setImageResource(com.dravator.rmcb.R.drawable.rmcb_ic_audio_record_play);
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// The timer is cancelled before the player is released so no new tick is scheduled against
		// a released player.
		if (progressTimer != null) {
			progressTimer.cancel();
			progressTimer = null;
		}
		if (mediaPlayer != null) {
			// A tick already posted to the UI thread may still run; the flag makes it skip the
			// player, which is about to become null.
			playbackFinished = true;
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}
}
