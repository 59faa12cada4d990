/*
 * Floats a mini player over the current activity's content view. It picks the radio player when
 * RadioPlayerHolder has one and otherwise the shared list audio player. attachActivity stores the
 * activity and calls showFloatWindow, which uses that activity to find android.R.id.content. The
 * FloatView and its container are kept in fields so removeFloatView can detach them later.
 * Pressing play in either player's listener removes the window.
 */
package floatwindow;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.floatView.FloatView;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.XYRadioPlayerFloatView;

import app.player.PlayerActions;
import app.player.RadioPlayerHolder;
import app.player.XYVideoManager;

import app.ui.RouteNavigator;

public class FloatWindowManager {

	public FloatView floatView;
	public FrameLayout container;
	public BaseActivity activity;
	public final String tag = "FloatWindowManager";

	/**
	 * If either field is already null, this only clears both fields, so repeated calls change
	 * nothing further.
	 */
	public synchronized void removeFloatView() {
		if (container != null && floatView != null) {
			container.removeView(floatView);
		}
		floatView = null;
		container = null;
	}

	/**
	 * Returns null when XYVideoManager has no audio player. Otherwise it reconfigures that
	 * existing player for floating use and returns it.
	 */
	public final ListAudioPlayer buildAudioPlayerView() {
		final ListAudioPlayer player = XYVideoManager.getInstance().getAudioPlayer();
		if (player == null) {
			return null;
		}
		player.setItemRootVisible(false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		player.setLayoutParams(params);

		player.setPlayerClickListener(new PlayerActions() {

			@Override
			public void play() {
				removeFloatView();
			}

			@Override
			public void pause() {

			}

			@Override
			public void stop() {

			}

			@Override
			public void release() {
				RouteNavigator.openAudioDetailSimple(player.getPlayList(), player.getPlayPosition(), true);
			}
		});
		player.updateRotateAnimation();
		return player;
	}

	public final XYRadioPlayerFloatView buildRadioPlayerView() {
		RadioPlayerHolder holder = RadioPlayerHolder.INSTANCE;
		// A null result here is what lets showFloatWindow fall back to the list audio player.
		if (holder.getPlayer() == null) {
			return null;
		}
		final XYRadioPlayerFloatView floatView = holder.obtainFloatView();
		floatView.setPlayerClickListener(new PlayerActions() {

			@Override
			public void play() {
				removeFloatView();
			}

			@Override
			public void pause() {
			}

			@Override
			public void stop() {
			}

			@Override
			public void release() {
			}
		});
		return floatView;
	}

	public FloatView getFloatView() {
		return floatView;
	}

	public synchronized void showFloatWindow(Context applicationContext) {
		if (applicationContext == null) {
			return;
		}
		// The radio player takes precedence over the list audio player.
		XYRadioPlayerFloatView radioFloat = buildRadioPlayerView();
		if (radioFloat != null) {
			try {
				// This needs attachActivity to have set activity first. If activity is null, the
				// resulting exception is caught and logged and no window appears.
				floatView = new FloatView(applicationContext);
				floatView.setContent(radioFloat);
				ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
				container = root.findViewById(android.R.id.content);
				container.addView(floatView);
			} catch (Exception e) {
				e.printStackTrace();
				Logger2.log(new Object[]{tag, e.toString()});
			}
			return;
		}

		ListAudioPlayer player = buildAudioPlayerView();
		if (player == null) {
			return;
		}

		try {
			floatView = new FloatView(applicationContext);
			floatView.setContent(player);
			// Only the audio-player path starts the progress timer.
			player.startProgressTimer();
			ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
			container = root.findViewById(android.R.id.content);
			container.addView(floatView);
		} catch (Exception e) {
			e.printStackTrace();
			Logger2.log(new Object[]{tag, e.toString()});
		}

	}

	public synchronized void attachActivity(BaseActivity runningActivity) {
		if (runningActivity == null) {
			return;
		}
		activity = runningActivity;

		// The FloatView is built on the application context, but the container still comes from
		// this activity's decor view.
		showFloatWindow(runningActivity.getApplicationContext());
	}

}
