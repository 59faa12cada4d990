/*
 * Gson type token that captures the generic Map<Object, Object> type.
 */
package net.dravator.miniprogram;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<Object, Object>> {
    public MapTypeToken() {
    }
}
