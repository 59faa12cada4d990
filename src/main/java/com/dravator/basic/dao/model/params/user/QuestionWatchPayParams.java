/*
 * Carries the fields for a paid question-watch request and turns them into a string map: after the
 * parent's getMap() runs, each of username, userId, questionId and price is added only when
 * TextUtils.isEmpty finds it neither null nor empty.
 */
package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for question watch pay. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class QuestionWatchPayParams extends BaseParam {

    private String username;
    /**
     * Public, and set through setUserId; getMap() reads the field directly.
     */
    public String userId;
    private String questionId;
    /**
     * Held as text and sent exactly as set, with no numeric parsing or formatting here.
     */
    private String price;

    public QuestionWatchPayParams() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(username))
            map.put("username", username);
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        if (!TextUtils.isEmpty(questionId))
            map.put("questionId", questionId);
        if (!TextUtils.isEmpty(price))
            map.put("price", price);
        return map;
    }

}
