package event;

/**
 * A comment was praised (or the praise taken back) on another screen: the comment, whether it is
 * praised now, and its praise count after the change.
 */
public class PraiseEvent {

    private final String commentId;
    private final boolean praise;
    private final int praiseNum;

    public PraiseEvent(String commentId, boolean praise, int praiseNum) {
        this.commentId = commentId;
        this.praise = praise;
        this.praiseNum = praiseNum;
    }

    public String getCommentId() {
        return commentId;
    }

    public boolean isPraise() {
        return praise;
    }

    public int getPraiseNum() {
        return praiseNum;
    }
}
