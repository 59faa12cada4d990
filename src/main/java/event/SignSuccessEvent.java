package event;

import com.dravator.basic.dao.model.events.Event;

/** Sent through BroadcastEventBus after a manuscript was signed to a channel. */
public class SignSuccessEvent extends Event {
}
