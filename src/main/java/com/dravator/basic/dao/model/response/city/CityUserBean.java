/*
 * Holds a user's avatar, id and name. It answers whether the user is followed by querying the app
 * database's attention records instead of keeping that state in a field.
 */
package com.dravator.basic.dao.model.response.city;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.db.AppDataBase;

public class CityUserBean {

    private String headimg;
    private String userId;
    private String username;

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    // Subscribed when a locally stored attention record of type 5 exists for this user
    public boolean isSubscribe() {
        // Runs a synchronous lookup on every call, on the calling thread, so the answer always
        // reflects the stored records and is never cached.
        return AppDataBase.getInstance(BaseApplication.instance()).
                getAttentionDao().findByTypeAndId(5, this.userId) != null;
    }
}
