/*
 * ARouter provider contract for opening news content, either from a JSON object or from an
 * article's id, title and link.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

public interface NewsModuleService extends IProvider {
    void openNewsFromJson(Context context, JSONObject news);
    void openArticle(Context context, String id, String title, String link);
}
