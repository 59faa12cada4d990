package com.dravator.basic.dao.utils;

import com.dravator.basic.common.utils.Md5Utils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Signs request parameters for the interfaces that ask for it (the "un" parameter): the values
 * are sorted, joined and hashed with MD5.
 */
public class ParamSigner {

    public static String sign(Map<String, String> params) {
        List<String> values = new ArrayList<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!"un".equals(entry.getKey()) && entry.getValue() != null) {
                    values.add(entry.getValue());
                }
            }
        }
        Collections.sort(values);
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            builder.append(value);
        }
        return Md5Utils2.md5Hex(builder.toString());
    }
}
