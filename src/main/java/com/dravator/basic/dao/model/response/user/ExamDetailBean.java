package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ExamDetailBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ExamDetailBean extends BaseResponse {

    public static final Creator<ExamDetailBean> CREATOR = new Creator<ExamDetailBean>() {
        @Override
        public ExamDetailBean createFromParcel(Parcel in) {
            return new ExamDetailBean(in);
        }

        @Override
        public ExamDetailBean[] newArray(int size) {
            return new ExamDetailBean[size];
        }
    };

    private DataBean data;

    public ExamDetailBean() {
    }

    protected ExamDetailBean(Parcel in) {
        super(in);
        data = (DataBean) in.readValue(ExamDetailBean.class.getClassLoader());
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(data);
    }

    /**
     * The user's exam record: the points earned in all exams and how many exams were answered.
     */
    public static class DataBean implements java.io.Serializable {
        private int totalIntegral;
        private int sampleCount;

        public int getTotalIntegral() {
            return totalIntegral;
        }

        public void setTotalIntegral(int totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public int getSampleCount() {
            return sampleCount;
        }

        public void setSampleCount(int sampleCount) {
            this.sampleCount = sampleCount;
        }
    }
}
