package com.dravator.basic.common.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A hand-built List<elementType> type, so Gson can parse a JSON array into a list whose element
 * class is known only at runtime, as SpUtils.getList does.
 */
public class ListParameterizedType implements ParameterizedType {
    public Class elementType;

    public ListParameterizedType(Class elementType) {
        this.elementType = elementType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{elementType};
    }

    @Override
    public Type getOwnerType() {
        // List is a top-level interface, so there is no enclosing owner type.
        return null;
    }

    @Override
    public Type getRawType() {
        return List.class;
    }
}
