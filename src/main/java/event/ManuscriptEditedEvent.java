package event;

import com.dravator.basic.dao.model.events.Event;

/** Sent through BroadcastEventBus after a manuscript was edited and saved. */
public class ManuscriptEditedEvent extends Event {
}
