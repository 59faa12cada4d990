/*
 * Describes one share poster for a multi-type list adapter: an image path, a poster type and the
 * ShareInfo. The adapter picks the item layout from getItemType, which here returns the poster
 * type.
 */
package com.dravator.basic.dao.model.others;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SharePosterBean implements MultiItemEntity {

    private String path;
    private int posterType;
    private ShareInfo shareInfo;
    public static final int TYPE_BIG_PIC = 1; //大图
    public static final int TYPE_SMALL_PIC = 2; //小图
    public static final int TYPE_POSTER_3 = 3; //渐变背景海报三

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPosterType() {
        return posterType;
    }

    public void setPosterType(int posterType) {
        this.posterType = posterType;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public int getItemType() {
        return posterType;
    }

    /**
     * Compares against the literal 1, the same value as TYPE_BIG_PIC. A default posterType of 0
     * counts as not big.
     */
    public boolean isBig(){
        return posterType == 1;
    }
}
