/*
 * Binds folded comment rows: avatar, user name, an optional region label, relative creation time
 * and shrinkable content text. The content is applied only after the text view has been laid out.
 * It is posted to the view so that bindFoldText reads the view's real width.
 */
package app.news.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.utils.DateUtils2;

public class CommentFoldAdapter extends BaseQuickAdapter<CommentBean, XYBaseViewHolder> {
    public CommentFoldAdapter() {
        super(R.layout.item_fold_comment);
    }

    @Override
    public void convert(XYBaseViewHolder helper, CommentBean item) {
        // The same circular drawable serves as both placeholder and error image for the avatar.
        int place = R.drawable.ic_circle_replace;

        ImageLoader2.loadImageWithSize(3, helper.getContext(), helper.getImageView(R.id.iv_head),
                item.getHeadImg(), place, place);

        // An empty name hides the label as INVISIBLE, so it keeps its space; a recycled row that
        // once hid it is made visible again when a name is present.
        String name = item.getUsername();
        if (TextUtils.isEmpty(name)) {
            helper.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            helper.setVisibility(R.id.tv_user_name, View.VISIBLE);
            helper.setText(R.id.tv_user_name, name);
        }

        String region = item.getRegion();
        if (TextUtils.isEmpty(region)) {
            // Unlike the name, an empty region removes its label with GONE, so the label takes no
            // space.
            helper.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            helper.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            helper.setText(R.id.tv_comment_ip, helper.getContext().getString(R.string.from_format, region));
        }

        helper.setText(R.id.tv_comment_date, DateUtils2.formatRelativeTimeDefault(item.getCreateTime(), false));
        // The txt field wins when it is non-empty; content is only the fallback.
        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();
        ShrinkTextView textView = helper.getView(R.id.tv_comment_content);
        // Before layout getWidth can return 0, so posting defers the fold setup until the view has
        // been measured.
        textView.post(() -> {
            bindFoldText(textView, content);
        });
    }

    /**
     * Passes the view's current width to setLayoutWidth and then hands the text to setCloseText.
     * It is called from the posted runnable, so the width is already measured.
     */
    public static void bindFoldText(ShrinkTextView foldTextView, String sourceText) {
        foldTextView.setLayoutWidth(foldTextView.getWidth());
        foldTextView.setCloseText(sourceText);
    }
}
