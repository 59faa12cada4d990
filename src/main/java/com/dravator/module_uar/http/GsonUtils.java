/*
 * Wraps Gson decoding of a JSON string into a given class, either letting syntax errors propagate
 * or turning them into a null result.
 */
package com.dravator.module_uar.http;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class GsonUtils {

    /*
    * 返回泛型T的对象    null 代表异常
    * */
    public static  <T> T fromJsonOrNull(String json, Class<T> classOfT) {
        try {
            return fromJson4(json, classOfT);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /*
    * 可以抛异常
    * */
    public static  <T> T fromJson4(String json, Class<T> classOfT)
            throws JsonSyntaxException {
        // A new Gson instance with default settings is built on each call, so no configuration is
        // shared between calls.
        return new Gson().fromJson(json, classOfT);
    }


}
