/*
 * Binds comment records into one row layout showing avatar, user name, relative post time and
 * text, plus a "more" button. Taps on that button reach the host through the base adapter's
 * child-click listener. The button is hidden on every comment whose user id is not the current
 * user's, so only one's own comments offer it.
 */
package adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.rft.R;

import app.comment.CommentUserChecker;

public class RftCommentAdapter extends BaseQuickAdapter<RftProgramCommentBean, BaseViewHolderKt> {
    public RftCommentAdapter() {
        super(R.layout.rft_comment_list_item);
        // Registering iv_more as a child-click view is what routes its taps to a child click
        // listener set on this adapter; without it the button would show but raise no child click
        // callback.
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    public void convert(BaseViewHolderKt baseViewHolder, RftProgramCommentBean item) {
        ImageLoader2.loadImageWithSize(3, getContext(), baseViewHolder.getView(R.id.iv_header), item.getUserIcon(), com.dravator.basic.core.R.drawable.ic_circle_replace, com.dravator.basic.core.R.drawable.ic_circle_replace);
        ((TextView) baseViewHolder.getView(R.id.tv_title)).setText(item.getUserName());
        ((TextView) baseViewHolder.getView(R.id.tv_time)).setText(DateUtils2.formatRelativeTimeDefault(item.getCreatetime(), false));
        ((TextView) baseViewHolder.getView(R.id.tv_content)).setText(item.getTxt());
        // setGone hides the view when passed true, so the negation removes the button exactly when
        // the comment's user id does not match the current user.
        baseViewHolder.setGone(R.id.iv_more, !CommentUserChecker.isCurrentUser(item.getUserId()));
    }
}
