package app.jsbridge;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.core.widget.web.X5WebView;

/**
 * The video player that web pages embed into themselves through the JS bridges: one player at a
 * time, laid over the web view at the position the page gives (in pixels), playing under the tag
 * "Js-Video" so the shared video manager hands its stop/release calls here.
 */
public class PlayerManager {

    public static final String PLAY_TAG = "Js-Video";

    private static volatile PlayerManager instance;

    private XYVideoPlayer player;
    private String url;
    private String contentId;
    private int top;
    private int height;

    public static PlayerManager getInstance() {
        if (instance == null) {
            synchronized (PlayerManager.class) {
                if (instance == null) {
                    instance = new PlayerManager();
                }
            }
        }
        return instance;
    }

    /** Embeds a player without a cover at (left, top) with the given size and starts it. */
    public void embed(X5WebView webView, String url, int left, int top, int width, int height) {
        playVideo(webView, url, null, left, top, width, height, null);
    }

    /**
     * Lays a player over the web view at (x, y) with size (w, h) and plays url; a poster, when
     * given, shows until the video starts. Playing the same url again keeps the running player.
     */
    public void playVideo(X5WebView webView, String url, String poster, int x, int y, int w, int h, String contentId) {
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (player != null && TextUtils.equals(this.url, url) && player.getParent() == webView) {
            if (!player.isInPlayingState()) {
                player.startPlayLogic();
            }
            return;
        }
        releaseAll();
        this.url = url;
        this.contentId = contentId;
        this.top = y;
        this.height = h;
        player = new XYVideoPlayer(webView.getContext());
        player.setPlayTag(PLAY_TAG);
        if (!TextUtils.isEmpty(poster)) {
            player.loadCover(poster, 0);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
        params.leftMargin = x;
        params.topMargin = y;
        webView.addView(player, params);
        player.setUp(url, true, "");
        player.startPlayLogic();
    }

    /** The id of the content whose video is embedded, or null. */
    public String getContentId() {
        return contentId;
    }

    /** Pauses the embedded video once the page has scrolled it out of sight. */
    public void onPageScroll(int scrollY) {
        if (player == null) {
            return;
        }
        if (scrollY > top + height && player.isInPlayingState()) {
            player.onVideoPause();
        }
    }

    /** Pauses the embedded video, keeping it on the page. */
    public void stop() {
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Stops the embedded video and frees the media player, keeping the view. */
    public void release() {
        if (player != null) {
            player.release();
        }
    }

    /** Removes the player from the web view. */
    public void destroy() {
        if (player == null) {
            return;
        }
        ViewParent parent = player.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(player);
        }
        player = null;
        url = null;
        contentId = null;
    }

    /** Stops and removes the embedded player (page change or page closed). */
    public void releaseAll() {
        release();
        destroy();
    }
}
