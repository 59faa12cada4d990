/*
 * Carries the id of one post, given at construction and read back through getPostId; there is no
 * setter.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: delete post detail.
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
