/*
 * Collects the filters for a paged account-detail list and builds the request map from them.
 * getMap() lets the base class fill the common parameters first. It then adds month, businessCode,
 * utoken, lesseeCode and accountId only when they are non-empty, while flow and pageNum are always
 * sent.
 */
package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for account detail list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class AccountDetailListParams extends BaseParam {

    private String month;
    private String businessCode;
    private int flow;
    private int pageNum;
    private String utoken;
    private String lesseeCode;
    private String accountId;

    public AccountDetailListParams() {
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Called first so these keys join the common ones already in the inherited map.
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(month))
            map.put("month", month);
        if (!TextUtils.isEmpty(businessCode))
            map.put("businessCode", businessCode);
        // Ints have no empty state, so they are sent as they are: an unset flow and pageNum go out
        // as "0", while a month of "" or null is left out.
        map.put("flow", String.valueOf(flow));
        map.put("pageNum", String.valueOf(pageNum));
        // HashMap.put replaces any value the base class stored under the same key, so each
        // non-empty value here takes its place.
        if (!TextUtils.isEmpty(utoken))
            map.put("utoken", utoken);
        if (!TextUtils.isEmpty(lesseeCode))
            map.put("lesseeCode", lesseeCode);
        if (!TextUtils.isEmpty(accountId))
            map.put("accountId", accountId);
        return map;
    }

}
