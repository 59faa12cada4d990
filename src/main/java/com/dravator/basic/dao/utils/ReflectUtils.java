/*
 * Walks the given activity or fragment class and each of its superclasses up to Object, checking
 * the type arguments of every generic superclass. It returns the first public constructor of such
 * an argument class that takes two parameters, a Context and the view class, so the caller can
 * build the presenter; it returns null when nothing matches.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the presenter that an activity or fragment names as a type argument of its base class,
 * and that presenter's (Context, view) constructor.
 */
public class ReflectUtils {

    public static Constructor reflectConstructor(Class<?> viewClass) {
        for (Class<?> c = viewClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (!(argument instanceof Class)) {
                    continue;
                }
                for (Constructor<?> constructor : ((Class<?>) argument).getConstructors()) {
                    Class<?>[] params = constructor.getParameterTypes();
                    // isAssignableFrom also accepts parameters declared as a supertype, such as an
                    // interface the view class implements.
                    if (params.length == 2 && params[0].isAssignableFrom(Context.class)
                            && params[1].isAssignableFrom(viewClass)) {
                        return constructor;
                    }
                }
            }
        }
        return null;
    }
}
