package com.dravator.basic.dao.model.others;

/**
 * ShareImgean: model, with the members its callers use.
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
