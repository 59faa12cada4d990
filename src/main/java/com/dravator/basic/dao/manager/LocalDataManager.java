/*
 * Keeps app data in a LocalCache stored under the app's internal files directory, using string
 * keys built from a fixed prefix plus values such as the current site id, channel code, user id,
 * app version code or today's date. Each getter rebuilds the key its paired saver uses, so a
 * change to one key formula must be matched in the other. On construction it opens the cache and
 * then moves the saved user record from an older external cache directory, guarded by a
 * shared-preference flag so the move is tried once. Keys that mix in the site id from
 * AppThemeInstance or the user id keep entries for one site or user hidden from another.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.alireview.AliTokenResponse;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.DateUtils2;

import app.session.UserManager;
import storage.LocalCache;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocalDataManager extends BaseManager {
    /**
     * Set only in the constructor; if opening the cache throws, it stays null.
     */
    public LocalCache cache;

    public LocalDataManager(Context context) {
        super(context);
        try {
            // The cache must be open before migration, because migrateUserData saves through
            // saveUserInfo into this cache.
            cache = LocalCache.get(context.getFilesDir());
            migrateUserData(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 数据迁移逻辑
    public final void migrateUserData(Context context) {
        // 检查是否已经执行过迁移
        if (SpUtils.getBooleanOrDefault(context, "sp_key_user_data_migrated_from_external", false)) {
            return; // 如果已执行过，则直接返回
        }

        File oldDir = null;
        try {
            // 1. 安全地获取旧的外部缓存目录
            oldDir = context.getExternalFilesDir("xy_cache");
            // Returning here is inside the try, so the finally block still sets the flag and the
            // migration is not tried again.
            if (oldDir == null) {
                // 如果外部存储未挂载或不可用，则无法获取旧目录，任务结束
                return;
            }

            // 2. 创建一个临时的 LocalCache 实例来指向旧目录
            LocalCache oldCache = LocalCache.get(oldDir);
            // The same key is used in the old and new cache, so the record keeps its key when
            // moved.
            String userInfoKey = getUserInfoKey();

            // 从旧目录读取用户信息
            UserInfoBean userInfo = oldCache.getAsObject(userInfoKey, UserInfoBean.class);

            // 3. 安全性检查：确保读到的数据是有效的
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getId())) {
                // 4. 从旧目录删除，并保存到当前目录
                oldCache.remove(userInfoKey); // 从旧位置删除
                // The record is removed from the old cache before it is written to the new one.
                saveUserInfo(userInfo); // 保存到当前的新位置
            }

        } catch (Exception e) {
            // 捕获并记录任何潜在的异常，防止应用在此崩溃
            Log.e("LocalDataManager", "An error occurred during the migration task.", e);
        } finally {
            // 5. 在 finally 块中打上“已执行”的标记（无论成功与否，都记录一次尝试，避免重复执行）
            SpUtils.putBoolean(context, "sp_key_user_data_migrated_from_external", true);
        }
    }


    /**
     * 清空缓存
     */
    public void clearCache() {
        // Clears every entry in the cache, including user info, tokens and flags, not just content
        // caches.
        cache.clear();
    }

    /**
     * 获取用户信息
     */
    public UserInfoBean getUserInfo() {
        String key = getUserInfoKey();
        // Returns null when no user record is saved; several integral methods use that null as the
        // logged-out test.
        return cache.getAsObject(key, UserInfoBean.class);
    }


    public NewsContentResult getNewsContent(String id) {
        // The app version code is part of the key, so after an upgrade older entries are not
        // found; for example id "42" with version 105 gives "NewsContentResult42105".
        String key = "NewsContentResult" + id + AppUtils.getVersionCode(context);
        NewsContentResult cacheData = cache.getAsObject(key, NewsContentResult.class);
        // A miss returns an empty NewsContentResult instead of null, so callers need no null
        // check.
        return cacheData == null ? new NewsContentResult() : cacheData;
    }

    public void saveNewsContent(String id, NewsContentResult result) {
        // Must match the key formula in getNewsContent, version code included.
        String key = "NewsContentResult" + id + AppUtils.getVersionCode(context);
        cache.putObject(key, result);
    }

    public final String getUserInfoKey() {
        // Fixed key shared by the user-info getter and saver, migration, and as prefix of the
        // local channel key.
        return "UserInfo_verUp1";
    }

    public void saveLocalChannelInfo(ChannelBean channelBean) {
        String key = getLocalChannelInfoKey();
        // Passing null deletes the stored channel instead of writing a null.
        if (channelBean == null) {
            cache.remove(key);
        } else {
            cache.putObject(key, channelBean);
        }
    }

    public final String getLocalChannelInfoKey() {
        // Yields "UserInfo_verUp1_localChannelInfo".
        return getUserInfoKey() + "_localChannelInfo";
    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo(UserInfoBean info) {
        String key = getUserInfoKey();
        // Null removes the saved user, which makes getUserInfo return null afterwards.
        if (info == null) {
            cache.remove(key);
        } else {
            cache.putObject(key, info);
        }
    }

    /* 获取app配置（未缓存，始终返回null） */
    public AppConfigBean getAppConfig() {
        return null;
    }

    public void saveAppConfig(AppConfigBean remoteAppConfig) {
    }

    /**
     * 获取缓存的站点信息
     */
    public RequestSiteInfoResult getSiteInfo() {
        // The read uses one fixed key, while saveSiteInfo writes "Site-" plus the site's id, so
        // this finds only the entry saved for the site whose id matches that key.
        String key = "Site-4c5cd7e99fff44a7a54a70bd161e18ac";
        return cache.getAsObject(key, RequestSiteInfoResult.class);
    }

    /**
     * 保存站点信息
     */
    public void saveSiteInfo(RequestSiteInfoResult siteInfo) {
        // A null site is ignored rather than clearing the entry.
        if (siteInfo == null) return;
        String key = "Site-" + siteInfo.getId();
        cache.putObject(key, siteInfo);
    }

    public String getSiteString() {
        return cache.getAsString("SiteString-4c5cd7e99fff44a7a54a70bd161e18ac");
    }

    public void saveSiteString(String siteString) {
        // Null is ignored, so the previously saved string remains.
        if (siteString == null) return;
        cache.put("SiteString-4c5cd7e99fff44a7a54a70bd161e18ac", siteString);
    }

    public List<ChannelJson> getChannels() {
        // Keyed by the current site id, so each site keeps its own channel list.
        String key = "Channels" + AppThemeInstance.getInstance().getSiteId();
        String json = cache.getAsString(key);
        // The anonymous TypeToken subclass keeps the element type ChannelJson, which Gson needs to
        // build ChannelJson items.
        Type listType = new TypeToken<ArrayList<ChannelJson>>() {
        }.getType();

        return new Gson().fromJson(json, listType);
    }

    public void saveChannels(List<ChannelJson> channels) {
        String key = "Channels" + AppThemeInstance.getInstance().getSiteId();
        cache.putObject(key, channels);
    }

    public SplashADResult getSplashAd(RequestSplashADParam params) {
        // The read takes the site id from params while the save takes it as a plain string; both
        // must yield the same id to match.
        String key = "SplashADResult" + params.getSiteId();
        return cache.getAsObject(key, SplashADResult.class);
    }

    public void saveSplashAd(String siteId, SplashADResult adModel) {
        String key = "SplashADResult" + siteId;
        cache.putObject(key, adModel);
    }

    /**
     * 嵌套轮播
     */
    public NewsContentResult getCarouselList(CarouseListParams params) {
        // A non-empty channel id wins over the channel code; for example channelId "" and code
        // "home" on site "s1" gives "CarouseLists1home".
        String channelCode = TextUtils.isEmpty(params.getChannelId()) ? params.getChannelCode() : params.getChannelId();
        String key = "CarouseList" + AppThemeInstance.getInstance().getSiteId() + channelCode;
        return cache.getAsObject(key, NewsContentResult.class);
    }

    public void saveCarouselList(CarouseListParams params, NewsContentResult response) {
        // Must pick the same id or code as getCarouselList so both build one key.
        String channelCode = TextUtils.isEmpty(params.getChannelId()) ? params.getChannelCode() : params.getChannelId();
        String key = "CarouseList" + AppThemeInstance.getInstance().getSiteId() + channelCode;
        cache.putObject(key, response);
    }

    /**
     * 获取风格接口数据
     */
    public NewsContentResult getStyleCards(NewsStyleCardParams params) {
        String channelCode = TextUtils.isEmpty(params.getChannelId()) ? params.getChannelCode() : params.getChannelId();
        // Also adds the app version code, so cached style cards are not reused across app
        // versions.
        String key = "StyleCards" + AppThemeInstance.getInstance().getSiteId() + channelCode + AppUtils.getVersionCode(context);
        return cache.getAsObject(key, NewsContentResult.class);
    }

    /**
     * 保存风格接口数据
     */
    public void saveStyleCards(NewsStyleCardParams params, NewsContentResult response) {
        String channelCode = TextUtils.isEmpty(params.getChannelId()) ? params.getChannelCode() : params.getChannelId();
        // Same key formula as getStyleCards, version code included.
        String key = "StyleCards" + AppThemeInstance.getInstance().getSiteId() + channelCode + AppUtils.getVersionCode(context);
        cache.putObject(key, response);
    }

    /**
     * 获取主界面最新黏贴板内容
     */
    public String getClipboardText() {
        return cache.getAsString("ClipboardText");
    }

    /**
     * 保存主界面最新黏贴板内容
     */
    public void saveClipboardText(String text) {
        cache.put("ClipboardText", text);
    }

    public String getSnapMediaId() {
        String snapMediaId = cache.getAsString("SNAP_MEDIA_ID");
        // Missing or empty values come back as "", never null.
        if (!TextUtils.isEmpty(snapMediaId)) {
            return snapMediaId;
        }
        return "";
    }

    public void saveSnapMediaId(String snapMediaId) {
        cache.put("SNAP_MEDIA_ID", snapMediaId);
    }

    /*############################ 频道列表接口缓存 ################################*/
    public ChannelListResult getChannelList(ChannelListParams channelParams) {
        // With safe mode on, the cache is bypassed unless the params ask to use it: the read
        // returns null and the save below writes nothing.
        if (SpUtils.getBoolean(BaseApplication.instance(), "KEY_IS_OPEN_SAFE_MODE") && !channelParams.isUseCache()) {
            //安全模式
            return null;
        }
        String code;
        // A non-empty pid takes precedence over the code.
        if (TextUtils.isEmpty(channelParams.getPid())) {
            code = channelParams.getCode();
        } else {
            code = channelParams.getPid();
        }
        int isLocal = channelParams.isUseLocalSort() ? 1 : 0;
        // The last part is 1 or 0 for local sorting, so sorted and unsorted lists are cached
        // apart; site "s1", code "news" with local sort gives "ChannelListResults1news1".
        String key = "ChannelListResult" + AppThemeInstance.getInstance().getSiteId() + code + isLocal;
        return cache.getAsObject(key, ChannelListResult.class);
    }

    public void saveChannelList(ChannelListParams channelParams, ChannelListResult info) {
        // Same safe-mode test as the read, so nothing is written that the read would skip.
        if (SpUtils.getBoolean(BaseApplication.instance(), "KEY_IS_OPEN_SAFE_MODE") && !channelParams.isUseCache()) {
            //安全模式
            return;
        }
        String code;
        if (TextUtils.isEmpty(channelParams.getPid())) {
            code = channelParams.getCode();
        } else {
            code = channelParams.getPid();
        }
        int isLocal = channelParams.isUseLocalSort() ? 1 : 0;
        // Must stay identical to the key built in getChannelList.
        String key = "ChannelListResult" + AppThemeInstance.getInstance().getSiteId() + code + isLocal;
        cache.putObject(key, info);
    }

    /*############################ 存储置顶新闻内容 ################################*/
    public NewsContentResult getStickyNews() {
        String key = "StickyNews" + AppThemeInstance.getInstance().getSiteId();
        return cache.getAsObject(key, NewsContentResult.class);
    }

    public void saveStickyNews(NewsContentResult stickyNews) {
        String key = "StickyNews" + AppThemeInstance.getInstance().getSiteId();
        cache.putObject(key, stickyNews);
    }

    public void markAsOne(String key) {
        // Stores the string "1", which getIntValue reads back as 1.
        cache.put(key, String.valueOf(1));
    }

    public boolean hasKey(String key) {
        try {
            // Any non-null entry counts as present, whatever its value.
            Object object = cache.getEntry(key);
            if (null != object) {
                return true;
            }
        } catch (FileNotFoundException e) {
            Log.e("LocalDataManager", "hasKey: " + key);
        } catch (Throwable e) {
        }
        return false;
    }

    public void markAsZero(String key) {
        // Stores "0"; the key still exists afterwards, so hasKey reports true.
        cache.put(key, String.valueOf(0));
    }

    /**
     * 获取当前用户的积分缓存
     */
    public AddIntegralResponse getAddIntegral(String key) {
        // Logged out means no result.
        if (getUserInfo() == null) {
            return null;
        }
        // The user id is appended, so each user's integral entries are kept apart; key "share"
        // with user "7" gives "share7".
        key = key + getUserInfo().getId();
        return cache.getAsObject(key, AddIntegralResponse.class);
    }

    public void saveAddIntegral(AddIntegralResponse addIntegralResponse) {
        if (addIntegralResponse != null && getUserInfo() != null) {
            // Like the getter, nothing is saved while logged out.
            String key = addIntegralResponse.getCode() + getUserInfo().getId();
            cache.putObject(key, addIntegralResponse);
        }
    }


    public AddIntegralResponse getAddIntegralWithDate(String prefix, String suffix) {
        if (getUserInfo() == null || prefix == null) {
            return null;
        }
        // Today's date leads the key, so entries from earlier days are no longer found and the
        // lookup starts over each day.
        String key = DateUtils2.getTodayDate() + prefix + suffix + getUserInfo().getId();
        return cache.getAsObject(key, AddIntegralResponse.class);
    }

    public void saveAddIntegralWithKey(String prefix, AddIntegralResponse response) {
        if (response == null || prefix == null || getUserInfo() == null) {
            return;
        }
        // The response code stands in the place of the getter's suffix, so a read finds this entry
        // only when its suffix equals that code on the same day.
        String key = DateUtils2.getTodayDate() + prefix + response.getCode() + getUserInfo().getId();
        cache.putObject(key, response);
    }

    /**
     * 最新保存的转发频道的id
     */

    public String getLastRtfChannelId() {
        return cache.getAsObject("LastRtfChannelId", String.class);
    }

    public void saveLastRtfChannelId(String id) {
        cache.putObject("LastRtfChannelId", id);
    }

    public void removeData(String key) {
        // Deletes any entry by raw key, with no prefix added.
        cache.remove(key);
    }

    /**
     * 通过key获取value集合
     */
    public List<String> getStringList(String key) {
        String result = cache.getAsString(key);
        if (!TextUtils.isEmpty(result)) {
            List<String> list = new ArrayList<>();
            // Splits on commas, so an item that itself holds a comma comes back as two items.
            List<String> tempList = Arrays.asList(result.split(","));
            // Copied into an ArrayList because Arrays.asList gives a fixed-size list; callers can
            // add or remove items.
            list.addAll(tempList);
            return list;
        }
        // Returns null both when the key is missing and when an empty list was saved.
        return null;
    }

    /**
     * 通过key存value集合
     */
    public void saveStringList(String key, List<String> list) {
        String value = "";
        // A null or empty list is stored as "", which getStringList reads back as null; ["a","b"]
        // is stored as "a,b".
        if (list != null && list.size() > 0) {
            value = TextUtils.join(",", list);
        }
        cache.put(key, value);
    }

    public boolean isAppointed(String id) {
        // The key joins the current user id and the item id, so one user's bookings do not show
        // for another.
        String key = "appointment_" + UserManager.getInstance().getUserId() + id;
        String string = cache.getAsString(key);
        // The saved value is the id itself, so a match means this exact id was stored; a missing
        // entry fails the comparison.
        return TextUtils.equals(string, id);
    }

    public void saveAppointment(String id) {
        // An empty id is ignored, so no key is built from a blank id.
        if (!TextUtils.isEmpty(id)) {
            String key = "appointment_" + UserManager.getInstance().getUserId() + id;
            cache.put(key, id);
        }
    }

    public void removeAppointment(String id) {
        if (!TextUtils.isEmpty(id)) {
            String key = "appointment_" + UserManager.getInstance().getUserId() + id;
            cache.remove(key);
        }
    }


    public void removeEntry(String key) {
        cache.remove(key);
    }

    /**
     * 通过key获取value集合
     */
    public Map<String, Long> getStringLongMap(String key) {
        Map<String, Long> map = new HashMap<>();
        String json = cache.getAsString(key);

        // Gson builds a HashMap here, so key order is not kept even though the empty case returns
        // a LinkedHashMap.
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<HashMap<String, Long>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }

        // A missing or empty entry gives a new empty, modifiable map instead of null.
        return new LinkedHashMap<>();
    }

    /**
     * 通过key存value集合
     */
    public void saveStringLongMap(Map<String, Long> map, String key) {
        // A null map is ignored, leaving any previous entry in place.
        if (map != null) {
            cache.putObject(key, map);
        }
    }

    public void markCached(String key) {
        // Writes a marker value; hasKey can then test for the entry.
        cache.put(key, "cached");
    }

    /**
     * 保存时间值
     */
    public void saveTimeValue(String key, long value) {
        // The "time:" prefix keeps time values apart from plain keys of the same name; key "sync"
        // is stored as "time:sync".
        String timeKey = "time:" + key;
        cache.put(timeKey, String.valueOf(value));
    }

    /**
     * 获取时间值
     */
    public long getTimeValue(String key) {
        String timeKey = "time:" + key;
        String value = cache.getAsString(timeKey);
        if (!TextUtils.isEmpty(value)) {
            // Long.parseLong throws NumberFormatException if the stored text is not a whole
            // number.
            return Long.parseLong(value);
        }

        // A missing or empty entry reads as 0.
        return 0;
    }

    public int getIntValue(String key) {
        String result = cache.getAsString(key);
        if (!TextUtils.isEmpty(result)) {
            // Integer.parseInt throws NumberFormatException on non-numeric text; markAsOne and
            // markAsZero store "1" and "0", which parse cleanly.
            return Integer.parseInt(result);
        }
        return 0;
    }

    public void saveBbsCode(String bbsCode) {
        cache.put("bbsCode", bbsCode);
    }

    public String getBbsCode() {
        return cache.getAsObject("bbsCode", String.class);
    }

    public AliTokenResponse getAliToken() {
        Gson gson = new Gson();
        // The token is stored as Gson JSON text by saveAliToken and parsed back here.
        AliTokenResponse response = gson.fromJson(cache.getAsString("ali_token"), AliTokenResponse.class);
        // A cached token is used only while the current time is before its credentials'
        // expiration; otherwise null tells the caller to fetch a new one.
        if (response != null && System.currentTimeMillis() < DateUtils2.parseTimestamp(response.getCredentials().getExpiration())) {
            //缓存的token可用
            return response;
        }
        //其他情况都需要重新获取token
        return null;
    }

    public void saveAliToken(AliTokenResponse response) {
        // Only a token that has credentials and has not yet expired is written, so an expired
        // token never overwrites the saved one.
        if (response != null && response.getCredentials() != null && System.currentTimeMillis() < DateUtils2.parseTimestamp(response.getCredentials().getExpiration())) {
            //token未过期时才缓存
            cache.put("ali_token", new Gson().toJson(response));
        }
    }

    public void saveBoundStreet(BindRankModularData info) {
        // Null clears the bound street rather than storing a null.
        if (info == null) {
            cache.remove("UserBoundStreet");
        } else {
            cache.putObject("UserBoundStreet", info);
        }
    }

    public BindRankModularData getBoundStreet() {
        return cache.getAsObject("UserBoundStreet", BindRankModularData.class);
    }
}
