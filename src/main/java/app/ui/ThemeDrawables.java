/*
 * Picks themed drawables by the app's theme color family: 0 selects the blue variant, and any
 * other value the red one. Supplies a progress drawable and recolors an EditText's text cursor.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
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
        // The cursor resource must inflate to a GradientDrawable; otherwise this cast throws
        // ClassCastException.
        GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.edittext_cursor_drawable);
        if ((AppThemeInstance.getInstance().getThemeColorFamily() == 0)) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.color_theme_blue));
        } else {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.color_theme_red));
        }
        // The size is in pixels, 4 wide by 20 tall, so the cursor's physical size varies with
        // screen density.
        gradientDrawable.setSize(4, 20);
        // API 29 and later have a public setter for the cursor drawable, so reflection is needed
        // only below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.setTextCursorDrawable(gradientDrawable);
            return;
        }
        try {
            // Sets a private field of the TextView's editor by reflection. Any failure is ignored
            // and leaves the default cursor.
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);
            Field cursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            cursorDrawable.setAccessible(true);
            // Both entries of the two-element array hold the same drawable.
            cursorDrawable.set(editor, new Drawable[]{gradientDrawable, gradientDrawable});
        } catch (Exception ignored) {
        }
    }

}
