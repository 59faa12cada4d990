/*
 * Subclassing TypeToken with a concrete type argument keeps ArrayList<JsonObject> available at
 * runtime, so Gson can decode a JSON array into a list of JsonObject.
 */
package com.dravator.module_uar.http;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Description:
 * 包装Json的token
 */
class JsonObjectListToken extends TypeToken<ArrayList<JsonObject>> {
    public JsonObjectListToken() {
    }
}
