package event;

import com.dravator.basic.dao.model.events.Event;

/** Sent through BroadcastEventBus after a new manuscript was created. */
public class ManuscriptRefreshEvent extends Event {
}
