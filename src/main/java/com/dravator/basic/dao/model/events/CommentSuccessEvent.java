package com.dravator.basic.dao.model.events;

/**
 * CommentSuccessEvent: event posted on the EventBus, with the members its callers use.
 */
public class CommentSuccessEvent {

}
