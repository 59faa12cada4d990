/*
 * Holds one apply record: location names and codes, identity and contact details, an introduction,
 * attached files, group ids and names and a service authority string, filled by Gson and passed
 * between screens as a Parcelable. The parcel constructor and writeToParcel encode the 21 fields
 * positionally in one fixed order. Gson fills fields by name and ignores that order, but Parcel
 * does not. Only the files list needs a class loader on the way back.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * ApplyRecordBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ApplyRecordBean implements Parcelable {

    public static final Creator<ApplyRecordBean> CREATOR = new Creator<ApplyRecordBean>() {
        @Override
        public ApplyRecordBean createFromParcel(Parcel in) {
            return new ApplyRecordBean(in);
        }

        @Override
        public ApplyRecordBean[] newArray(int size) {
            return new ApplyRecordBean[size];
        }
    };

    /**
     * mediaType is the only primitive field, so when the JSON lacks it Gson leaves it 0, while
     * missing string fields and files stay null.
     */
    private int mediaType;
    private String city;
    private String cityCode;
    private String province;
    private String country;
    private String countryCode;
    private String sourceType;
    private String mediaIconUrl;
    private String mediaId;
    private String idcard;
    private String realName;
    private String mediaName;
    private String mediaPhone;
    private String introduction;
    private String organizationEmail;
    private String organizationPhone;
    private String mediaCode;
    /**
     * May be null or empty. writeList records null with a marker and readArrayList returns null
     * for it, so callers must check before iterating.
     */
    private List<MediaFileBean> files;
    private String groupId;
    private String groupNames;
    private String serviceAuthority;

    public ApplyRecordBean() {
    }

    /**
     * Reads in the exact order writeToParcel wrote: one int, sixteen strings, the file list, then
     * three strings. A parcel stores no field names, so swapping two string reads, for example
     * city and cityCode, silently swaps their values. Reading an int where a string was written
     * shifts every later field.
     */
    protected ApplyRecordBean(Parcel in) {
        mediaType = in.readInt();
        city = in.readString();
        cityCode = in.readString();
        province = in.readString();
        country = in.readString();
        countryCode = in.readString();
        sourceType = in.readString();
        mediaIconUrl = in.readString();
        mediaId = in.readString();
        idcard = in.readString();
        realName = in.readString();
        mediaName = in.readString();
        mediaPhone = in.readString();
        introduction = in.readString();
        organizationEmail = in.readString();
        organizationPhone = in.readString();
        mediaCode = in.readString();
        // The class loader of ApplyRecordBean is used to resolve the element classes whose names
        // writeList recorded. The raw ArrayList result is assigned unchecked to
        // List<MediaFileBean>.
        files = in.readArrayList(ApplyRecordBean.class.getClassLoader());
        groupId = in.readString();
        groupNames = in.readString();
        serviceAuthority = in.readString();
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaPhone() {
        return mediaPhone;
    }

    public void setMediaPhone(String mediaPhone) {
        this.mediaPhone = mediaPhone;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getOrganizationEmail() {
        return organizationEmail;
    }

    public void setOrganizationEmail(String organizationEmail) {
        this.organizationEmail = organizationEmail;
    }

    public String getOrganizationPhone() {
        return organizationPhone;
    }

    public void setOrganizationPhone(String organizationPhone) {
        this.organizationPhone = organizationPhone;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    /**
     * Returns the held list itself, so changes made by the caller are seen by this bean and by
     * whatever is parcelled next.
     */
    public List<MediaFileBean> getFiles() {
        return files;
    }

    /**
     * Stores the caller's list reference as given, without copying it.
     */
    public void setFiles(List<MediaFileBean> files) {
        this.files = files;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupNames() {
        return groupNames;
    }

    public void setGroupNames(String groupNames) {
        this.groupNames = groupNames;
    }

    public String getServiceAuthority() {
        return serviceAuthority;
    }

    public void setServiceAuthority(String serviceAuthority) {
        this.serviceAuthority = serviceAuthority;
    }

    /**
     * Any new field must be written here and read in the parcel constructor at the same position,
     * or every field after it is decoded from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mediaType);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(province);
        dest.writeString(country);
        dest.writeString(countryCode);
        dest.writeString(sourceType);
        dest.writeString(mediaIconUrl);
        dest.writeString(mediaId);
        dest.writeString(idcard);
        dest.writeString(realName);
        dest.writeString(mediaName);
        dest.writeString(mediaPhone);
        dest.writeString(introduction);
        dest.writeString(organizationEmail);
        dest.writeString(organizationPhone);
        dest.writeString(mediaCode);
        // writeList sends each element through writeValue, which records the element's type before
        // its data. Each MediaFileBean must therefore be a type Parcel can write.
        dest.writeList(files);
        dest.writeString(groupId);
        dest.writeString(groupNames);
        dest.writeString(serviceAuthority);
    }

    /**
     * Returns 0 because none of the fields carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
