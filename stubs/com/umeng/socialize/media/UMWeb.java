// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served by any registry): a shared web page.
package com.umeng.socialize.media;

/** A web link to share, with the title, description and thumbnail of {@link BaseMediaObject}. */
public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
