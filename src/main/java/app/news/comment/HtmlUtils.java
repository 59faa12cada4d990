package app.news.comment;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Titles that carry HTML markup (bold, colour, entities) turned into styled text.
 */
public class HtmlUtils {

    /** A null title gives empty text. */
    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
