/*
 * Holds three read-only strings, mailto, subject and messageBody; nothing in the class assigns
 * them, so each starts null.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js send mail.
 */
public class XhJsSendMailBean {

    private String mailto;
    private String subject;
    private String messageBody;

    public String getMailto() {
        return mailto;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessageBody() {
        return messageBody;
    }

}
