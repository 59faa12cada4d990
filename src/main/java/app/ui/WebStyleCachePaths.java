/*
 * Holds the paths used for downloaded web style files on external storage. The five constants are
 * fixed when the class loads, while the two methods build paths under the app's own Android/data
 * cache folder on each call.
 */
package app.ui;

import android.os.Environment;

import com.dravator.basic.common.utils.AppUtils;

public class WebStyleCachePaths {
    public final static String templateCacheDir = Environment.getExternalStorageDirectory() + "/webStyleFile/webTemplateCache";
    public final static String templateTempDir = Environment.getExternalStorageDirectory() + "/webStyleFile/webTemplateTemporary";
    public final static String htmlCacheDir = Environment.getExternalStorageDirectory() + "/webStyleFile/webHtmlCache";
    public final static String htmlTempDir = Environment.getExternalStorageDirectory() + "/webStyleFile/webHtmlTemporary";
    public final static String webStyleDir = Environment.getExternalStorageDirectory()+"/webStyleFile";

    public static String getStyleCacheDir(){
        // AppUtils must already hold a context, since the package name is read from it.
        return Environment.getExternalStorageDirectory() +
                "/Android/data/" + AppUtils.getContext().getPackageName()+
                "/cache"+
                "/webStyleFile/webStyleCache";
    }

    public static String getStyleTempDir(){
        return Environment.getExternalStorageDirectory() +
                "/Android/data/" + AppUtils.getContext().getPackageName()+
                "/cache"+
                "/webStyleFile/webStyleTemporary";
    }
}
