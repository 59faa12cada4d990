package adapter;

/**
 * The listener a video cover (com.dravator.gsyplayer.cover.VideoCoverView) takes for the events
 * of its cover image and start button.
 */
public interface BaseFragmentAdapter {
}
