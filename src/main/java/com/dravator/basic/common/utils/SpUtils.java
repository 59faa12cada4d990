/*
 * Stores values, lists and maps in the app's default SharedPreferences, kept in one static field.
 * Every method first calls init if that field is null, so any method can be called first with a
 * valid context. Lists and maps are stored as Gson JSON strings. Writes use apply, which commits
 * to memory at once and writes to disk in the background.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

public class SpUtils {

    /**
     * Filled on first use with the default preferences of whatever context is passed then; later
     * contexts are ignored.
     */
    public static SharedPreferences preferences;

    public static <T> List<T> getStringList(Context context, String key) {
       return getList(context, key, String.class);
    }

    public static <T> List<T> getList(Context context, String key, Class elementType) {
        List<T> newList = new ArrayList<>();
        if (preferences == null) {
            init(context);
        }
        String stringList = preferences.getString(key, null);
        if (TextUtils.isEmpty(stringList)){
            return newList;
        }
        // A missing or empty key gives a new empty ArrayList. Stored JSON is parsed as a List of
        // elementType; unlike getMap, a parse error is not caught here.
        return new Gson().fromJson(stringList, new ListParameterizedType(elementType));
    }

    public static <K,V> Map<K,V> getMap(Context context, String key, Class<K> keyClass, Class<V> valueClass) {
        if (preferences == null) {
            init(context);
        }
        String mapJson = preferences.getString(key, null);
        if (TextUtils.isEmpty(mapJson)) {
            return new LinkedHashMap<>();
        }
        try{
            // TypeToken builds Map<keyClass, valueClass> so Gson converts keys and values to those
            // classes.
            ParameterizedType type = (ParameterizedType) TypeToken.getParameterized(Map.class, keyClass, valueClass).getType();
            return  new Gson().fromJson(mapJson, type);
        } catch (JsonSyntaxException | JsonIOException ioException){
            // Unparseable JSON is removed so the same bad value is not read again, and an empty
            // map is returned.
            preferences.edit().remove(key).apply();
            return new LinkedHashMap<>();
        }
    }


    public static boolean getBoolean(Context context, String key) {
        if (preferences == null) {
            init(context);
        }
        return preferences.getBoolean(key, false);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defaultValue) {
        if (preferences == null) {
            init(context);
        }
        return preferences.getBoolean(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        if (preferences == null) {
            init(context);
        }
        return preferences.getInt(key, defaultValue);
    }

    public static String getString(Context context, String key) {
        if (preferences == null) {
            init(context);
        }
        return preferences.getString(key, "");
    }

    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        if (preferences == null) {
            init(context);
        }
        return preferences.getString(key, defaultValue);
    }

    public static boolean contains(Context context, String key) {
        if (preferences == null) {
            init(context);
        }
        return preferences.contains(key);
    }

    public static long getLong(Context context, String key) {
        if (preferences == null) {
            init(context);
        }
        // A missing key reads as 0, as getBoolean reads false and getString reads "".
        return preferences.getLong(key, 0);
    }

    /**
     * 初始化
     */
    public static void init(Context context) {
        // Only the first call has an effect, so init can be called repeatedly.
        if (preferences == null) {
            //获取默认的SharedPreferences
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }


    /**
     * List 存储
     */
    public static <T> void putList(Context context, String key, List<T> list) {
        if (preferences == null) {
            init(context);
        }
        // A null or empty list removes the key, so getList reads it back as an empty list.
        if (list != null && list.size() > 0 ) {
            String json = new Gson().toJson(list);
            preferences.edit().putString(key, json).apply();
        } else {
            preferences.edit().remove(key).apply();
        }
    }

    public static <K,V> void putMap(Context context, String key, Map<K,V> data) {
        if (preferences == null) {
            init(context);
        }
        if (data != null && !data.isEmpty()) {
            // Null keys and null values are left out before writing; the copy is a HashMap, so
            // entry order is not kept.
            Map<K,V> temp = new HashMap<>();
            for (Map.Entry<K,V> entry : data.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    temp.put(entry.getKey(), entry.getValue());
                }
            }
            String mapJson = new Gson().toJson(temp);

            preferences.edit().putString(key, mapJson).apply();
        } else {
            // A null or empty map removes the key, so getMap then returns an empty map.
            preferences.edit().remove(key).apply();
        }
    }


    public static void putBoolean(Context context, String key, boolean val) {

        if (preferences == null) {
            init(context);
        }
        preferences.edit().putBoolean(key, val).apply();
    }

    public static void putInt(Context context, String key, int val) {

        if (preferences == null) {
            init(context);
        }
        preferences.edit().putInt(key, val).apply();
    }

    public static void putString(Context context, String key, String string) {

        if (preferences == null) {
            init(context);
        }
        preferences.edit().putString(key, string).apply();
    }


    public static void putLong(Context context, String key, long data) {
        if (preferences == null) {
            init(context);
        }
        preferences.edit().putLong(key, data).apply();
    }

}
