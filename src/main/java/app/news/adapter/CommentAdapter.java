/*
 * Binds comments whose view type comes from one adapter-wide field rather than from each item.
 * Every item gets commentType as its type and, as text, as its key, and the holder registered for
 * that type does the binding. Types 11 to 15 and 21 to 25 map to five layouts each. Partial
 * refreshes carry an Integer payload flag and update only a row's praise count, icon and color:
 * flag 1 treats the item as a CommentBean and flag 2 as an MNewsCommentResponse. Listener fields
 * and the detail mode are held here and read back through getters.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.MNewsCommentChildHolder;
import com.dravator.basic.core.holder.MNewsCommentDetailHolder;
import com.dravator.basic.core.holder.MNewsCommentHolder;
import com.dravator.basic.core.holder.NewsCommentChildHolder;
import com.dravator.basic.core.holder.NewsCommentDetailHolder;
import com.dravator.basic.core.holder.NewsCommentHolder;
import com.dravator.basic.core.holder.NewsCommentPopChildHolder;
import com.dravator.basic.core.holder.NewsCommentPopHolder;
import com.dravator.basic.core.holder.NewsMCommentPopChildHolder;
import com.dravator.basic.core.holder.NewsMCommentPopHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import java.util.List;

public class CommentAdapter<T> extends MultiItemAdapter<T, XYBaseViewHolder> {

    /**
     * True only after setDetailMode(1).
     */
    public boolean detailMode;
    public CommentActionListener actionListener;
    public MCommentActionListener praiseListener;
    public MCommentClickListener commentClickListener;
    /**
     * Applies to all items at once; the registered ids are 11 to 15 and 21 to 25.
     */
    public int commentType;

    public CommentAdapter(Context context) {
        super(context);
        registerHolder(11, R.layout.item_news_comment, NewsCommentHolder.class);
        registerHolder(12, R.layout.item_news_child_comment_coll, NewsCommentChildHolder.class);
        registerHolder(13, R.layout.item_news_comment, NewsCommentDetailHolder.class);
        registerHolder(14, R.layout.item_news_pop_comment, NewsCommentPopHolder.class);
        registerHolder(15, R.layout.item_news_child_comment, NewsCommentPopChildHolder.class);

        registerHolder(21, R.layout.item_news_comment, MNewsCommentHolder.class);
        registerHolder(22, R.layout.item_news_child_comment_coll, MNewsCommentChildHolder.class);
        registerHolder(23, R.layout.item_news_comment, MNewsCommentDetailHolder.class);
        registerHolder(24, R.layout.item_news_pop_comment, NewsMCommentPopHolder.class);
        registerHolder(25, R.layout.item_news_child_comment, NewsMCommentPopChildHolder.class);
    }

    @Override
    public String getItemKey(T t) {
        // Every item gets the same key, e.g. commentType 14 gives "14"; the argument is ignored,
        // which is why the pop holder getters pass null.
        return String.valueOf(commentType);
    }

    @Override
    public int getItemType(T t) {
        return commentType;
    }

    public boolean isDetailMode() {
        return detailMode;
    }

    public NewsCommentPopHolder getPopHolder() {
        // Looks up the holder for type 14 under the current key; the cast matches the class
        // registered for 14 in the constructor.
        return (NewsCommentPopHolder) getHolder(14, getItemKey(null));
    }

    public NewsMCommentPopHolder getMPopHolder() {
        return (NewsMCommentPopHolder) getHolder(24, getItemKey(null));
    }

    public CommentActionListener getActionListener() {
        return actionListener;
    }

    public MCommentActionListener getPraiseListener() {
        return praiseListener;
    }

    public MCommentClickListener getCommentClickListener() {
        return commentClickListener;
    }

    public void setCommentClickListener(MCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    /**
     * Any mode other than 1, such as 0 or 2, turns detail mode off.
     */
    public void setDetailMode(int mode) {
        this.detailMode = mode == 1;
    }

    public void setActionListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setPraiseListener(MCommentActionListener praiseListener) {
        this.praiseListener = praiseListener;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    @Override
    public void onBindViewHolder(@NonNull XYBaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind through the normal path.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be an Integer; flags other than 1 and 2
            // leave the row unchanged.
            int flag = (int) payloads.get(0);
            // Read once, so the selected icon and its text share the same theme color.
            final int color = AppThemeInstance.getInstance().getThemeColor();
            switch (flag) {
                case 1:
                    TextView tv_comment_praise = holder.findViewById(R.id.tv_comment_praise);
                    // Flag 1 needs the item at this position to be a CommentBean, or the cast
                    // throws.
                    CommentBean item = (CommentBean) getItem(position);
                    tv_comment_praise.setText(NumberFormatUtils.formatCount(item.getPraiseNum()));
                    Drawable drawable;
                    // isPraise 0 shows the plain icon with the comment black text; any other value
                    // shows the selected icon tinted with the theme color.
                    if (item.getIsPraise() == 0) {
                        drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
                        tv_comment_praise.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
                    } else {
                        drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
                        if (null != drawable) {
                            // SRC_ATOP keeps the icon's shape but paints its pixels in the theme
                            // color.
                            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                        }
                        tv_comment_praise.setTextColor(color);
                    }
                    // The intrinsic-bounds variant sizes the icon itself and places it to the left
                    // of the count.
                    tv_comment_praise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    break;
                case 2:
                    TextView tv_comment_praise2 = holder.findViewById(R.id.tv_comment_praise);
                    // Flag 2 does the same for an MNewsCommentResponse item, so the flag must
                    // match the item's class.
                    MNewsCommentResponse item2 = (MNewsCommentResponse) getItem(position);
                    tv_comment_praise2.setText(NumberFormatUtils.formatCount(item2.getPraiseNum()));
                    Drawable drawable2;
                    if (item2.getIsPraise() == 0) {
                        drawable2 = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
                        tv_comment_praise2.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
                    } else {
                        drawable2 = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
                        if (null != drawable2) {
                            drawable2.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                        }
                        tv_comment_praise2.setTextColor(color);
                    }
                    tv_comment_praise2.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                    break;

            }
        }
    }

    /**
     * Reply and praise callbacks for CommentBean rows, given with the row index.
     */
    public interface CommentActionListener {
        void onReply(int index, CommentBean comment);

        void onPraise(int index, CommentBean comment);
    }

    /**
     * The same callbacks for MNewsCommentResponse rows.
     */
    public interface MCommentActionListener {
        void onReply(int index, MNewsCommentResponse comment);

        void onPraise(int index, MNewsCommentResponse comment);
    }

    /**
     * Clicks on the text of MNewsCommentResponse replies: expanding a long text, or the text itself.
     */
    public interface MCommentClickListener {
        void onExpandClick(int index, MNewsCommentResponse comment);

        void onItemClick(int index, MNewsCommentResponse comment);
    }

}
