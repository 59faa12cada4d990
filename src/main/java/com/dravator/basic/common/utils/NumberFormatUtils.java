/*
 * Formats counts into short Chinese units, reads and splits text, highlights keywords and checks
 * form input against fixed patterns. Every count formatter ends in formatCount(long), which uses
 * oneDecimal to cut to one decimal without rounding up; the phone checks go through isTelephone,
 * where the type string picks the mobile or landline pattern. Most helpers turn null into an empty
 * result, "0" or false rather than throwing.
 */
package com.dravator.basic.common.utils;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Counts shown in lists ("1.2万"), text read from input fields, keyword highlighting and the
 * format checks of the forms (mobile, landline, e-mail, ID card, passwords).
 */
public class NumberFormatUtils {

    /**
     * Eleven digits, the first 1 and the second from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Optional area code (0 plus two or three digits, hyphen optional), seven or eight digits,
     * then an optional hyphen and extension of one to six digits, e.g. "010-12345678-123" or
     * "1234567".
     */
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    /**
     * Either 15 digits, or 17 digits followed by a digit or X in either case.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");
    private static final Pattern INTEGER = Pattern.compile("^-?\\d+$");
    /**
     * Digits only with no sign, unlike INTEGER.
     */
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");

    // ---- counts -------------------------------------------------------------------------------

    /** Below 10000 the number itself; from 10000 in 万 and from 10^8 in 亿, one decimal. */
    public static String formatCount(long count) {
        if (count < 10000) {
            // Negative counts come out as "0".
            return String.valueOf(Math.max(count, 0));
        }
        if (count < 100000000L) {
            // 12345 gives "1.2万", and 99999999 gives "9999.9万" because the decimal is cut, not
            // rounded up to 1亿.
            return oneDecimal(count, 10000) + "万";
        }
        // E.g. 150000000 gives "1.5亿".
        return oneDecimal(count, 100000000L) + "亿";
    }

    public static String formatCount(int count) {
        return formatCount((long) count);
    }

    public static String formatCount(String count) {
        if (!isNumeric(count)) {
            // Strings that are not plain digits, such as "-5" or "1.2万", come back unchanged; null
            // or empty gives "0".
            return TextUtils.isEmpty(count) ? "0" : count;
        }
        try {
            return formatCount(Long.parseLong(count));
        } catch (NumberFormatException e) {
            // Reached for digit strings too long for a long, e.g. 20 digits, which are returned as
            // they came.
            return count;
        }
    }

    /** The count alone, or the label alone while the count is zero. */
    public static String formatCount(long count, String label) {
        return count <= 0 ? label : formatCount(count);
    }

    public static String formatCount(int count, String label) {
        return formatCount((long) count, label);
    }

    public static String formatNumber(long count) {
        return formatCount(count);
    }

    public static String formatNumber(int count) {
        return formatCount((long) count);
    }

    public static String formatNumber(String count) {
        return formatCount(count);
    }

    public static String format(long count) {
        return formatCount(count);
    }

    public static String format(int count) {
        return formatCount((long) count);
    }

    private static String oneDecimal(long count, long unit) {
        // Division to one decimal place with RoundingMode.DOWN, so 19999 / 10000 gives 1.9, not
        // 2.0.
        BigDecimal value = new BigDecimal(count).divide(new BigDecimal(unit), 1, RoundingMode.DOWN);
        String text = value.toPlainString();
        // A whole result drops its ".0", e.g. 10000 gives "1" and then "1万".
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    // ---- text ---------------------------------------------------------------------------------

    public static boolean isEmpty(CharSequence text) {
        // Also counts the literal text "null" and whitespace-only text as empty.
        return text == null || text.length() == 0 || "null".contentEquals(text) || TextUtils.getTrimmedLength(text) == 0;
    }

    public static boolean isEqual(String a, String b) {
        // Null and "" compare equal.
        return TextUtils.equals(a == null ? "" : a, b == null ? "" : b);
    }

    /** Server text with HTML entities (&amp;nbsp; &amp;quot; ...) turned into plain text. */
    public static String formatText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return decode(text);
    }

    public static String format(String text) {
        return formatText(text);
    }

    public static String decode(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Text without '&' skips the HTML parse; text with one is parsed as HTML, so any tags in
        // it are interpreted as well as the entities.
        if (text.indexOf('&') < 0) {
            return text;
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    public static String getText(TextView view) {
        return view == null || view.getText() == null ? "" : view.getText().toString();
    }

    public static String getInputText(TextView view) {
        return getTrimmedText(view);
    }

    public static String getTrimmedText(TextView view) {
        return getText(view).trim();
    }

    /**
     * Cuts text into pieces of at most maxLength characters, breaking after the last sentence
     * end inside each piece where there is one (e.g. for speech engines with a length limit).
     */
    public static List<String> splitParams(String text, int maxLength) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text) || maxLength <= 0) {
            return list;
        }
        int start = 0;
        while (start < text.length()) {
            // Each piece at first spans up to maxLength characters; only when it ends before the
            // text does it look back for a sentence end.
            int end = Math.min(start + maxLength, text.length());
            if (end < text.length()) {
                // The scan stops above start, so a cut always leaves at least two characters and
                // the loop always moves forward.
                for (int i = end - 1; i > start; i--) {
                    if ("。！？；.!?;\n".indexOf(text.charAt(i)) >= 0) {
                        // Cuts just after the mark: "Hi. How are you?" with maxLength 8 gives
                        // "Hi.", " How are", " you?", pieces kept untrimmed.
                        end = i + 1;
                        break;
                    }
                }
            }
            list.add(text.substring(start, end));
            start = end;
        }
        return list;
    }

    /** The text with every occurrence of keyword in the given colour. */
    public static SpannableStringBuilder highlightKeyword(int color, String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return builder;
        }
        // Matching is case-insensitive by lowercasing both texts, and the spans use the lowercased
        // indices.
        String lower = text.toLowerCase();
        String key = keyword.toLowerCase();
        int index = lower.indexOf(key);
        while (index >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so overlaps are not marked: "aaa" with keyword
            // "aa" gets one span at 0.
            index = lower.indexOf(key, index + key.length());
        }
        return builder;
    }

    public static SpannableStringBuilder highlight(int color, String text, String keyword) {
        return highlightKeyword(color, text, keyword);
    }

    public static SpannableStringBuilder highlight(String color, String text, String keyword) {
        // The colour string goes through ColorUtils.parseColor first.
        return highlightKeyword(ColorUtils.parseColor(color), text, keyword);
    }

    // ---- checks -------------------------------------------------------------------------------

    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && NUMERIC.matcher(text).matches();
    }

    public static boolean isInteger(String text) {
        // Trims and allows a leading minus, whereas isNumeric does neither.
        return !TextUtils.isEmpty(text) && INTEGER.matcher(text.trim()).matches();
    }

    public static boolean isMobile(CharSequence text) {
        return text != null && MOBILE.matcher(text.toString().trim()).matches();
    }

    public static boolean isMobileNumber(CharSequence text) {
        return isMobile(text);
    }

    /** type "1": a landline number (with or without area code); otherwise a mobile number. */
    public static boolean isTelephone(String type, CharSequence text) {
        if (text == null) {
            return false;
        }
        String value = text.toString().trim();
        // Any type other than "1", null included, checks the mobile pattern.
        return "1".equals(type) ? LANDLINE.matcher(value).matches() : MOBILE.matcher(value).matches();
    }

    public static boolean isLandline(String type, CharSequence text) {
        return isTelephone(type, text);
    }

    /** type "2": a mobile or a landline number; other types as isTelephone. */
    public static boolean checkNumber(String type, CharSequence text) {
        if ("2".equals(type)) {
            // Type "2" accepts a number matching either pattern, e.g. "010-12345678" passes here
            // as it does under "1".
            return isTelephone("0", text) || isTelephone("1", text);
        }
        return isTelephone(type, text);
    }

    public static boolean isEmail(CharSequence text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text.toString().trim()).matches();
    }

    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    public static boolean isIdCard(CharSequence text) {
        return text != null && ID_CARD.matcher(text.toString().trim()).matches();
    }

    /** An 18-digit ID card number whose check digit (ISO 7064 MOD 11-2) is right. */
    public static boolean isValidIdCard(CharSequence text) {
        if (!isIdCard(text)) {
            return false;
        }
        // Uppercasing lets a lowercase x match the 'X' check character.
        String id = text.toString().trim().toUpperCase();
        if (id.length() == 15) {
            // Fifteen-digit numbers are accepted on their format alone, with no check digit to
            // test.
            return true;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // ID_CARD guarantees the first 17 characters are digits, so each term is 0..9 times
            // its weight.
            sum += (id.charAt(i) - '0') * weights[i];
        }
        // The sum mod 11 picks the expected last character: seventeen zeros give 0, so
        // "000000000000000001" passes.
        return checks[sum % 11] == id.charAt(17);
    }

    public static boolean containsDigitAndLetter(String text) {
        if (text == null) {
            return false;
        }
        boolean digit = false;
        boolean letter = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII digits and letters count; "abc123" passes, while "密码123" and "abc!!!" do
            // not.
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            }
        }
        return digit && letter;
    }

    public static boolean containsNumberAndLetter(String text) {
        return containsDigitAndLetter(text);
    }

    public static boolean containsLetterAndDigit(String text) {
        return containsDigitAndLetter(text);
    }
}
