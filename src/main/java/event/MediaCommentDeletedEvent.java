package event;

/**
 * Posted after a comment on a media account's content was deleted on the server; level 1 is a
 * top-level comment, other levels are replies.
 */
public class MediaCommentDeletedEvent {

    private final String commentId;
    private final int level;

    public MediaCommentDeletedEvent(String commentId, int level) {
        this.commentId = commentId;
        this.level = level;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getLevel() {
        return level;
    }
}
