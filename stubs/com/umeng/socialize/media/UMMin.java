// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served by any registry): a shared WeChat mini program.
package com.umeng.socialize.media;

/**
 * A WeChat mini program to share: the web page shown to clients too old for mini programs, the mini
 * program's user name (its original id) and the page path inside it.
 */
public class UMMin extends BaseMediaObject {
    private final String webpageUrl;
    private String path;
    private String userName;

    public UMMin(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
