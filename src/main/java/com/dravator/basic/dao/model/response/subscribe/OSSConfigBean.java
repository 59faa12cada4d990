/*
 * Holds the object-storage settings a server reply carries: file URLs, region, bucket, access key
 * fields, security token, endpoint and object name. It lets the object pass between Android
 * components as a Parcelable. The protected Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, after the base class has handled its own part, so the two
 * methods must always be changed together. Getters and setters only store and return references,
 * with no checks.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * OSSConfigBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class OSSConfigBean extends BaseResponse {

    /**
     * Required by Android's Parcelable contract. createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<OSSConfigBean> CREATOR = new Creator<OSSConfigBean>() {
        @Override
        public OSSConfigBean createFromParcel(Parcel in) {
            return new OSSConfigBean(in);
        }

        @Override
        public OSSConfigBean[] newArray(int size) {
            return new OSSConfigBean[size];
        }
    };

    /**
     * Read back with readArrayList, which returns a raw ArrayList; assigning that to List<String>
     * is the unchecked conversion the class-level annotation silences. A null list is written as a
     * marker and reads back as null.
     */
    private List<String> fileUrl;
    private String region;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endPoint;
    private String objectName;

    public OSSConfigBean() {
    }

    /**
     * Reads must keep the same order and types as writeToParcel. Adding, removing or moving a
     * field on only one side shifts every later read onto the wrong bytes.
     */
    protected OSSConfigBean(Parcel in) {
        super(in);
        // Parcel uses this class loader to resolve Parcelable elements; String elements are read
        // without it.
        fileUrl = in.readArrayList(OSSConfigBean.class.getClassLoader());
        region = in.readString();
        bucketName = in.readString();
        accessKeyId = in.readString();
        accessKeySecret = in.readString();
        securityToken = in.readString();
        endPoint = in.readString();
        objectName = in.readString();
    }

    public List<String> getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(List<String> fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching super(in) at the top of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeList(fileUrl);
        dest.writeString(region);
        dest.writeString(bucketName);
        dest.writeString(accessKeyId);
        dest.writeString(accessKeySecret);
        dest.writeString(securityToken);
        dest.writeString(endPoint);
        dest.writeString(objectName);
    }
}
