package com.dravator.basic.dao.model.others;

/**
 * Model: live share.
 */
public class LiveShareBean {

    private String shareTitle;
    private String shareMedia;
    private String shareUrl;
    private String sharePic;

    public LiveShareBean() {
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareMedia() {
        return shareMedia;
    }

    public void setShareMedia(String shareMedia) {
        this.shareMedia = shareMedia;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

}
