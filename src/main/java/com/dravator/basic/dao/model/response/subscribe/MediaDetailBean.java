/*
 * Holds the full detail of one media account: its type, region names and codes, contact data,
 * identity files, the groups it belongs to and the services it offers. Parcelling writes the
 * BaseResponse state, then twenty-one scalar and string fields, then the two lists, then
 * createWay; the parcel constructor reads them back in that identical sequence. The two lists hold
 * Parcelable beans, MediaInfoGroupsBean and MediaServiceBean, which Parcel rebuilds element by
 * element through their own CREATOR fields.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import java.util.List;

/**
 * MediaDetailBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaDetailBean extends BaseResponse {

    /**
     * Android finds this CREATOR by reflection; it must remain public static final under this
     * exact name.
     */
    public static final Creator<MediaDetailBean> CREATOR = new Creator<MediaDetailBean>() {
        @Override
        public MediaDetailBean createFromParcel(Parcel in) {
            return new MediaDetailBean(in);
        }

        @Override
        public MediaDetailBean[] newArray(int size) {
            return new MediaDetailBean[size];
        }
    };

    /**
     * Parcelled as an int immediately after the parent state, so its position must not change
     * without updating both sides.
     */
    private int mediaType;
    private String city;
    private String cityCode;
    private String province;
    private String county;
    private String countyCode;
    private String sourceType;
    private String logo;
    private String id;
    private String idNumber;
    private String orgName;
    private String name;
    private String realName;
    private String phone;
    private String description;
    private String email;
    private String telephone;
    private String code;
    private String identityFile1;
    private String identityFileId1;
    private String identityFile2;
    /**
     * Elements are MediaInfoGroupsBean, each carrying an id, name and code.
     */
    private List<MediaInfoGroupsBean> groups;
    /**
     * Elements are MediaServiceBean from the user package, parcelled element by element with that
     * class's own writeToParcel.
     */
    private List<MediaServiceBean> serviceList;
    /**
     * The last value in the parcel, read only after both lists have been consumed.
     */
    private int createWay;

    public MediaDetailBean() {
    }

    /**
     * Reads in the exact sequence writeToParcel writes: parent state, mediaType, the region
     * strings, identity and contact strings, groups, serviceList, then createWay.
     */
    protected MediaDetailBean(Parcel in) {
        super(in);
        mediaType = in.readInt();
        city = in.readString();
        cityCode = in.readString();
        province = in.readString();
        county = in.readString();
        countyCode = in.readString();
        sourceType = in.readString();
        logo = in.readString();
        id = in.readString();
        idNumber = in.readString();
        orgName = in.readString();
        name = in.readString();
        realName = in.readString();
        phone = in.readString();
        description = in.readString();
        email = in.readString();
        telephone = in.readString();
        code = in.readString();
        identityFile1 = in.readString();
        identityFileId1 = in.readString();
        identityFile2 = in.readString();
        // Returns a raw ArrayList, hence the unchecked suppression; this class's loader is used to
        // resolve each element's CREATOR, and a null list comes back as null.
        groups = in.readArrayList(MediaDetailBean.class.getClassLoader());
        // The same loader serves the MediaServiceBean elements, which are resolved by the class
        // name stored with each element.
        serviceList = in.readArrayList(MediaDetailBean.class.getClassLoader());
        createWay = in.readInt();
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

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIdentityFile1() {
        return identityFile1;
    }

    public void setIdentityFile1(String identityFile1) {
        this.identityFile1 = identityFile1;
    }

    public String getIdentityFileId1() {
        return identityFileId1;
    }

    public void setIdentityFileId1(String identityFileId1) {
        this.identityFileId1 = identityFileId1;
    }

    public String getIdentityFile2() {
        return identityFile2;
    }

    public void setIdentityFile2(String identityFile2) {
        this.identityFile2 = identityFile2;
    }

    /**
     * Returns the live list reference, so changes made by a caller are visible to this bean.
     */
    public List<MediaInfoGroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<MediaInfoGroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * May be null when neither the response nor the parcel supplied a list; callers need to check
     * before iterating.
     */
    public List<MediaServiceBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<MediaServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public int getCreateWay() {
        return createWay;
    }

    public void setCreateWay(int createWay) {
        this.createWay = createWay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent state must be written first, because the parcel constructor calls super(in)
        // before reading anything else.
        super.writeToParcel(dest, flags);
        dest.writeInt(mediaType);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(province);
        dest.writeString(county);
        dest.writeString(countyCode);
        dest.writeString(sourceType);
        dest.writeString(logo);
        dest.writeString(id);
        dest.writeString(idNumber);
        dest.writeString(orgName);
        dest.writeString(name);
        dest.writeString(realName);
        dest.writeString(phone);
        dest.writeString(description);
        dest.writeString(email);
        dest.writeString(telephone);
        dest.writeString(code);
        dest.writeString(identityFile1);
        dest.writeString(identityFileId1);
        dest.writeString(identityFile2);
        // writeList stores each element together with its class name, which readArrayList needs to
        // find the matching CREATOR.
        dest.writeList(groups);
        dest.writeList(serviceList);
        // Written after both lists, matching its position as the final read in the constructor.
        dest.writeInt(createWay);
    }
}
