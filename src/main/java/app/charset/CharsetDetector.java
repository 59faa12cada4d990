/*
 * Guesses the charset of a byte array for ZXing decoding. An explicit CHARACTER_SET hint wins
 * first, then a UTF-16 byte-order mark. Otherwise a single pass tests the bytes against UTF-8,
 * ISO-8859-1 and Shift_JIS at once, collecting counts that rank whichever candidates stay
 * possible. The static block resolves the optional multi-byte charsets once; one the runtime lacks
 * stays null, and a null Shift_JIS rules that candidate out from the start.
 */
package app.charset;

import com.google.zxing.DecodeHintType;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Map;

/**
 * 根据字节内容猜测字符编码
 */
public final class CharsetDetector {
    public static final Charset defaultCharset = Charset.defaultCharset();

    public static final Charset shiftJisCharset;
    public static final Charset gb2312Charset;
    public static final Charset eucJpCharset;
    /**
     * True when the platform default is Shift_JIS or EUC-JP; guessCharset then accepts any valid
     * Shift_JIS input without needing long multi-byte runs.
     */
    public static final boolean defaultIsMultiByte;

    static {
        Charset c;
        try {
            c = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException uce) {
            c = null;
        }
        shiftJisCharset = c;

        try {
            c = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException uce) {
            c = null;
        }
        gb2312Charset = c;

        try {
            c = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException uce) {
            c = null;
        }
        eucJpCharset = c;

        defaultIsMultiByte =
                (shiftJisCharset != null && shiftJisCharset.equals(defaultCharset)) ||
                        (eucJpCharset != null && eucJpCharset.equals(defaultCharset));
    }

    public static Charset guessCharset(byte[] bytes, Map<DecodeHintType, ?> hints) {
        if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {
            // An unknown or unsupported hinted name makes Charset.forName throw, and the exception
            // reaches the caller instead of falling through to detection.
            return Charset.forName(hints.get(DecodeHintType.CHARACTER_SET).toString());
        }
        // Needs at least three bytes; either byte order of the mark returns UTF_16, which reads
        // the mark itself to pick endianness.
        if (bytes.length > 2 && ((bytes[0] == (byte) 0xFE && bytes[1] == (byte) 0xFF) || (bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xFE))) {
            return StandardCharsets.UTF_16;
        }
        int length = bytes.length;
        boolean canBeISO88591 = true;
        boolean canBeShiftJIS = shiftJisCharset != null;
        boolean canBeUTF8 = true;
        boolean utf8bomFound = bytes.length > 3 && bytes[0] == (byte) 0xEF && bytes[1] == (byte) 0xBB && bytes[2] == (byte) 0xBF;
        int utf8BytesLeft = 0;
        int sjisBytesLeft = 0;
        int sjisKatakanaChars = 0;
        int sjisCurKatakanaWordLength = 0;
        int sjisCurDoubleBytesWordLength = 0;
        int sjisMaxKatakanaWordLength = 0;
        int sjisMaxDoubleBytesWordLength = 0;
        int isoHighOther = 0;
        int utf8DoubleBytes = 0;
        int utf8TripleBytes = 0;
        int utf8Quadbytes = 0;
        for (int i = 0; i < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8); i++) {
            int value = bytes[i] & 0xFF;
            if (canBeUTF8) {
                if (utf8BytesLeft > 0) {
                    if ((value & 0x80) == 0) {
                        canBeUTF8 = false;
                    } else {
                        utf8BytesLeft--;
                    }
                } else if ((value & 0x80) != 0) {
                    // A lead byte's leading one bits give the sequence length: 0xE3 has 0x80, 0x40
                    // and 0x20 set but not 0x10, so two continuation bytes are expected and
                    // utf8TripleBytes grows; a 10xxxxxx byte with nothing pending, or 11111xxx,
                    // rules UTF-8 out.
                    if ((value & 0x40) == 0) {
                        canBeUTF8 = false;
                    } else {
                        utf8BytesLeft++;
                        if ((value & 0x20) == 0) {
                            utf8DoubleBytes++;
                        } else {
                            utf8BytesLeft++;
                            if ((value & 0x10) == 0) {
                                utf8TripleBytes++;
                            } else {
                                utf8BytesLeft++;
                                if ((value & 0x08) == 0) {
                                    utf8Quadbytes++;
                                } else {
                                    canBeUTF8 = false;
                                }
                            }
                        }
                    }
                }
            }
            if (canBeISO88591) {
                // Bytes 0x80–0x9F are C1 control codes in ISO-8859-1, so any of them rules it out;
                // isoHighOther counts 0xA0–0xBF plus 0xD7 and 0xF7, the high characters that are
                // not letters.
                if (value > 0x7F && value < 0xA0) {
                    canBeISO88591 = false;
                } else if (value > 0x9F) {
                    if (value < 0xC0 || value == 0xD7 || value == 0xF7) {
                        isoHighOther++;
                    }
                }
            }
            if (canBeShiftJIS) {
                // A trail byte must lie in 0x40–0xFC and not be 0x7F; a lead byte of 0x80, 0xA0 or
                // above 0xEF rules Shift_JIS out.
                if (sjisBytesLeft > 0) {
                    if (value < 0x40 || value == 0x7F || value > 0xFC) {
                        canBeShiftJIS = false;
                    } else {
                        sjisBytesLeft--;
                    }
                } else if (value == 0x80 || value == 0xA0 || value > 0xEF) {
                    canBeShiftJIS = false;
                } else if (value > 0xA0 && value < 0xE0) {
                    sjisKatakanaChars++;
                    sjisCurDoubleBytesWordLength = 0;
                    sjisCurKatakanaWordLength++;
                    if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                        sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                    }

                } else if (value > 0x7F) {
                    sjisBytesLeft++;
                    sjisCurDoubleBytesWordLength++;
                    if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                        sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                    }
                    sjisCurKatakanaWordLength = 0;
                } else {
                    sjisCurKatakanaWordLength = 0;
                    sjisCurDoubleBytesWordLength = 0;
                }
            }
        }

        // Input that ends with continuation or trail bytes still pending is a truncated sequence
        // and rules that encoding out.
        if (canBeUTF8 && utf8BytesLeft > 0) {
            canBeUTF8 = false;
        }
        if (canBeShiftJIS && sjisBytesLeft > 0) {
            canBeShiftJIS = false;
        }

        // Valid UTF-8 is chosen here only with a BOM or at least one multi-byte sequence; pure
        // ASCII falls through to the later choices.
        if (canBeUTF8 && (utf8bomFound || utf8DoubleBytes + utf8TripleBytes + utf8Quadbytes > 0)) {
            return StandardCharsets.UTF_8;
        }

        // A run of three or more katakana or double-byte characters counts as strong evidence for
        // Shift_JIS.
        if (canBeShiftJIS && (defaultIsMultiByte || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
            return shiftJisCharset;
        }

        if (canBeISO88591 && canBeShiftJIS) {
            // When both remain possible, Shift_JIS wins if the only katakana are a single pair, or
            // if symbol bytes are at least a tenth of the input: 2 such bytes in 20 gives 20 >=
            // 20.
            return (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2) || isoHighOther * 10 >= length ? shiftJisCharset : StandardCharsets.ISO_8859_1;
        }

        if (canBeISO88591) {
            return StandardCharsets.ISO_8859_1;
        }

        if (canBeShiftJIS) {
            return shiftJisCharset;
        }

        if (canBeUTF8) {
            return StandardCharsets.UTF_8;
        }

        // Reached only when all three candidates were ruled out.
        return defaultCharset;
    }
}
