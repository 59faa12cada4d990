/*
 * Drops an edit when the whole inserted chunk is exactly one code point from a fixed table, and
 * keeps every other edit. A static initializer fills emojiSet once, when the class loads, through
 * the two add helpers; each entry is a one-code-point string. filter logs the characters and
 * lengths of each edit, then checks the full source string against that set.
 */
package app.ui2;

import android.text.InputFilter;
import android.text.Spanned;

import com.facebook.stetho.common.LogUtil;

import java.util.HashSet;
import java.util.Set;

public class EmojiInputFilter implements InputFilter {

    /**
     * Public, mutable and shared by every instance. Each entry holds one code point, which takes
     * two chars for code points above 0xFFFF.
     */
    public static Set<String> emojiSet = new HashSet<>();
    public static Set<Object> extraSet = new HashSet<>();

    static {
        // Ranges include both ends and several of them overlap; the set simply ignores the
        // repeats.
        addCodePointRange(emojiSet, 0x1F601, 0x1F64F);
        addCodePointRange(emojiSet, 0x2702, 0x27B0);
        addCodePointRange(emojiSet, 0x1F680, 0x1F6C0);
        addSingleCodePoint(emojiSet, 0x24C2);
        addCodePointRange(emojiSet, 0x1F170, 0x1F251);
        addCodePointRange(emojiSet, 0x1F600, 0x1F636);
        addCodePointRange(emojiSet, 0x1F681, 0x1F6C5);
        addCodePointRange(emojiSet, 0x1F30D, 0x1F567);
        addSingleCodePoint(emojiSet, 0x1F004);
        addSingleCodePoint(emojiSet, 0x1F0CF);
        addCodePointRange(emojiSet, 0x1F300, 0x1F30D);
        addCodePointRange(emojiSet, 0x1F5FB, 0x1F5FF);
        addSingleCodePoint(emojiSet, 0x00A9);
        addSingleCodePoint(emojiSet, 0x00AE);
        addSingleCodePoint(emojiSet, 0x203C);
        addSingleCodePoint(emojiSet, 0x2049);
        addSingleCodePoint(emojiSet, 0x20E3);
        addSingleCodePoint(emojiSet, 0x2122);
        addSingleCodePoint(emojiSet, 0x2139);
        addCodePointRange(emojiSet, 0x2194, 0x2199);
        addCodePointRange(emojiSet, 0x21A9, 0x21AA);
        addCodePointRange(emojiSet, 0x231A, 0x231B);
        addCodePointRange(emojiSet, 0x23E9, 0x23EC);
        addSingleCodePoint(emojiSet, 0x23F0);
        addSingleCodePoint(emojiSet, 0x23F3);
        addCodePointRange(emojiSet, 0x25AA, 0x25AB);
        addCodePointRange(emojiSet, 0x25FB, 0x25FE);
        addCodePointRange(emojiSet, 0x2600, 0x26FE);
        addCodePointRange(emojiSet, 0x2934, 0x2935);
        addCodePointRange(emojiSet, 0x2B05, 0x2B07);
        addCodePointRange(emojiSet, 0x2B1B, 0x2B1C);
        addSingleCodePoint(emojiSet, 0x2B50);
        addSingleCodePoint(emojiSet, 0x2B55);
        addSingleCodePoint(emojiSet, 0x3030);
        addSingleCodePoint(emojiSet, 0x303D);
        addSingleCodePoint(emojiSet, 0x3297);
        addSingleCodePoint(emojiSet, 0x3299);
    }

    public static void addSingleCodePoint(Set<String> set, int utf32) {
        // A null set makes the call do nothing.
        if (set == null) {
            return;
        }
        emojiSet.add(new String(new int[]{utf32}, 0, 1));
    }

    public static void addCodePointRange(Set<String> set, int s, int e) {
        if (set == null) {
            return;
        }
        // A reversed range adds nothing instead of failing.
        if (s > e) {
            return;
        }
        // Example: (0x231A, 0x231B) runs the loop twice and adds two one-code-point strings.
        for (int i = s; i <= e; i++) {
            emojiSet.add(new String(new int[]{i}, 0, 1));
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = 0; i < source.length(); i++) {
            // Logs every UTF-16 unit in hex, so a code point above 0xFFFF appears as its two
            // surrogate halves.
            LogUtil.e(Integer.toHexString(source.charAt(i)));
        }
        LogUtil.e(source.toString() + " length： " + source.toString().length() + " ；bytes length： " + source.toString().getBytes().length);
        // Only an exact match of the whole source is removed. Typing one listed character returns
        // an empty string, so nothing is inserted. Pasting that character together with any other
        // character gives a longer string that is not in the set, so it is kept. start and end are
        // ignored; the full source is compared.
        return emojiSet.contains(source.toString()) ? "" : source;
    }
}
