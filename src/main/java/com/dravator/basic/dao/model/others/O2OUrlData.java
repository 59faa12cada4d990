package com.dravator.basic.dao.model.others;

/**
 * Model: o2 o url data.
 */
public class O2OUrlData {

}
