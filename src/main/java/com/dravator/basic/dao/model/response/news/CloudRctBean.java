/*
 * Describes a job post: the minimum and maximum wage and a salary type as ints, the industry, post
 * name, business name and logo as strings, and recommend and famousBusiness as ints. Parcelable
 * support writes and reads all nine fields in one fixed sequence, ints and strings interleaved as
 * they are declared.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CloudRctBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CloudRctBean implements Parcelable {

    public static final Creator<CloudRctBean> CREATOR = new Creator<CloudRctBean>() {
        @Override
        public CloudRctBean createFromParcel(Parcel in) {
            return new CloudRctBean(in);
        }

        @Override
        public CloudRctBean[] newArray(int size) {
            return new CloudRctBean[size];
        }
    };

    /**
     * The wage bounds are ints with no check here that minimumWage is at most maximumWage. A
     * caller showing a range such as 3000 to 5000 should not rely on the order being enforced.
     */
    private int minimumWage;
    private int maximumWage;
    /**
     * salaryType is a bare int; this class gives no meaning to its values and leaves it 0 until
     * set.
     */
    private int salaryType;
    private String industryInfo;
    private String postName;
    private String businessName;
    private String logo;
    /**
     * recommend and famousBusiness are ints rather than booleans, so callers compare them against
     * numbers.
     */
    private int recommend;
    private int famousBusiness;

    public CloudRctBean() {
    }

    /**
     * The read order must match writeToParcel: three ints, four strings, then two ints. A readInt
     * at the position of a string would not reject the data; it would misread the bytes that
     * follow.
     */
    protected CloudRctBean(Parcel in) {
        minimumWage = in.readInt();
        maximumWage = in.readInt();
        salaryType = in.readInt();
        industryInfo = in.readString();
        postName = in.readString();
        businessName = in.readString();
        logo = in.readString();
        recommend = in.readInt();
        famousBusiness = in.readInt();
    }

    public int getMinimumWage() {
        return minimumWage;
    }

    public void setMinimumWage(int minimumWage) {
        this.minimumWage = minimumWage;
    }

    public int getMaximumWage() {
        return maximumWage;
    }

    public void setMaximumWage(int maximumWage) {
        this.maximumWage = maximumWage;
    }

    public int getSalaryType() {
        return salaryType;
    }

    public void setSalaryType(int salaryType) {
        this.salaryType = salaryType;
    }

    public String getIndustryInfo() {
        return industryInfo;
    }

    public void setIndustryInfo(String industryInfo) {
        this.industryInfo = industryInfo;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getFamousBusiness() {
        return famousBusiness;
    }

    public void setFamousBusiness(int famousBusiness) {
        this.famousBusiness = famousBusiness;
    }

    /**
     * Mirrors the Parcel constructor field by field. Adding or reordering a field here means
     * making the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(minimumWage);
        dest.writeInt(maximumWage);
        dest.writeInt(salaryType);
        dest.writeString(industryInfo);
        dest.writeString(postName);
        dest.writeString(businessName);
        dest.writeString(logo);
        dest.writeInt(recommend);
        dest.writeInt(famousBusiness);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
