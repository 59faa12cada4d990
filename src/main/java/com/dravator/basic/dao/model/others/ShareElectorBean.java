package com.dravator.basic.dao.model.others;

import java.util.List;

/**
 * Model: share elector.
 */
public class ShareElectorBean {

    private String shareUrl;
    private String title;
    private String content;
    private String shareIconUrl;
    /** The platforms to offer, as the share sheet numbers them: 1 WeChat, 2 Moments, 3 QQ, 4 WeChat favourites, 5 Qzone, 6 Weibo. */
    private List<Integer> shareType;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public List<Integer> getShareType() {
        return shareType;
    }

}
