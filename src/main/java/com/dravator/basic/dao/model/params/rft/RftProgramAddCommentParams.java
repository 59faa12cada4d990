/*
 * Collects the text, phone, level, on-demand program id, user name and user icon for adding a
 * comment, and getMap turns them into the string map sent with the request. The base getMap runs
 * first, then each String field is added only when it is neither null nor empty, while level is
 * always added as decimal text. The map returned is the inherited map field, not a new one.
 */
package com.dravator.basic.dao.model.params.rft;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for rft program add comment. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class RftProgramAddCommentParams extends BaseParam {

    private String txt;
    private String phone;
    /**
     * Unlike the String fields, level has no unset state: if it is never set it is 0, and getMap
     * sends "0".
     */
    private int level;
    private String programVodId;
    private String userName;
    private String userIcon;

    public RftProgramAddCommentParams() {
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getProgramVodId() {
        return programVodId;
    }

    public void setProgramVodId(String programVodId) {
        this.programVodId = programVodId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(txt))
            map.put("txt", txt);
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);
        map.put("level", String.valueOf(level));
        // With programVodId null or empty, the map has no programVodId key at all.
        if (!TextUtils.isEmpty(programVodId))
            map.put("programVodId", programVodId);
        if (!TextUtils.isEmpty(userName))
            map.put("userName", userName);
        if (!TextUtils.isEmpty(userIcon))
            map.put("userIcon", userIcon);
        return map;
    }

}
