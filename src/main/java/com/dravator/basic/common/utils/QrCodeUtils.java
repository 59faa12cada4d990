/*
 * Returns a QR code bitmap for a text. If a picture named after the MD5 of the text already sits
 * in the app's external Pictures folder, that file is decoded. Otherwise the bitmap is generated
 * by the ScanService, which is found through ARouter.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.service.ScanService;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import java.io.File;

public class QrCodeUtils {

    /***
     * 获取二维码
     */
    public static Bitmap getScanBitmap(Context context, String text, int qrCodeSise, int iconSize, Bitmap icon) {
        // The cache path comes from the text's MD5 hex, so the same text always maps to the same
        // file whatever size is asked for.
        String download_path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + Md5Utils2.md5Hex(text);
        File saveQr = new File(download_path);
        // A cached file is returned as is, even if it was made at another size or with another
        // icon.
        if (saveQr.exists()) {
            return BitmapFactory.decodeFile(download_path);
        }
       return getScanBitmapForPath(context, text, qrCodeSise, iconSize, icon, download_path);
    }

    public static Bitmap getScanBitmapForPath(Context context, String text, int qrCodeSise, int iconSize, Bitmap icon, String download_path){
       return createQrCode(context, text, qrCodeSise, iconSize, icon, download_path, false);
    }

    public static Bitmap createQrCode(Context context, String text, int qrCodeSise, int iconSize, Bitmap icon, String download_path, boolean download) {
        // ScanService is looked up through ARouter on every call, so its implementation must be
        // registered with ARouter before QR codes can be made.
        ScanService scanService = ARouter.getInstance().navigation(ScanService.class);
        return scanService.generateQrCode(context, text, qrCodeSise, iconSize, icon);
    }

    /***
     * 获取二维码
     */
    public static Bitmap createQrCode(Context context, String text, Bitmap icon) {
        // The code is three quarters of the screen width, e.g. 1080 px gives 810 px, and that
        // value is also passed as the icon size.
        int windowWidth = ScreenUtils.getScreenWidth(context) * 3 / 4;
        return getScanBitmap(context, text, windowWidth, windowWidth, icon);
    }
}
