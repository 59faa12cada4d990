package event;

import com.dravator.basic.dao.model.events.Event;

/** Sent through BroadcastEventBus when manuscript lists should load again. */
public class RefreshEvent extends Event {
}
