package com.dravator.basic.dao.model.others;

/**
 * SelectFragmentBean: model, with the members its callers use.
 */
public class SelectFragmentBean {

    private String tvDesc;
    private String tvName;
    private String fragmentId;
    private boolean arg3;

    public SelectFragmentBean(String tvDesc, String tvName, String fragmentId, boolean arg3) {
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.fragmentId = fragmentId;
        this.arg3 = arg3;
    }

    public String getTvDesc() {
        return tvDesc;
    }

    public String getTvName() {
        return tvName;
    }

    public String getFragmentId() {
        return fragmentId;
    }

    public boolean getArg3() {
        return arg3;
    }

}
