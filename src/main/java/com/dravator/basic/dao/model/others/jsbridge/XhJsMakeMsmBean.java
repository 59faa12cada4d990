package com.dravator.basic.dao.model.others.jsbridge;

/**
 * XhJsMakeMsmBean: model, with the members its callers use.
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
