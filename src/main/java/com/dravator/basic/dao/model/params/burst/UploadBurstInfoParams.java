/*
 * Collects the fields of a burst report (file list, phone, title, content, area, lonLat) and turns
 * them into a string map for the request. getMap() calls super.getMap() first, then adds only the
 * fields that are non-null and non-empty, so a field set to "" or null is left out of the request.
 */
package com.dravator.basic.dao.model.params.burst;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;
import java.util.List;

/**
 * Request parameters for upload burst info. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class UploadBurstInfoParams extends BaseParam {

    /**
     * getMap() joins the list with commas, so ["a.jpg", "b.jpg"] goes out as "a.jpg,b.jpg"; a null
     * or empty list sends no files key. setFiles keeps the caller's list reference, so changes to
     * that list after the call show up in a later getMap().
     */
    private List<String> files;
    private String phone;
    private String title;
    private String content;
    private String area;
    private String lonLat;

    public UploadBurstInfoParams() {
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLonLat() {
        return lonLat;
    }

    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (files != null && !files.isEmpty())
            map.put("files", TextUtils.join(",", files));
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);
        if (!TextUtils.isEmpty(title))
            map.put("title", title);
        if (!TextUtils.isEmpty(content))
            map.put("content", content);
        if (!TextUtils.isEmpty(area))
            map.put("area", area);
        if (!TextUtils.isEmpty(lonLat))
            map.put("lonLat", lonLat);
        return map;
    }

}
