/*
 * Room type converters that store a list of FastFileData as one JSON text column through Gson and
 * turn that text back into a list.
 */
package com.dravator.rmcb.dao.model.work.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravator.rmcb.dao.model.response.work.FastFileData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FastFileDateTypeConverter {
    @TypeConverter
    public static List<FastFileData> toList(String value) {
        List<FastFileData> list = new ArrayList<>();
        // Null or empty column text yields a new empty list instead of null, so callers can
        // iterate without a null check.
        if (!TextUtils.isEmpty(value)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<FastFileData>>() {
            }.getType();
            list = gson.fromJson(value, type);
        }
        return list;
    }

    @TypeConverter
    public static String toString(List<FastFileData> origin) {
        // Null and empty lists are both stored as null, so an empty list round-trips as null and
        // then back to an empty list.
        if (origin != null && !origin.isEmpty()) {
            Gson gson = new Gson();
            return gson.toJson(origin);
        }
        return null;
    }
}
