/*
 * Carries a board code and a board name. Both are set only by the constructor and read back
 * through the two getters.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: change bbs.
 */
public class ChangeBbsEvent {

    private String bbsCode;
    private String bbsName;

    /**
     * The code comes first and the name second, and both are Strings, so a call with the two
     * swapped still compiles.
     */
    public ChangeBbsEvent(String bbsCode, String bbsName) {
        this.bbsCode = bbsCode;
        this.bbsName = bbsName;
    }

    public String getBbsCode() {
        return bbsCode;
    }

    public String getBbsName() {
        return bbsName;
    }

}
