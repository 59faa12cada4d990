/*
 * Collects the common parameters that requests send and exposes them as a string map. The
 * constructor reads site id, app id, version, api sign, time and user id from app-wide singletons
 * and local storage. getMap writes them into the shared map field; subclasses call super.getMap()
 * and then add their own keys. The Parcel constructor, readFromParcel and writeToParcel use the
 * same field order.
 */
package com.dravator.basic.dao.model.params;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.DeviceAppIdHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.HashMap;

import app.session.UserManager;

@SuppressLint("ParcelCreator")
public class BaseParam implements Parcelable {
    /**
     * A single map instance is reused by every getMap call. Keys put earlier, by the constructor,
     * a subclass or a previous call, stay there until overwritten.
     */
    protected HashMap<String, String> map;
    protected String siteId;
    /**
     * 客户端当前时间戳
     */
    protected long currentTimeMillis;
    /**
     * 应用Id
     */
    protected String appId;
    /**
     * 版本名
     */
    protected String versionName;
    /**
     * Apisign
     */
    protected String apiSign;
    /**
     * 用户id
     */
    protected String userId;
    /**
     * 平台
     */
    protected String platform;

    public BaseParam() {
        map = new HashMap<>();
        siteId = AppThemeInstance.getInstance().getAppTheme().getSiteId();
        currentTimeMillis = System.currentTimeMillis();
        appId = DeviceAppIdHelper.getAppId();
        platform = "android";
        versionName = DensityUtils.getVersionTag(AppUtils.getAppContext());
        apiSign = AppThemeInstance.getInstance().getAppTheme().getApiSign();
        LocalDataManager mLocalDataManager = new LocalDataManager(AppUtils.getAppContext());
        UserInfoBean userInfoBean = mLocalDataManager.getUserInfo();
        // The user id comes from stored user info first. UserManager is asked only when that is
        // empty.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getId())) {
            userId = userInfoBean.getId();
        }
        if (TextUtils.isEmpty(userId)){
            userId = UserManager.getInstance().getUserId();
        }
        //统一身份(us)
        if(SiteConfigHelper.isVariantP2()){
            // This local variable shadows the versionName field; the field keeps the value set
            // above.
            String versionName = AppUtils.getVersionName(AppUtils.getAppContext());
            boolean inOpenMarket = AppThemeInstance.getInstance().isAndroidStoreCheck(AppUtils.getAppContext());
            if(!versionName.equals("2.2.8") || !inOpenMarket){
                if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getId())) {
                    String us = userInfoBean.getUs();
                    if (!TextUtils.isEmpty(us)) {
                        map.put("us", us);
                    }
                }
            }

        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side alone shifts
     * every later field.
     */
    public BaseParam(Parcel in) {
        map = (HashMap<String, String>) in.readSerializable();
        siteId = in.readString();
        appId = in.readString();
        userId = in.readString();
        apiSign = in.readString();
        currentTimeMillis = in.readLong();
        versionName = in.readString();
        platform = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public HashMap<String, String> getMap() {
        map.put("appId", appId);
        map.put("siteId", siteId);
        map.put("platform", platform);
        map.put("versionName", versionName);
        map.put("apiSign", apiSign);
        // A value of -1 leaves the timestamp key out this call. A value of 0 means the time of
        // this call. Any other value is sent as stored. For example, after
        // setCurrentTimeMillis(0), each getMap sends a fresh time.
        long currentTimeMill = currentTimeMillis;
        if (currentTimeMill != -1) {
            if (currentTimeMill == 0) {
                currentTimeMill = System.currentTimeMillis();
            }
            map.put("currentTimeMillis", Long.toString(currentTimeMill));
        }

        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        //统一身份自动登录(us)
        if(SiteConfigHelper.isVariantP2()){
            LocalDataManager mLocalDataManager = new LocalDataManager(AppUtils.getAppContext());
            UserInfoBean userInfoBean = mLocalDataManager.getUserInfo();
            if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getId())) {
                String us = userInfoBean.getUs();
                if (!TextUtils.isEmpty(us)) {
                    map.put("us", us);
                }
            }
        }

        return map;
    }

    /**
     * Builds a new map that keeps only non-null values. The shared map itself still holds any null
     * entries.
     */
    public HashMap<String, String> getMapNotNull() {
        HashMap<String, String> map = new HashMap();
        HashMap<String, String> map1 = getMap();
        for (String key : map1.keySet()) {
            if (map1.get(key) != null) {
                map.put(key, map1.get(key));
            }

        }
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(map);
        dest.writeString(siteId);
        dest.writeString(appId);
        dest.writeString(userId);
        dest.writeString(apiSign);
        dest.writeLong(currentTimeMillis);
        dest.writeString(versionName);
        dest.writeString(platform);
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public String getApiSign() {
        return apiSign;
    }

    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
    }

    public void readFromParcel(Parcel in) {
        map = (HashMap<String, String>) in.readSerializable();
        siteId = in.readString();
        appId = in.readString();
        userId = in.readString();
        apiSign = in.readString();
        currentTimeMillis = in.readLong();
        versionName = in.readString();
        platform = in.readString();
    }

}
