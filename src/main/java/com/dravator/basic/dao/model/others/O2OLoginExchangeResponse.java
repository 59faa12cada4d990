package com.dravator.basic.dao.model.others;

/**
 * Model: o2 o login exchange response.
 */
public class O2OLoginExchangeResponse {

}
