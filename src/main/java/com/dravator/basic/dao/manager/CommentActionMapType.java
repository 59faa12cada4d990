/*
 * Gson TypeToken for a LinkedHashMap<String, CommentActionBean>, so parsed entries keep their JSON
 * order.
 */
package com.dravator.basic.dao.manager;

import com.google.gson.reflect.TypeToken;
import com.dravator.basic.dao.model.response.news.CommentActionBean;

import java.util.LinkedHashMap;

class CommentActionMapType extends TypeToken<LinkedHashMap<String, CommentActionBean>> {
}
