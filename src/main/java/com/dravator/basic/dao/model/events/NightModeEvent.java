package com.dravator.basic.dao.model.events;

/**
 * EventBus event: night mode.
 */
public class NightModeEvent {

}
