/*
 * Collects the fields of an add-question request, among them location, contact, event codes and a
 * list of uploaded attachment records, and turns them into one string map of request parameters.
 * Each string field goes through a shared empty check, while the attachment list is turned into a
 * single JSON string by Gson. Callers set values through the setters and then call getMap once the
 * object is filled.
 */
package com.dravator.basic.dao.model.params.priralor;

import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.priralor.PriraLorUploadFileData;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 * Request parameters for prira lor add question (a citizen's message to a department). Fields that
 * hold a value are sent with the common parameters by getMap(); the uploaded attachments go as one
 * JSON array.
 */
public class PriraLorAddQuestionParam extends BaseParam {

    private String eventDeptCode;
    /**
     * Kept as a string and passed on unchanged, so any number formatting is up to the caller.
     */
    private String latitude;
    private String lontitude;
    private String address;
    private String eventDesc;
    /**
     * Serialized as a whole into one JSON string rather than spread across separate keys; a null
     * or empty list sends no attachment key at all.
     */
    private List<PriraLorUploadFileData> attachList;
    private String humanName;
    private String cellPhone;
    private String eventTitle;
    private String eventTypeCode;
    private String userType;
    private String eventCityCode;
    private String eventRealmCode;

    public PriraLorAddQuestionParam() {
    }

    public String getEventDeptCode() {
        return eventDeptCode;
    }

    public void setEventDeptCode(String eventDeptCode) {
        this.eventDeptCode = eventDeptCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLontitude() {
        return lontitude;
    }

    public void setLontitude(String lontitude) {
        this.lontitude = lontitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public List<PriraLorUploadFileData> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<PriraLorUploadFileData> attachList) {
        this.attachList = attachList;
    }

    public String getHumanName() {
        return humanName;
    }

    public void setHumanName(String humanName) {
        this.humanName = humanName;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventTypeCode() {
        return eventTypeCode;
    }

    public void setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getEventCityCode() {
        return eventCityCode;
    }

    public void setEventCityCode(String eventCityCode) {
        this.eventCityCode = eventCityCode;
    }

    public String getEventRealmCode() {
        return eventRealmCode;
    }

    public void setEventRealmCode(String eventRealmCode) {
        this.eventRealmCode = eventRealmCode;
    }

    /**
     * super.getMap() runs first, so every key here is written after the base entries. Twelve
     * strings go through putIfSet; for example, a null address and a "" cellPhone leave both keys
     * out of the map.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        putIfSet("eventDeptCode", eventDeptCode);
        putIfSet("latitude", latitude);
        putIfSet("lontitude", lontitude);
        putIfSet("address", address);
        putIfSet("eventDesc", eventDesc);
        putIfSet("humanName", humanName);
        putIfSet("cellPhone", cellPhone);
        putIfSet("eventTitle", eventTitle);
        putIfSet("eventTypeCode", eventTypeCode);
        putIfSet("userType", userType);
        putIfSet("eventCityCode", eventCityCode);
        putIfSet("eventRealmCode", eventRealmCode);
        // The list is checked for both null and emptiness before serializing, so "[]" is never
        // sent under attachList. A two-item list becomes one JSON array string holding two
        // objects.
        if (attachList != null && !attachList.isEmpty()) {
            map.put("attachList", new Gson().toJson(attachList));
        }
        return map;
    }

    /**
     * Writes to the inherited map only when TextUtils.isEmpty is false; a whitespace-only value
     * such as " " is not empty and is still sent.
     */
    private void putIfSet(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

}
