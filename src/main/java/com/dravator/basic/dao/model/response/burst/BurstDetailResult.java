/*
 * Holds the full detail of one report: six strings, an int state and its list of BurstAttachBean
 * attachments. It extends BaseResponse, so both Parcel directions call the superclass first. The
 * base fields therefore lead the Parcel and this class's eight fields follow in a fixed order.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * BurstDetailResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class BurstDetailResult extends BaseResponse {

    public static final Creator<BurstDetailResult> CREATOR = new Creator<BurstDetailResult>() {
        @Override
        public BurstDetailResult createFromParcel(Parcel in) {
            return new BurstDetailResult(in);
        }

        @Override
        public BurstDetailResult[] newArray(int size) {
            return new BurstDetailResult[size];
        }
    };

    private String title;
    private String userName;
    private String createtime;
    private String content;
    private String checkExplain;
    private String checkTime;
    private int state;
    private List<BurstAttachBean> burstFileList;

    public BurstDetailResult() {
    }

    /**
     * super(in) must run first because writeToParcel writes the base fields before this class's
     * own. Reading title first would take base data as the title.
     */
    protected BurstDetailResult(Parcel in) {
        super(in);
        title = in.readString();
        userName = in.readString();
        createtime = in.readString();
        content = in.readString();
        checkExplain = in.readString();
        checkTime = in.readString();
        state = in.readInt();
        // readArrayList rebuilds each element from the class name that writeList stored beside it,
        // using the given loader to find that class. It returns a raw ArrayList, so assigning it
        // to List<BurstAttachBean> is the unchecked conversion the class-level @SuppressWarnings
        // covers. A null list written comes back as null.
        burstFileList = in.readArrayList(BurstDetailResult.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCheckExplain() {
        return checkExplain;
    }

    public void setCheckExplain(String checkExplain) {
        this.checkExplain = checkExplain;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<BurstAttachBean> getBurstFileList() {
        return burstFileList;
    }

    public void setBurstFileList(List<BurstAttachBean> burstFileList) {
        this.burstFileList = burstFileList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields before the eight below, matching the constructor's super(in)
        // call.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(userName);
        dest.writeString(createtime);
        dest.writeString(content);
        dest.writeString(checkExplain);
        dest.writeString(checkTime);
        dest.writeInt(state);
        // The list is written last and must stay last, since the constructor reads it last.
        dest.writeList(burstFileList);
    }
}
