/*
 * Converts between objects and JSON with Gson, creating a new Gson for every call. fromJsonSafely
 * wraps fromJson2 and returns null when the text is malformed. fromUriQuery turns a URI's query
 * parameters into an object by way of an intermediate JSON string.
 */
package app.json;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * !@explain: 封装JSON转换
 */
public class JsonUtils {
    /**
     * 转成Json
     */
    public static String toJson2(Object object){
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * 将常规Json转换成对象，解析失败时返回null
     */
    public static <T> T fromJsonSafely(String json, Class<T> clazz) {
        T javaObject = null;
        try {
            javaObject = fromJson2(json, clazz);
        } catch (JsonSyntaxException e) {
            // Only JsonSyntaxException is caught; its trace is printed and the method returns
            // null.
            e.printStackTrace();
        }
        return javaObject;
    }

    /**
     * Scheme Uri转换成对象
     */
    public static <T> T fromUriQuery(Uri uri, Class<T> clazz) throws JsonSyntaxException{
        T object = null;
        // Each name maps to the first value the URI holds for it, so "?id=5&tag=a&tag=b" becomes
        // {"id":"5","tag":"a"} before Gson parses it into clazz.
        Set<String> paramsSet = uri.getQueryParameterNames();
        if(paramsSet!=null){
            HashMap<String,String> hashMap = new HashMap<>(10);
            Iterator iterator = paramsSet.iterator();
            while (iterator.hasNext()){
                String paramItem = (String)iterator.next();
                String value = uri.getQueryParameter(paramItem);
                hashMap.put(paramItem,value);
            }
            // 转换成对象
            Gson gson = new Gson();
            String hashMapJson = gson.toJson(hashMap);
            object = gson.fromJson(hashMapJson,clazz);
        }
        return object;
    }
    public static <T> T fromJson2(String json, Class<T> clazz) throws JsonSyntaxException {
        Gson gson = new Gson();
        return gson.fromJson(json, clazz);
    }
}
