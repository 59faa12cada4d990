/*
 * Carries a chosen EPGBean, which only the constructor sets. A sender can fill three more fields
 * through setters: the id of the channel the program belongs to, a live flag and a selected date
 * index.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.rtf.EPGBean;

/**
 * EventBus event: change program.
 */
public class ChangeProgramEvent {

    private EPGBean epgBean;
    private String belongToChannelId;
    /**
     * Until the setters are called, live is false, selectDateIdx is 0 and belongToChannelId is
     * null, so an unset index reads the same as index 0.
     */
    private boolean live;
    private int selectDateIdx;

    public ChangeProgramEvent(EPGBean epgBean) {
        this.epgBean = epgBean;
    }

    public EPGBean getEpgBean() {
        return epgBean;
    }

    public String getBelongToChannelId() {
        return belongToChannelId;
    }

    public void setBelongToChannelId(String belongToChannelId) {
        this.belongToChannelId = belongToChannelId;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public int getSelectDateIdx() {
        return selectDateIdx;
    }

    public void setSelectDateIdx(int selectDateIdx) {
        this.selectDateIdx = selectDateIdx;
    }

}
