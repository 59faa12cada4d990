package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js stop unload.
 */
public class XhJsStopUnloadBean {

}
