package events;

import com.dravator.basic.dao.model.events.Event;

/** Sent through BroadcastEventBus when a manuscript has been passed to another reviewer. */
public class BroadcastEvent extends Event {
}
