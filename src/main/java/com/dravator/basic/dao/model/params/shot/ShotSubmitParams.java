/*
 * Gathers file entries, phone, title, content and address for a shot submission and flattens them
 * into a string map. getMap runs the base getMap, then writes each field only when it has content,
 * and the file list becomes one comma-separated value.
 */
package com.dravator.basic.dao.model.params.shot;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;
import java.util.List;

/**
 * Request parameters for shot submit. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ShotSubmitParams extends BaseParam {

    /**
     * The setter stores the caller's list reference, so changes made to that list afterwards show
     * up in the next getMap.
     */
    private List<String> files;
    private String phone;
    private String title;
    private String content;
    private String address;

    public ShotSubmitParams() {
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
        if (!TextUtils.isEmpty(address))
            map.put("address", address);
        return map;
    }

}
