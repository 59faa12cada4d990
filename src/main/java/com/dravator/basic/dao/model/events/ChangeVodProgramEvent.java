package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

/**
 * ChangeVodProgramEvent: event posted on the EventBus, with the members its callers use.
 */
public class ChangeVodProgramEvent {

    private boolean moreListClickSameProgram;
    private VodProgramBean vodProgramBean;
    private String programId;
    private boolean updateData;
    private VodProgramBean firstProgram;
    private VodProgramBean item;

    public ChangeVodProgramEvent(VodProgramBean vodProgramBean) {
        this.vodProgramBean = vodProgramBean;
    }

    public ChangeVodProgramEvent(boolean moreListClickSameProgram, String programId) {
        this.moreListClickSameProgram = moreListClickSameProgram;
        this.programId = programId;
    }

    public ChangeVodProgramEvent(VodProgramBean firstProgram, String programId) {
        this.firstProgram = firstProgram;
        this.programId = programId;
    }

    public ChangeVodProgramEvent(VodProgramBean item, String programId, boolean moreListClickSameProgram) {
        this.item = item;
        this.programId = programId;
        this.moreListClickSameProgram = moreListClickSameProgram;
    }

    public ChangeVodProgramEvent(boolean moreListClickSameProgram) {
        this.moreListClickSameProgram = moreListClickSameProgram;
    }

    public boolean isMoreListClickSameProgram() {
        return moreListClickSameProgram;
    }

    public void setMoreListClickSameProgram(boolean moreListClickSameProgram) {
        this.moreListClickSameProgram = moreListClickSameProgram;
    }

    public VodProgramBean getVodProgramBean() {
        return vodProgramBean;
    }

    public String getProgramId() {
        return programId;
    }

    public boolean isUpdateData() {
        return updateData;
    }

    public VodProgramBean getFirstProgram() {
        return firstProgram;
    }

    public VodProgramBean getItem() {
        return item;
    }

}
