/*
 * Holds plain mutable fields for one share, with no checks and no derived values. An instance
 * whose type was never set reads type 0, not 1. MiniProgramNavBar.getShareInfo fills one with type
 * 1, using the mini-program's icon for both sharePic and miniIcon.
 */
package net.dravator.miniprogram.beans;

/**
 * What a mini-program page shares: title, summary, picture and link; type 1 is a mini-program
 * itself, which also carries its icon and introduction.
 */
public class MPShareInfo {

    /**
     * 1 means the shared item is a mini-program; this class gives no other value a meaning.
     */
    private int type;
    private String shareTitle;
    private String shareSummary;
    private String sharePic;
    private String shareUrl;
    /**
     * Only filled for type 1 in the shown callers; otherwise null.
     */
    private String miniIcon;
    private String miniIntroduction;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getMiniIcon() {
        return miniIcon;
    }

    public void setMiniIcon(String miniIcon) {
        this.miniIcon = miniIcon;
    }

    public String getMiniIntroduction() {
        return miniIntroduction;
    }

    public void setMiniIntroduction(String miniIntroduction) {
        this.miniIntroduction = miniIntroduction;
    }
}
