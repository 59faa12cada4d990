// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served by any registry): global share settings.
package com.umeng.socialize;

/** Which WeChat mini-program build a shared {@link com.umeng.socialize.media.UMMin} opens. */
public class Config {
    /** 0 = release, 1 = test build, 2 = preview build. */
    static int miniType = 0;

    public static void setMiniTest() {
        miniType = 1;
    }

    public static void setMiniPreView() {
        miniType = 2;
    }
}
