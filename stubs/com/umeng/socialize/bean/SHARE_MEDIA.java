// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served by any registry): the share platforms.
package com.umeng.socialize.bean;

/** The platforms the app offers in its share sheets; MORE is the system share sheet. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    QZONE,
    SINA,
    DINGTALK,
    MORE
}
