/*
 * Thin Gson wrappers: each call builds a fresh Gson. toJson3, serialize and getObject2Json produce
 * identical JSON, and fromJson3 parses into the given class.
 */
package json;

import com.google.gson.Gson;

public class JsonUtils {

    public static String toJson3(Object data) {
        return new Gson().toJson(data);
    }

    public static <T> T fromJson3(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }

    public static String serialize(Object data) {
        return new Gson().toJson(data);
    }

    public static String getObject2Json(Object data) {
        return new Gson().toJson(data);
    }
}
