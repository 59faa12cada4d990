package com.dravator.basic.dao.model.events;

/**
 * PriraLorLicenseEvent: event posted on the EventBus, with the members its callers use.
 */
public class PriraLorLicenseEvent {

}
