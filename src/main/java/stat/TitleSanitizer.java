package stat;

/**
 * Cleans a news title before it goes into a statistics event: markup tags are dropped, line breaks
 * and runs of blanks become one space, and the ends are trimmed. A null title becomes "".
 */
public final class TitleSanitizer {

    private TitleSanitizer() {
    }

    public static String sanitize(String title) {
        if (title == null) {
            return "";
        }
        return title.replaceAll("<[^>]*>", "")
                .replaceAll("\\s+", " ")
                .trim();
    }
}
