package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js stop unload. The page's leave dialog: its text and the texts of its two buttons.
 */
public class XhJsStopUnloadBean {

    private String text;
    private String sureText;
    private String cancelText;

    public String getText() {
        return text;
    }

    public String getSureText() {
        return sureText;
    }

    public String getCancelText() {
        return cancelText;
    }
}
