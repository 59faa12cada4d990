package listener;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.comment.CommentController;

/**
 * A screen that lists the comments of a media item: it pages them with pull-to-refresh and
 * load-more, receives the comment lists from {@link CommentController} and the results of posting a
 * comment or a reply.
 */
public interface CommentView extends OnRefreshLoadMoreListener, CommentController.MListListener,
        CommentController.MCommentListener {
}
