/*
 * Builds the form map for a user-profile update: getMap() lets the parent run its getMap() first,
 * then adds comment, userName and headimg only when they are neither null nor empty, and always
 * adds sex as a decimal string.
 */
package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for modify user info. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ModifyUserInfoParams extends BaseParam {

    private String comment;
    private int sex;
    private String userName;
    private String headimg;

    public ModifyUserInfoParams() {
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs first; its return value is ignored, and the inherited map, with this class's keys
        // added, is what this method returns.
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(comment))
            map.put("comment", comment);
        // sex is an int with no empty check, so it is always sent; an instance whose setSex was
        // never called sends "0".
        map.put("sex", String.valueOf(sex));
        if (!TextUtils.isEmpty(userName))
            map.put("userName", userName);
        if (!TextUtils.isEmpty(headimg))
            map.put("headimg", headimg);
        return map;
    }

}
