/*
 * Applies drawables to views by resource name. The incoming name carries a file extension, which
 * is cut at the first dot before lookup through ColorUtils; setThemedImage also tints the drawable
 * with the theme color.
 */
package com.dravator.basic.dao.utils;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public class ImageResourceUtils {
    public static void setThemedImage(ImageView imageView, String iconNormal) {
        // The name must contain a dot, as in icon_home.png becoming icon_home. Without one,
        // indexOf returns -1 and substring throws.
        String normal = iconNormal.substring(0, iconNormal.indexOf("."));
        Drawable tmpDrawable = ColorUtils.getDrawableByName(imageView.getContext(), normal);
        if (tmpDrawable != null) {
            tmpDrawable.setColorFilter(AppThemeInstance.getInstance().getThemeColor(), PorterDuff.Mode.SRC_ATOP);
            imageView.setImageDrawable(tmpDrawable);
            // After the tinted drawable is set, it is replaced by the bitmap ViewBitmapUtils
            // returns for the view. Nothing changes when no drawable matches the name.
            Bitmap temp = ViewBitmapUtils.getViewBitmap(imageView);
            imageView.setImageBitmap(temp);
        }
    }

    public static void setBackgroundByName(View view, String resName) {
        String baseName = resName.substring(0, resName.indexOf("."));
        int resId = ColorUtils.getDrawableIdByName(view.getContext(), baseName);
        view.setBackgroundResource(resId);
    }

    public static void setImageByName(ImageView imageView, String resName) {
        String baseName = resName.substring(0, resName.indexOf("."));
        int resId = ColorUtils.getDrawableIdByName(imageView.getContext(), baseName);
        imageView.setImageResource(resId);
    }


}
