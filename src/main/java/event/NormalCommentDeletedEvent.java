package event;

/**
 * Posted after a news comment was deleted on the server: commentId is the deleted comment, reply
 * tells whether it was a reply to another comment rather than a top-level comment.
 */
public class NormalCommentDeletedEvent {

    private final String commentId;
    private final boolean reply;
    private boolean deleted;

    public NormalCommentDeletedEvent(String commentId, boolean reply) {
        this.commentId = commentId;
        this.reply = reply;
    }

    public String getCommentId() {
        return commentId;
    }

    public boolean isReply() {
        return reply;
    }

    /** A top-level comment can be taken out of a list in place; a reply needs the list reloaded. */
    public boolean isLocalDelete() {
        return !reply;
    }

    /** Works out, for a comment's detail page, whether the comment itself went (not a reply). */
    public void process() {
        deleted = !reply;
    }

    /** Valid after {@link #process()}: true when the top-level comment itself was deleted. */
    public boolean isDeleted() {
        return deleted;
    }
}
