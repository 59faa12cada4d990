package com.dravator.basic.dao.model.others;

/**
 * Model: dui ba url data.
 */
public class DuiBaUrlData {

}
