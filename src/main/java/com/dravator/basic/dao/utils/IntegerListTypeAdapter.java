/*
 * A Gson deserializer that turns a JSON array into a list by deserializing each element as the
 * list's declared element type, and turns any other JSON value into an empty list.
 */
package com.dravator.basic.dao.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntegerListTypeAdapter implements JsonDeserializer<List<?>> {

    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if(json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            // typeOfT must be a parameterized List type such as List<Integer>. A raw List type
            // fails this cast with ClassCastException.
            Type elementType = ((ParameterizedType)typeOfT).getActualTypeArguments()[0];
            List newlist = new ArrayList();

            for( JsonElement element : array){
                Object val = context.deserialize(element, elementType);
                newlist.add(val);
            }
            return newlist;
        }else {
            // JSON objects and primitives end here, and the returned empty list is immutable.
            return Collections.emptyList();
        }
    }
}
