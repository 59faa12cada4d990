package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

/**
 * Request parameters for apply media. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ApplyMediaParams extends BaseParam {

    private String serviceAuthority;
    private String mediaId;
    private String mediaIconUrl;
    private String mediaName;
    private String introduction;
    private String groupId;
    private String province;
    private String city;
    private String country;
    private String inputCode;
    private int mediaType;
    private List<String> files = new ArrayList<>();
    private String realName;
    private String idcard;
    private String mediaPhone;
    private String operatorPhone;
    private String proposerName;
    private String proposerPhone;
    private String proposerId;
    private String organizationName;
    private String mediaCode;
    private String organizationCode;
    private String organizationPhone;
    private String organizationEmail;
    private String missiveId;

    public ApplyMediaParams() {
    }

    public String getServiceAuthority() {
        return serviceAuthority;
    }

    public void setServiceAuthority(String serviceAuthority) {
        this.serviceAuthority = serviceAuthority;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getMediaPhone() {
        return mediaPhone;
    }

    public void setMediaPhone(String mediaPhone) {
        this.mediaPhone = mediaPhone;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public String getProposerName() {
        return proposerName;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    public String getProposerPhone() {
        return proposerPhone;
    }

    public void setProposerPhone(String proposerPhone) {
        this.proposerPhone = proposerPhone;
    }

    public String getProposerId() {
        return proposerId;
    }

    public void setProposerId(String proposerId) {
        this.proposerId = proposerId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationPhone() {
        return organizationPhone;
    }

    public void setOrganizationPhone(String organizationPhone) {
        this.organizationPhone = organizationPhone;
    }

    public String getOrganizationEmail() {
        return organizationEmail;
    }

    public void setOrganizationEmail(String organizationEmail) {
        this.organizationEmail = organizationEmail;
    }

    public String getMissiveId() {
        return missiveId;
    }

    public void setMissiveId(String missiveId) {
        this.missiveId = missiveId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(serviceAuthority))
            map.put("serviceAuthority", serviceAuthority);
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        if (!TextUtils.isEmpty(mediaIconUrl))
            map.put("mediaIconUrl", mediaIconUrl);
        if (!TextUtils.isEmpty(mediaName))
            map.put("mediaName", mediaName);
        if (!TextUtils.isEmpty(introduction))
            map.put("introduction", introduction);
        if (!TextUtils.isEmpty(groupId))
            map.put("groupId", groupId);
        if (!TextUtils.isEmpty(province))
            map.put("province", province);
        if (!TextUtils.isEmpty(city))
            map.put("city", city);
        if (!TextUtils.isEmpty(country))
            map.put("country", country);
        if (!TextUtils.isEmpty(inputCode))
            map.put("inputCode", inputCode);
        map.put("mediaType", String.valueOf(mediaType));
        if (files != null && !files.isEmpty())
            map.put("files", TextUtils.join(",", files));
        if (!TextUtils.isEmpty(realName))
            map.put("realName", realName);
        if (!TextUtils.isEmpty(idcard))
            map.put("idcard", idcard);
        if (!TextUtils.isEmpty(mediaPhone))
            map.put("mediaPhone", mediaPhone);
        if (!TextUtils.isEmpty(operatorPhone))
            map.put("operatorPhone", operatorPhone);
        if (!TextUtils.isEmpty(proposerName))
            map.put("proposerName", proposerName);
        if (!TextUtils.isEmpty(proposerPhone))
            map.put("proposerPhone", proposerPhone);
        if (!TextUtils.isEmpty(proposerId))
            map.put("proposerId", proposerId);
        if (!TextUtils.isEmpty(organizationName))
            map.put("organizationName", organizationName);
        if (!TextUtils.isEmpty(mediaCode))
            map.put("mediaCode", mediaCode);
        if (!TextUtils.isEmpty(organizationCode))
            map.put("organizationCode", organizationCode);
        if (!TextUtils.isEmpty(organizationPhone))
            map.put("organizationPhone", organizationPhone);
        if (!TextUtils.isEmpty(organizationEmail))
            map.put("organizationEmail", organizationEmail);
        if (!TextUtils.isEmpty(missiveId))
            map.put("missiveId", missiveId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(serviceAuthority);
        dest.writeString(mediaId);
        dest.writeString(mediaIconUrl);
        dest.writeString(mediaName);
        dest.writeString(introduction);
        dest.writeString(groupId);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(inputCode);
        dest.writeInt(mediaType);
        dest.writeStringList(files);
        dest.writeString(realName);
        dest.writeString(idcard);
        dest.writeString(mediaPhone);
        dest.writeString(operatorPhone);
        dest.writeString(proposerName);
        dest.writeString(proposerPhone);
        dest.writeString(proposerId);
        dest.writeString(organizationName);
        dest.writeString(mediaCode);
        dest.writeString(organizationCode);
        dest.writeString(organizationPhone);
        dest.writeString(organizationEmail);
        dest.writeString(missiveId);
    }

    protected ApplyMediaParams(Parcel in) {
        super(in);
        serviceAuthority = in.readString();
        mediaId = in.readString();
        mediaIconUrl = in.readString();
        mediaName = in.readString();
        introduction = in.readString();
        groupId = in.readString();
        province = in.readString();
        city = in.readString();
        country = in.readString();
        inputCode = in.readString();
        mediaType = in.readInt();
        files = in.createStringArrayList();
        realName = in.readString();
        idcard = in.readString();
        mediaPhone = in.readString();
        operatorPhone = in.readString();
        proposerName = in.readString();
        proposerPhone = in.readString();
        proposerId = in.readString();
        organizationName = in.readString();
        mediaCode = in.readString();
        organizationCode = in.readString();
        organizationPhone = in.readString();
        organizationEmail = in.readString();
        missiveId = in.readString();
    }

    public static final Creator<ApplyMediaParams> CREATOR = new Creator<ApplyMediaParams>() {
        @Override
        public ApplyMediaParams createFromParcel(Parcel in) {
            return new ApplyMediaParams(in);
        }

        @Override
        public ApplyMediaParams[] newArray(int size) {
            return new ApplyMediaParams[size];
        }
    };

}
