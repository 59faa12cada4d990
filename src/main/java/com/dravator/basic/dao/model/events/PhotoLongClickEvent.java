package com.dravator.basic.dao.model.events;

/**
 * EventBus event: photo long click.
 */
public class PhotoLongClickEvent {


    public PhotoLongClickEvent() {
    }

}
