/*
 * Holds two read-only strings, sms and messageBody, which nothing here assigns, so both start
 * null.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js make msm.
 */
public class XhJsMakeMsmBean {

    private String sms;
    private String messageBody;

    public String getSms() {
        return sms;
    }

    public String getMessageBody() {
        return messageBody;
    }

}
