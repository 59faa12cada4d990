package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.lang.reflect.Field;

public class ThemeDrawables {

    public static Drawable getProgressDrawable(Context context) {
        if ((AppThemeInstance.getInstance().getThemeColorFamily() == 0)) {
            return ContextCompat.getDrawable(context, R.drawable.blue_progress_bar);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.red_progress_bar);
        }
    }

    public static void tintCursor(Context context, EditText editText) {
        // The cast assumes the resource is a shape drawable; otherwise it throws
        // ClassCastException.
        GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.edittext_cursor_drawable);
        if ((AppThemeInstance.getInstance().getThemeColorFamily() == 0)) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.color_theme_blue));
        } else {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.color_theme_red));
        }
        // Size is in pixels, not dp.
        gradientDrawable.setSize(4, 20);
        try {
            // Sets a private TextView field by reflection. Any failure is ignored and leaves the
            // default cursor.
            Field cursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorDrawableRes.setAccessible(true);
            // The field is int-typed in TextView, so passing a Drawable can fail and end in the
            // empty catch.
            cursorDrawableRes.set(editText, gradientDrawable);
        } catch (Exception ignored) {
        }
    }

}
