package com.dravator.basic.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/** Opens a WeChat mini program through the app's registered WeChat API. */
public class WxMiniProgramUtils {

    /** Opens the release version of the mini program userName at path. */
    public static boolean launchMiniProgram(Context context, String userName, String path) {
        return launch(context, userName, path, WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE);
    }

    /**
     * Opens the mini program userName at path; type is 0 release, 1 test, 2 preview. Returns false
     * when WeChat is not installed or the app's WeChat API is not registered.
     */
    public static boolean launch(Context context, String userName, String path, int type) {
        IWXAPI api = WxApiManager.getInstance().getWxApi();
        if (api == null || !api.isWXAppInstalled() || TextUtils.isEmpty(userName)) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path == null ? "" : path;
        req.miniprogramType = type;
        return api.sendReq(req);
    }
}
