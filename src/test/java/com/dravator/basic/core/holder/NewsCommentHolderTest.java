/*
 * Binds NewsCommentHolder twice into the same item_news_comment row with one comment that carries
 * four replies and a childNum of 4, then reads back the rows of its nested child list. The
 * expected content is the four replies in order followed by exactly one extra entry flagged
 * isViewAllReplies, so a second bind that appended another total row would make the size 6.
 */
package com.dravator.basic.core.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.news.adapter.CommentAdapter;

/** A top-level comment with its first replies and a row with the total count of replies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsCommentHolderTest {

    /**
     * Builds a CommentBean used both for the top-level comment and for its replies; only id,
     * username and text are set.
     */
    private static CommentBean reply(String id, String text) {
        CommentBean reply = new CommentBean();
        reply.setId(id);
        reply.setUsername("读者" + id);
        reply.setTxt(text);
        return reply;
    }

    @Test
    public void aCommentBoundAgainShowsItsTotalRowOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        View row = LayoutInflater.from(activity).inflate(R.layout.item_news_comment, parent, false);
        parent.addView(row);
        CommentBean comment = reply("c1", "写得好");
        // the server sends all four replies with their count
        List<CommentBean> replies = new ArrayList<>();
        replies.add(reply("r1", "同意"));
        replies.add(reply("r2", "支持"));
        replies.add(reply("r3", "学习了"));
        replies.add(reply("r4", "转发"));
        comment.setList(replies);
        // childNum equals the list size here, so the list shows all four replies and the total row
        // is the one extra entry after them.
        comment.setChildNum(4);
        NewsCommentHolder binder = new NewsCommentHolder(new CommentAdapter(activity));
        XYBaseViewHolder holder = new XYBaseViewHolder(row);

        // the row is bound again as the list scrolls back to it
        binder.bindData(holder, comment, 0);
        // Same holder and same bean again: whatever the first bind put into the child list has to
        // be replaced, not added to.
        binder.bindData(holder, comment, 0);

        LRecyclerView childList = row.findViewById(R.id.rlv_child_comment);
        // The child list wraps its adapter in an LRecyclerViewAdapter, so getInnerAdapter is
        // needed to reach the CommentAdapter and its rows.
        CommentAdapter shown = (CommentAdapter) ((LRecyclerViewAdapter) childList.getAdapter()).getInnerAdapter();
        List<?> rows = shown.getList();
        // Four replies plus one total row gives 5; a duplicated total row on rebind would give 6.
        assertEquals(5, rows.size());
        assertEquals("r4", ((CommentBean) rows.get(3)).getId());
        // The last row is the view-all entry rather than a reply.
        assertTrue(((CommentBean) rows.get(4)).isViewAllReplies());
    }
}
