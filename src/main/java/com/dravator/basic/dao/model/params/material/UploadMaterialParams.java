/*
 * Collects the fields of a material upload, set one by one through setters, and turns them into
 * the request's string map. getMap() starts from super.getMap() and then adds seven text fields,
 * each only when non-null and non-empty, plus the attachment when it is not null. Nothing here
 * demands that any field be set, so an unset one just leaves its key out of the request.
 */
package com.dravator.basic.dao.model.params.material;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.material.MaterialBean;
import java.util.HashMap;

/**
 * Request parameters for upload material. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class UploadMaterialParams extends BaseParam {

    private String activityId;
    private String info;
    private String source;
    private String uploaderId;
    private String uploaderName;
    private String orgId;
    private String orgName;
    /**
     * The one non-string field; it reaches the request only as text, through its toString().
     */
    private MaterialBean attach;

    public UploadMaterialParams() {
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUploaderId() {
        return uploaderId;
    }

    public void setUploaderId(String uploaderId) {
        this.uploaderId = uploaderId;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public MaterialBean getAttach() {
        return attach;
    }

    public void setAttach(MaterialBean attach) {
        this.attach = attach;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(activityId))
            map.put("activityId", activityId);
        if (!TextUtils.isEmpty(info))
            map.put("info", info);
        if (!TextUtils.isEmpty(source))
            map.put("source", source);
        if (!TextUtils.isEmpty(uploaderId))
            map.put("uploaderId", uploaderId);
        if (!TextUtils.isEmpty(uploaderName))
            map.put("uploaderName", uploaderName);
        if (!TextUtils.isEmpty(orgId))
            map.put("orgId", orgId);
        if (!TextUtils.isEmpty(orgName))
            map.put("orgName", orgName);
        // The attachment is checked against null rather than emptiness, and String.valueOf turns
        // it into whatever MaterialBean's toString() returns, so the text sent under this key
        // changes whenever that toString() changes.
        if (attach != null)
            map.put("attach", String.valueOf(attach));
        return map;
    }

}
