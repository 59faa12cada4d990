// Stands in for the video player library's playlist entry (a URL and the title shown while it plays),
// which the app imports as media.MediaItem; BaseAdvertVideoPlayer.AdItem extends it.
package media;

public class MediaItem {

    private final String url;
    private final String title;

    public MediaItem(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
