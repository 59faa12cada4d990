package summary;

/**
 * The few facts about a piece of content that the usage statistics record when it is viewed,
 * left, praised, collected, commented on or shared: which content it is, its title and link, when
 * it was published, the channel it was read in, and its cover picture.
 */
public class NewsSummary {

    private String id;
    private String title;
    private String url;
    private String publishTime;
    private String channelId;
    private String coverImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }
}
