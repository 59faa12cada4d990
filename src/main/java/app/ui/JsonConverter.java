/*
 * Turns an org.json tree into plain Java collections: toMap and toList call each other on nested
 * objects and arrays, so a JSONObject becomes a HashMap and a JSONArray an ArrayList, with every
 * other value kept as is. Null input yields an empty collection.
 */
package app.ui;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter {

    /**
     * 将 JSON 数组转换为列表
     *
     * @param array JSON 数组
     * @return 转换后的列表
     */
    public static Object toList(JSONArray array) {
        List<Object> list = new ArrayList<>();
        if (array == null) return list;

        for (int i = 0; i < array.length(); i++) {
            try {
                Object value = array.opt(i);
                // opt gives null only for a missing entry; a JSON null arrives as JSONObject.NULL
                // and is added as that object.
                if (value == null) continue;

                if (value instanceof JSONObject) {
                    list.add(toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    list.add(toList((JSONArray) value));
                } else {
                    list.add(value);
                }
            } catch (Exception e) {
                // A failing element is logged and skipped, so later elements shift to lower
                // indices.
                LogUtils.e("Error processing array item at index " + i + " - " + e.getMessage());
            }
        }
        return list;
    }

    /**
     * 将 JSON 对象转换为映射
     *
     * @param json JSON 对象
     * @return 转换后的映射
     */
    public static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        if (json == null) return map;

        // The result is a HashMap, so the key order of the source object is not kept.
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                Object value = json.opt(key);
                if (value == null) continue;

                if (value instanceof JSONObject) {
                    value = toMap((JSONObject) value);
                } else if (value instanceof JSONArray) {
                    value = toList((JSONArray) value);
                }
                map.put(key, value);
            } catch (Exception e) {
                // A failing key is logged and left out of the map.
                LogUtils.e("Error processing key: " + key + " - " + e.getMessage());
            }
        }
        return map;
    }
}
