/*
 * Builds and takes apart URL query strings through static helpers. Parsing yields a map with
 * lowercased keys, optionally limited to requested keys, and the integer lookup lowercases its key
 * as well, so the two match regardless of case. Appending joins map entries onto the URL, and
 * removal cuts named parameters out with regular expressions.
 */
package app.ui;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UrlUtils {

    /**
     * @param url    尽量不要是一个结尾带问号的字符串
     */
    public static String appendParams(String url, Map<String, Object> params) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String key : params.keySet()) {
            // Each entry becomes key=value& in the map's iteration order; every value must be
            // non-null because toString is called on it.
            stringBuffer.append(key + "=" + params.get(key).toString() + "&");
        }
        String result = stringBuffer.toString();

        // Drops the trailing &, so entries a=1 and b=2 give "a=1&b=2".
        result = result.substring(0, result.length() - 1);
        // An existing query is extended with &, otherwise ? starts one: "/x" becomes "/x?a=1" and
        // "/x?y=2" becomes "/x?y=2&a=1".
        if (url.indexOf("?") >= 0) {
            url = url + "&" + result;
        } else {
            url = url + "?" + result;
        }
        return url;
    }

    public static int getIntParam(Map<String, String> paramMap, String key, int defaultValue) {
        if (paramMap == null || TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        // Lowercasing the key matches the lowercased keys that parseParams stores.
        String value = paramMap.get(key.toLowerCase());
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            System.err.println("Failed to parse integer for key: " + key + ", value: " + value + ", Error: " + e.getMessage());
            return defaultValue;
        }
    }

    public static Map<String, String> parseParams(String url, String... keys) {
        Map<String, String> paramMap = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return paramMap;
        }

        int start = url.indexOf("?");
        // No ? at all, or a ? as the last character, means there is no query, so the empty map is
        // returned.
        if (start == -1 || start == url.length() - 1) {
            return paramMap;
        }

        url = url.substring(start + 1);
        Set<String> keySet = null;
        // Without filter keys, keySet stays null and every parameter is kept; blank filter keys
        // are skipped.
        if (keys != null && keys.length > 0) {
            keySet = new HashSet<>();
            for (String key : keys) {
                if (!TextUtils.isEmpty(key)) {
                    keySet.add(key.toLowerCase());
                }
            }
        }
        String[] params = url.split("&");
        for (String p : params) {
            if (!TextUtils.isEmpty(p)) {
                String[] kv = p.split("=", 2); // 考虑到参数值可能包含 "="，限定只分割一次
                // Parts without = such as "flag" are dropped, and a later duplicate key overwrites
                // an earlier one.
                if (kv.length == 2) {
                    String key = kv[0].trim().toLowerCase(); // 去除两端空格并转换为小写
                    String value = kv[1].trim(); // 去除两端空格
                    if (keySet == null || keySet.contains(key)) {
                        paramMap.put(key, value);
                    }
                }
            }
        }
        return paramMap;
    }

    /**
     * 从 URL 中删除指定的参数
     *
     * @param url    URL
     * @param params 要删除的参数(们)
     * @return 删除指定参数后的 URL
     */
    public static String removeParams(String url, String... params) {
        for (String param : params) {
            // The first pattern removes a non-leading parameter together with its preceding &, and
            // the second removes one right after ? along with its following &: "/x?a=1&b=2" minus
            // a becomes "/x?b=2". Names are inserted as regex text, so characters such as . act as
            // metacharacters.
            url = url.replaceAll("&" + param + "=[^&]*", "");
            url = url.replaceAll("\\?" + param + "=[^&]*&?", "?");
        }
        return url;
    }


}
