/*
 * Sets up a sheet with a CommentAdapter that holds a newly posted comment "a" above comment "b".
 * The replies under "b" are b1 and b2 followed by a trailing "more" entry. The sheet also holds an
 * expansion state for "b" recorded while "b" stood first. handleMChildComments is then given a
 * one-reply page for "b". The reply must be inserted before "more" in b's list, and nothing may be
 * added to "a", which now sits where "b" stood when the state was recorded.
 */
package app.news.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.subscribe.ChildCommentClickBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.news.adapter.CommentAdapter;

/** The comment sheet puts a page of replies under the comment they answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommentBottomSheetTest {

    /**
     * Each comment gets a child count of 5, which is more than the replies it holds.
     */
    private static MNewsCommentResponse comment(String id, MNewsCommentResponse... replies) {
        MNewsCommentResponse comment = new MNewsCommentResponse();
        comment.setId(id);
        comment.setChildNum(5);
        comment.setList(new ArrayList<>(Arrays.asList(replies)));
        return comment;
    }

    private static List<String> ids(List<MNewsCommentResponse> comments) {
        List<String> ids = new ArrayList<>();
        for (MNewsCommentResponse comment : comments) ids.add(comment.getId());
        return ids;
    }

    @Test
    public void repliesGoUnderTheirCommentAfterANewCommentWentOnTop() {
        CommentBottomSheet sheet = new CommentBottomSheet();
        sheet.commentAdapter = new CommentAdapter(RuntimeEnvironment.getApplication());
        MNewsCommentResponse parent = comment("b", comment("b1"), comment("b2"), comment("more"));
        MNewsCommentResponse newComment = comment("a");
        // "b" was expanded while it stood first; then "a" was posted and went on top.
        sheet.childCommentStates.add(new ChildCommentClickBean("b", 2, 0));
        sheet.commentAdapter.setList(new ArrayList<>(Arrays.asList(newComment, parent)));

        MNewsCommentListResponse page = new MNewsCommentListResponse();
        page.setList(new ArrayList<>(Arrays.asList(comment("b3"))));
        // The page is handed over with the parent id "b", so the sheet has to find the comment by
        // that id rather than by where it used to be.
        sheet.handleMChildComments(page, "b");

        // The new reply b3 lands after b1 and b2 and before the trailing "more" entry.
        assertEquals(Arrays.asList("b1", "b2", "b3", "more"), ids(parent.getList()));
        assertTrue(newComment.getList().isEmpty());
    }
}
