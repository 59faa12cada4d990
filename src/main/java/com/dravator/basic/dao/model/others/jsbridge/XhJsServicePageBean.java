package com.dravator.basic.dao.model.others.jsbridge;

/**
 * XhJsServicePageBean: model, with the members its callers use.
 */
public class XhJsServicePageBean {

}
