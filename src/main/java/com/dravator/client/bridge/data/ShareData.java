package com.dravator.client.bridge.data;

/**
 * What a web page asks the app to share through the js bridge (parsed by Gson from the bridge
 * message): the link, its title, description and picture, and for mini-programs their id, path and
 * type.
 */
public class ShareData {

    private String url;
    private String title;
    private String description;
    private String imageUrl;
    private String minId;
    private String minPath;
    private String minType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMinId() {
        return minId;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public String getMinPath() {
        return minPath;
    }

    public void setMinPath(String minPath) {
        this.minPath = minPath;
    }

    public String getMinType() {
        return minType;
    }

    public void setMinType(String minType) {
        this.minType = minType;
    }
}
