// Stand-in for the PictureScanFileUtil in the app's copy of PictureSelector (com.dravator.luck): the MIME
// type of a file from its extension.
package com.dravator.luck.picture.lib.tools;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public class PictureScanFileUtil {
    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String type = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (type != null) return type;
        }
        return "application/octet-stream";
    }
}
