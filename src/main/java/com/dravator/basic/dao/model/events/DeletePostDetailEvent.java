package com.dravator.basic.dao.model.events;

/**
 * DeletePostDetailEvent: event posted on the EventBus, with the members its callers use.
 */
public class DeletePostDetailEvent {

    private String postId;

    public DeletePostDetailEvent(String postId) {
        this.postId = postId;
    }

    public String getPostId() {
        return postId;
    }

}
