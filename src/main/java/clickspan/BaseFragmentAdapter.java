package clickspan;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * A tappable stretch of text (the "expand"/"collapse" links and the tappable body of a comment):
 * drawn in the given colour without an underline, it hands the tap to its listener.
 */
public class BaseFragmentAdapter extends ClickableSpan {

    private final Context context;
    private final View.OnClickListener listener;
    @ColorRes
    private final int colorRes;

    public BaseFragmentAdapter(Context context, View.OnClickListener listener, @ColorRes int colorRes) {
        this.context = context;
        this.listener = listener;
        this.colorRes = colorRes;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, colorRes));
        ds.setUnderlineText(false);
    }
}
