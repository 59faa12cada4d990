/*
 * Shows a dialog that fills the window and lists a fixed set of comments, with a close icon. The
 * constructor only stores the list. initWidget does the view work: it wires the close icon, adds a
 * divided RecyclerView with the comment adapter, hands it the list, and appends a centred
 * end-of-list text footer.
 */
package app.ui2;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import app.news.adapter.CommentFoldAdapter;

import java.util.List;

import app.dialog.BaseBottomDialog;

public class CommentListDialog extends BaseBottomDialog {
    /**
     * Stored as given and not copied. initWidget passes it to the adapter, so it must be supplied
     * before the dialog builds its views.
     */
    public final List<CommentBean> comments;

    public CommentListDialog(List<CommentBean> comments) {
        this.comments = comments;
    }

    @Override
    public int getBackgroundColorId() {
        return R.color.white;
    }

    @Override
    public void applyWindowParams(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Dimming uses the base dialog's amount. MATCH_PARENT on both axes, with bottom gravity,
        // makes the dialog cover the whole window anchored to its bottom edge.
        params.dimAmount = getBackgroundAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public int getContentLayoutId() {
        return com.dravator.basic.core.R.layout.dialog_fold_comment;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The close icon only dismisses; it asks for no confirmation and returns no result.
        findViewById(com.dravator.basic.core.R.id.iv_close).setOnClickListener(v -> dismiss());

        RecyclerView recyclerView = (RecyclerView)findViewById(com.dravator.basic.core.R.id.recycler_view);
        // Divider size, colour and side margin all come from resources, so restyling the row
        // separators is done there and not here.
        recyclerView.addItemDecoration(new ItemDivider.ItemDividerBuilder(context)
                .sizeRes(com.dravator.basic.core.R.dimen.dimen0_5)
                .colorRes(com.dravator.basic.core.R.color.common_line)
                .marginRes(com.dravator.basic.core.R.dimen.dimen12)
                .build());

        BaseQuickAdapter<CommentBean, XYBaseViewHolder> adapter = new CommentFoldAdapter();
        recyclerView.setAdapter(adapter);
        // setList runs after setAdapter, so the adapter is already attached when its rows are
        // replaced.
        adapter.setList(comments);

        // The footer is built in code. It uses 14sp text, 20dp top and bottom padding converted to
        // pixels, centred text and full width. The text is a literal rather than a string
        // resource, so it is not localised.
        TextView tv = new TextView(context);
        tv.setText("没有更多内容");
        tv.setTextSize(14);
        tv.setTextColor(ContextCompat.getColor(context, com.dravator.basic.core.R.color.theme_second_text_color));
        tv.setPadding(0, (int) DensityUtils.dpToPxDefault(20), 0, (int)DensityUtils.dpToPxDefault(20));
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        adapter.addFooterView(tv);
    }
}
