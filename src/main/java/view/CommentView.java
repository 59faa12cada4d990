package view;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A screen that shows one comment with its replies, paged by pull-to-refresh (first page) and
 * load-more (next page).
 */
public interface CommentView extends OnRefreshLoadMoreListener {
}
