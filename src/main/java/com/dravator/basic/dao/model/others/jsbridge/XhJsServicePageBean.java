package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js service page.
 */
public class XhJsServicePageBean {

}
