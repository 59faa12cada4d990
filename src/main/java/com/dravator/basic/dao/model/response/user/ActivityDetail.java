/*
 * Holds a user's progress in a sign-in activity: day counters, the current sign value, the
 * activity id, the current cycle's dates, the repair count and the signed dates per cycle in
 * CycleBean. writeToParcel and the parcel constructor handle the eight fields in one fixed order,
 * and the nested CycleBean list is written and read as a typed list through its own CREATOR.
 * cycleList, the two dates and repairSignNum have no setters, so outside this class only
 * reflection such as the Gson fill or the parcel constructor sets them.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ActivityDetail model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ActivityDetail implements Parcelable {

    public static final Creator<ActivityDetail> CREATOR = new Creator<ActivityDetail>() {
        @Override
        public ActivityDetail createFromParcel(Parcel in) {
            return new ActivityDetail(in);
        }

        @Override
        public ActivityDetail[] newArray(int size) {
            return new ActivityDetail[size];
        }
    };

    private int cumulativeDays;
    private int continuityDays;
    private int currentSign;
    private String id;
    /** the activity's cycles, each with the days the user signed in it */
    private java.util.List<CycleBean> cycleList;
    /** the current cycle's first and last day */
    private String currentStartDate;
    private String currentEndDate;
    /** how many missed days the user signed afterwards */
    private int repairSignNum;

    public ActivityDetail() {
    }

    protected ActivityDetail(Parcel in) {
        cumulativeDays = in.readInt();
        continuityDays = in.readInt();
        currentSign = in.readInt();
        id = in.readString();
        // createTypedArrayList pairs with writeTypedList: it reads the count, then builds each
        // CycleBean with CycleBean.CREATOR, so no class loader is needed; a null list written as
        // count -1 reads back as null.
        cycleList = in.createTypedArrayList(CycleBean.CREATOR);
        currentStartDate = in.readString();
        currentEndDate = in.readString();
        repairSignNum = in.readInt();
    }

    /**
     * Returns the field's own list, so changes a caller makes to it change this bean.
     */
    public java.util.List<CycleBean> getCycleList() {
        return cycleList;
    }

    public String getCurrentStartDate() {
        return currentStartDate;
    }

    public String getCurrentEndDate() {
        return currentEndDate;
    }

    public int getRepairSignNum() {
        return repairSignNum;
    }

    public int getCumulativeDays() {
        return cumulativeDays;
    }

    public void setCumulativeDays(int cumulativeDays) {
        this.cumulativeDays = cumulativeDays;
    }

    public int getContinuityDays() {
        return continuityDays;
    }

    public void setContinuityDays(int continuityDays) {
        this.continuityDays = continuityDays;
    }

    public int getCurrentSign() {
        return currentSign;
    }

    public void setCurrentSign(int currentSign) {
        this.currentSign = currentSign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cumulativeDays);
        dest.writeInt(continuityDays);
        dest.writeInt(currentSign);
        dest.writeString(id);
        dest.writeTypedList(cycleList);
        dest.writeString(currentStartDate);
        dest.writeString(currentEndDate);
        dest.writeInt(repairSignNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** One cycle of the activity and the days ("yyyy-MM-dd") the user signed in it. */
    public static class CycleBean implements Parcelable {

        /**
         * Used by ActivityDetail's createTypedArrayList to build each cycle; without it the outer
         * bean could not be read back.
         */
        public static final Creator<CycleBean> CREATOR = new Creator<CycleBean>() {
            @Override
            public CycleBean createFromParcel(Parcel in) {
                return new CycleBean(in);
            }

            @Override
            public CycleBean[] newArray(int size) {
                return new CycleBean[size];
            }
        };

        private java.util.List<String> signDateList;

        public CycleBean() {
        }

        /**
         * createStringArrayList pairs with writeStringList; a null list round-trips as null and an
         * empty one as empty.
         */
        protected CycleBean(Parcel in) {
            signDateList = in.createStringArrayList();
        }

        public java.util.List<String> getSignDateList() {
            return signDateList;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(signDateList);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
