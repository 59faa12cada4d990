package com.dravator.rmcb.common.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** For use with Gson to parse a JSON array into a List of Objects. */
class ObjectListTypeToken extends TypeToken<List<Object>> {
    public ObjectListTypeToken() {}
}
