/*
 * Room type converters that store a list of PhotoBean as one JSON text column through Gson and
 * turn that text back into a list.
 */
package com.dravator.rmcb.dao.model.work.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravator.rmcb.dao.model.response.work.PhotoBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PhoneBeanTypeConverter {

    @TypeConverter
    public static List<PhotoBean> toList(String value) {
        List<PhotoBean> list = new ArrayList<>();
        // Null or empty column text yields a new empty list instead of null, so callers can
        // iterate without a null check.
        if (!TextUtils.isEmpty(value)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<PhotoBean>>() {}.getType();
            list = gson.fromJson(value, type);
        }
        return list;
    }

    @TypeConverter
    public static String toString(List<PhotoBean> origin) {
        // Null and empty lists both store null, so an empty list round-trips as null and then back
        // to an empty list.
        if (origin != null && !origin.isEmpty()) {
            Gson gson = new Gson();
            return gson.toJson(origin);
        }
        return null;
    }
}
