package com.dravator.basic.dao.model.others;

/**
 * NewsPhotoDetailBean: model, with the members its callers use.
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
