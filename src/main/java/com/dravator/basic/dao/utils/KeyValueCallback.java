/*
 * Listener for a key being removed, a key being changed, or a key being reported with its value.
 */
package com.dravator.basic.dao.utils;

public interface KeyValueCallback{
    void onKeyRemoved(String key);

    void onKeyChanged(String key, String newValue);

    void onKeyValue(String key,String newValue);
}
