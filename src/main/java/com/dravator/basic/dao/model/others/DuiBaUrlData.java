package com.dravator.basic.dao.model.others;

/**
 * DuiBaUrlData: model, with the members its callers use.
 */
public class DuiBaUrlData {

}
