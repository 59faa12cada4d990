package event;

/**
 * Posted after a news comment was deleted on the server: commentId is the deleted comment, reply
 * tells whether it was a reply to another comment rather than a top-level comment.
 */
public class NormalCommentDeletedEvent {

    private final String commentId;
    private final boolean reply;
    private boolean deleted;

    /**
     * topLevel is the flag every delete hands on (CommentController names it isReply): true for a
     * top-level comment, false for a reply.
     */
    public NormalCommentDeletedEvent(String commentId, boolean topLevel) {
        this.commentId = commentId;
        this.reply = !topLevel;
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
