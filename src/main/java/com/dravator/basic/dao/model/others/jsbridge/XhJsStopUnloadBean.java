package com.dravator.basic.dao.model.others.jsbridge;

/**
 * XhJsStopUnloadBean: model, with the members its callers use.
 */
public class XhJsStopUnloadBean {

}
