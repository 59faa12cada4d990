/*
 * Holds a picture string, a way code and a suffix; when unset, way is 0 and the strings are null.
 */
package com.dravator.basic.dao.model.others;

/**
 * Model: share imgean.
 */
public class ShareImgean {

    private String pic;
    private int way;
    private String suffix;

    public String getPic() {
        return pic;
    }

    public int getWay() {
        return way;
    }

    public String getSuffix() {
        return suffix;
    }

}
