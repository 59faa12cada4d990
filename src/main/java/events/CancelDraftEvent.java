package events;

import com.dravator.basic.dao.model.events.Event;

/** Sent through BroadcastEventBus when a manuscript has been recalled from its channels. */
public class CancelDraftEvent extends Event {
}
