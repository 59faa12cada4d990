package app.news.comment;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

/**
 * A tappable link inside consent text (the user agreement, the privacy policy): drawn in the
 * app's theme colour without an underline, it hands the tap to its listener.
 */
public class PrivacyLinkSpan extends ClickableSpan {

    private final View.OnClickListener listener;

    /** The context is the popup's; the colour comes from the site's theme. */
    public PrivacyLinkSpan(Context context, View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(AppThemeInstance.getInstance().getThemeColor());
        ds.setUnderlineText(false);
    }
}
