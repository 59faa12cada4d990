package com.dravator.basic.dao.model.others;

/**
 * O2OLoginExchangeResponse: model, with the members its callers use.
 */
public class O2OLoginExchangeResponse {

}
