package com.dravator.basic.dao.model.events;

/**
 * EventBus event: prira lor license.
 */
public class PriraLorLicenseEvent {

}
