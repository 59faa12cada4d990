/*
 * Gathers what one share action needs: a title, a url, a picture and the target SHARE_MEDIA from
 * the com.umeng.socialize share library. It is built empty and then filled field by field through
 * setters, so any part that is not set stays null.
 */
package com.dravator.basic.dao.model.others;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Model: live share.
 */
public class LiveShareBean {

    private String shareTitle;
    /**
     * An enum value naming the target platform; null until setShareMedia is called, so a reader
     * has to allow for that.
     */
    private SHARE_MEDIA shareMedia;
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

    public SHARE_MEDIA getShareMedia() {
        return shareMedia;
    }

    public void setShareMedia(SHARE_MEDIA shareMedia) {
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
