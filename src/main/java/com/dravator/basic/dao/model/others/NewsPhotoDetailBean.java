/*
 * Holds an image list kept as one string plus an index, which is 0 when unset.
 */
package com.dravator.basic.dao.model.others;

/**
 * Model: news photo detail.
 */
public class NewsPhotoDetailBean {

    private String imgList;
    private int index;

    public String getImgList() {
        return imgList;
    }

    public int getIndex() {
        return index;
    }

}
