package com.dravator.basic.dao.model.others;

/**
 * O2OUrlData: model, with the members its callers use.
 */
public class O2OUrlData {

}
