/*
 * Wraps a server reply with a new-audit indicator and a list of AuditRecordBean entries. It
 * parcels them after BaseResponse's fields in the order base, int, list.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * AuditStatusBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AuditStatusBean extends BaseResponse {

    public static final Creator<AuditStatusBean> CREATOR = new Creator<AuditStatusBean>() {
        @Override
        public AuditStatusBean createFromParcel(Parcel in) {
            return new AuditStatusBean(in);
        }

        @Override
        public AuditStatusBean[] newArray(int size) {
            return new AuditStatusBean[size];
        }
    };

    /**
     * An int flag that is 0 when the JSON omits it. Callers compare its value rather than treating
     * it as a boolean.
     */
    private int hasNewAudit;
    private List<AuditRecordBean> recordList;

    public AuditStatusBean() {
    }

    protected AuditStatusBean(Parcel in) {
        super(in);
        hasNewAudit = in.readInt();
        // The class loader resolves the AuditRecordBean class recorded per element. A null list
        // stays null.
        recordList = in.readArrayList(AuditStatusBean.class.getClassLoader());
    }

    public int getHasNewAudit() {
        return hasNewAudit;
    }

    public void setHasNewAudit(int hasNewAudit) {
        this.hasNewAudit = hasNewAudit;
    }

    public List<AuditRecordBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<AuditRecordBean> recordList) {
        this.recordList = recordList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(hasNewAudit);
        // Written after hasNewAudit, matching the read order in the parcel constructor.
        dest.writeList(recordList);
    }
}
