package com.dravator.basic.dao.model.events;

/**
 * EventBus event: comment success.
 */
public class CommentSuccessEvent {

}
