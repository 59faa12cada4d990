package event;

import com.dravator.basic.dao.model.events.Event;

/** Sent through BroadcastEventBus after an operation on a manuscript succeeded. */
public class OperateSuccessEvent extends Event {
}
