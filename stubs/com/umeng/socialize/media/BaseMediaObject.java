// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served by any registry): what every shared item has.
package com.umeng.socialize.media;

/** Title, description and thumbnail of a shared item (web page, mini program or image). */
public abstract class BaseMediaObject {
    protected String title;
    protected String description;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
