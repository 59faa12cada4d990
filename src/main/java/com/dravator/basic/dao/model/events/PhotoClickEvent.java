package com.dravator.basic.dao.model.events;

/**
 * EventBus event: photo click.
 */
public class PhotoClickEvent {


    public PhotoClickEvent() {
    }

}
