/*
 * Shows one splash ad from a SplashADBean passed through the arguments: either a looping video or
 * an image, chosen by showAdType. An attaching context that implements SplashAdListener receives
 * ad clicks, the video duration once the player is ready, and playback errors. For video, an
 * ExoPlayer is created with the view and starts muted. It plays through a caching proxy URL and
 * restarts from the beginning when it ends. onPause stores the position, onResume seeks back to
 * it, and onDestroyView releases the player.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import com.dravator.basic.common.utils.DownloadUtils;
import com.dravator.basic.common.utils.LinkMatcher;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.utils.videopreload.HttpProxyCacheUtils;
import com.dravator.basic.main.R;

import java.io.File;

import app.ui.StatusBarHelper;

public class SplashAdFragment extends Fragment {

    /**
     * The bean is stored under "ad_bean", which onCreate reads back.
     */
    public static SplashAdFragment newInstance(SplashADBean adData) {
        SplashAdFragment fragment = new SplashAdFragment();
        Bundle args = new Bundle();
        args.putParcelable("ad_bean", adData);
        fragment.setArguments(args);
        return fragment;
    }

    public interface SplashAdListener {
        void onAdClicked(SplashADBean adData);
        void onOnPrepared(long duration);
        void onAdVideoPlayError();
    }

    public PlayerView playerView;
    public ImageView voiceControl;
    /**
     * The video starts silent; the voice button flips this flag and the icon shows the current
     * state.
     */
    public boolean muted = true;
    public ExoPlayer player;
    public RelativeLayout videoBackground;

    public SplashAdListener listener;

    public SplashADBean adData;

    /**
     * onResume seeks to this position, and stopAndResetVideo sets it back to 0 so the next resume
     * starts from the beginning.
     */
    public long savedPosition = 0; // ÊöÇÂÅúÊó∂ËÆ∞ÂΩï‰ΩçÁΩÆ
    /**
     * Set when the player reaches READY and cleared when the view is destroyed.
     */
    public boolean videoReady = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the attaching context can be the listener; when it does not implement the
        // interface, every callback is skipped.
        if (context instanceof SplashAdListener) {
            listener = (SplashAdListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            adData = getArguments().getParcelable("ad_bean");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without ad data a blank view is returned and no player is built, so onResume and onPause
        // return early.
        if (adData == null) return new View(inflater.getContext());

        View view;
        // Type 2 selects video and any other value selects an image; for example type 1 loads the
        // image layout.
        if (adData.getShowAdType() == 2) { // ËßÜÈ¢ë
            view = inflater.inflate(R.layout.item_splash_ad_video,container,false);
            initVideoViews(view);
        } else { // ÂõæÁâá
            view = inflater.inflate(R.layout.item_splash_ad_image,container,false);
            loadImage(view.findViewById(R.id.iv_img), adData.getPath());
        }

        // A tap anywhere on the root reports the ad, while the voice button has its own listener
        // and toggles mute instead.
        view.setOnClickListener(this::onContainerClick);

        return view;
    }

    private void onContainerClick(View v) {
        notifyAdClicked(adData);
    }

    private void notifyAdClicked(SplashADBean adData) {
        if (listener != null) {
            listener.onAdClicked(adData);
        }
    }

    public final void initVideoViews(View root) {
        playerView = root.findViewById(R.id.player);
        videoBackground = root.findViewById(R.id.rl_video_bg);
        voiceControl = root.findViewById(R.id.voice_control);

        // A new player is built for each created view and released in onDestroyView.
        player = new ExoPlayer.Builder(requireContext()).build();
        player.setVolume(muted ? 0f : 1f);
        playerView.setPlayer(player);
        playerView.setUseController(false);

        updateVoiceIcon();

        voiceControl.setOnClickListener(this::toggleMute);

        // The cast assumes the voice button's parent is a FrameLayout; the button is pushed down
        // by the status bar height so it sits below the status bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) voiceControl.getLayoutParams();
        params.topMargin += StatusBarHelper.getStatusBarHeight(requireContext());
        voiceControl.setLayoutParams(params);

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // READY is entered again after seeks and buffering, including the loop restart
                // below, so onOnPrepared can be called more than once. getDuration is in
                // milliseconds.
                if (state == Player.STATE_READY) {
                    if (listener != null) {
                        listener.onOnPrepared(player.getDuration());
                    }
                    voiceControl.setVisibility(View.VISIBLE);
                    videoBackground.setVisibility(View.VISIBLE);
                    videoReady = true;
                } else if (state == Player.STATE_ENDED) {
                    player.seekTo(0);
                    player.play();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Only errors are reported; the fragment does not retry, and the host decides what
                // to do next.
                if (listener != null) {
                    listener.onAdVideoPlayError();
                }
            }
        });

        preparePlayer();
    }

    /**
     * The flag changes even when no player exists, so the icon and any later volume stay
     * consistent with it.
     */
    public final void toggleMute(View v) {
        muted = !muted;
        if (player != null) {
            player.setVolume(muted ? 0f : 1f);
        }
        updateVoiceIcon();
    }

    public final void updateVoiceIcon() {
        if (voiceControl != null) {
            voiceControl.setBackgroundResource(muted
                    ? R.drawable.ic_splash_voice_mute
                    : R.drawable.ic_splash_voice_normal);
        }
    }

    public final void loadImage(ImageView imageView, String path) {
        // When a file with the URL's file name already exists in the cache directory it is loaded
        // from disk; otherwise Glide loads the URL directly.
        if (DownloadUtils.isFileExists(path, LinkMatcher.getCacheDir())) {
            File file = new File(LinkMatcher.getCacheDir(), DownloadUtils.getFileName(path));
            Glide.with(imageView.getContext()).load(file).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(path).into(imageView);
        }
    }

    public final void preparePlayer() {
        if (adData == null || player == null) return;

        String videoUrl = adData.getPath();

        // ‚úÖ ÁºìÂ≠ò‰ª£ÁêÜÂä†ÈÄüÔºàËßÜÈ¢ëÁºìÂ≠òÂà∞Êú¨Âú∞Ôºâ
        String proxyUrl = HttpProxyCacheUtils.getProxy(getContext().getApplicationContext()).getProxyUrl(videoUrl, false);

        // The player is given the proxy URL rather than the original, so playback goes through the
        // local cache proxy.
        MediaItem mediaItem = MediaItem.fromUri(proxyUrl);
        player.setMediaItem(mediaItem);
        player.prepare();
    }

    /**
     * The position is zeroed before pausing so that the next onResume plays from the start.
     */
    public void stopAndResetVideo() {
        savedPosition = 0;
        if (player != null) {
            player.pause();
            player.seekTo(0);
        }
        Log.d("ExoSplashFragment", "==> stopAndResetVideo: reset to 0 for " + adData.getPath());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player == null) return;
        // Resuming always seeks first, so the video continues from the stored position, or from 0
        // when none was kept.
        player.seekTo(savedPosition);
        player.play();
        Log.d("ExoSplashFragment", "==> onResume: playing from " + savedPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player == null) return;
        // The position is kept only once playback has passed half a second, or when one was
        // already stored. For example, pausing at 300 ms with nothing stored keeps 0, while
        // pausing at 2000 ms stores 2000.
        if (savedPosition != 0 || player.getCurrentPosition() > 500) { // Âè™ÊúâÊí≠Êîæ‰∫ÜÊâçÂ≠ò‰Ωç
            savedPosition = player.getCurrentPosition();
        }
        player.pause();
        Log.d("ExoSplashFragment", "==> onPause: saved pos " + savedPosition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the player after release makes later onResume and onPause calls return early.
        if (player != null) {
            player.release();
            player = null;
        }
        videoReady = false;
    }
}
