package keygen;

import com.dravator.basic.common.utils.Md5Utils2;

/**
 * Turns a video URL into the key its saved progress is kept under: the MD5 of the whole URL, so
 * two addresses that differ only in their query are two videos.
 */
public class UrlKeyGenerator {

    public String generate(String url) {
        return Md5Utils2.md5Hex(url);
    }
}
