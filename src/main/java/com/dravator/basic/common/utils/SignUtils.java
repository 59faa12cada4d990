/*
 * Builds MD5 signatures from an app key. A per-day digest hashes the key plus the local yyyyMMdd
 * date in the default time zone, so it is equal for every time on one day. A per-call digest
 * hashes the key, that daily digest and the millisecond value.
 */
package com.dravator.basic.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignUtils {

    //生成签名
    public static String dailyDigest(long timeInMs, String appKey) {
        Date date = new Date(timeInMs);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String dateStr = sdf.format(date);
        String raw = appKey + dateStr;
        return Md5Utils2.md5Hex(raw); // 32 位小写
    }

    /**
     * MD5(appKey + digest + millis)
     */
    public static String timestampDigest(long timeInMs, String appKey) {
        String digest = dailyDigest(timeInMs, appKey);
        String raw = appKey + digest + timeInMs;
        return Md5Utils2.md5Hex(raw);
    }
}
