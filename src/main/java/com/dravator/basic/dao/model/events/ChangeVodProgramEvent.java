package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

/**
 * Posted when another on-demand program is picked: the program (null when the list is empty),
 * the id of the program list it belongs to, and whether the player should reload its data.
 */
public class ChangeVodProgramEvent {

    private VodProgramBean vodProgramBean;
    private String programId;
    private boolean updateData;
    /**
     * Set when the item clicked in the "more" list is the program already playing.
     */
    private boolean moreListClickSameProgram;

    public ChangeVodProgramEvent(VodProgramBean vodProgramBean) {
        this.vodProgramBean = vodProgramBean;
    }

    public ChangeVodProgramEvent(VodProgramBean vodProgramBean, String programId) {
        this.vodProgramBean = vodProgramBean;
        this.programId = programId;
    }

    public ChangeVodProgramEvent(VodProgramBean vodProgramBean, String programId, boolean updateData) {
        this.vodProgramBean = vodProgramBean;
        this.programId = programId;
        this.updateData = updateData;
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

    public boolean isMoreListClickSameProgram() {
        return moreListClickSameProgram;
    }

    public void setMoreListClickSameProgram(boolean moreListClickSameProgram) {
        this.moreListClickSameProgram = moreListClickSameProgram;
    }
}
