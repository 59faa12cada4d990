package event;

import com.dravator.basic.dao.model.events.Event;

/** Sent through BroadcastEventBus when the drafts list should load again. */
public class RefreshDrafts extends Event {
}
