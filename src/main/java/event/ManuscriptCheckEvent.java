package event;

import com.dravator.basic.dao.model.events.Event;

/** Sent through BroadcastEventBus after a manuscript's review (check) was submitted. */
public class ManuscriptCheckEvent extends Event {
}
