/*
 * Popup shown next to a list item that offers three fixed reasons for hiding the item plus a route
 * to a free-text suggestion dialog, and reports the choice through SuggestListener. The
 * constructor builds a full-screen focusable window with a dim backdrop, fills the reason list and
 * wires every click. showAtAnchor asks computeAnchorPosition where the card and its arrow go
 * relative to the anchor, then shows the window at the top of the screen and moves mainContainer
 * by margins. A reason tap reports onSelected(label, false). The suggestion route passes the same
 * listener to RecommendSuggestDialog, which reports onSelected(comment, true).
 */
package app.dialog3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.StatusBarHelper;
import com.dravator.basic.common.utils.DensityUtils;

public class RecommendDeleteDialog extends PopupWindow {

    public Context context;

    public View contentView;

    public RecyclerView reasonList;

    public SuggestListener listener;

    public View mainContainer;
    public View topArrow;
    public View bottomArrow;

    public ReasonAdapter reasonAdapter;

    /**
     * Immutable row model holding a drawable resource id for the icon and the label that is also
     * passed to the listener.
     */
    public static class ReasonItem {

        public final int iconRes;
        public final String text;

        public ReasonItem(int iconRes, String text) {
            this.iconRes = iconRes;
            this.text = text;
        }
    }

    public static class ReasonAdapter extends BaseQuickAdapter<ReasonItem, BaseViewHolder> {

        public ReasonAdapter(List<ReasonItem> data) {
            super(R.layout.layout_recommend_delete_reason, data);
        }

        @Override
        public void convert(BaseViewHolder holder, ReasonItem item) {
            TextView textView = holder.getView(R.id.tv);

            textView.setText(item.text);

            holder.setImageResource(R.id.iv, item.iconRes);
        }
    }

    public interface SuggestListener {
        /**
         * suggest is the chosen reason label or the typed comment. isInput is false for a preset
         * reason and true for text from RecommendSuggestDialog.
         */
        void onSelected(String suggest, boolean isInput);
    }

    public void setListener(SuggestListener listener) {
        this.listener = listener;
    }

    public final List<String> reasonNames = new ArrayList<>();
    public final List<String> selectedNames = new ArrayList<>();

    public RecommendDeleteDialog(Context context) {
        super(context);
        this.context = context;

        // The window spans the whole screen, so the card inside is placed by margins in
        // showAtAnchor rather than by window offsets.
        initWindowSize(context);

        LayoutInflater inflater = LayoutInflater.from(context);

        contentView = inflater.inflate(R.layout.layout_recomment_delete_dialog, null);
        setContentView(contentView);
        // Focusable plus outside-touchable, together with the translucent dark background
        // drawable, lets the back key and outside touches close the popup.
        setFocusable(true);

        final ColorDrawable dw = new ColorDrawable(Color.parseColor("#331c1c1c"));
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);

        reasonList = contentView.findViewById(R.id.tagview);
        reasonList.setLayoutManager(new LinearLayoutManager(context));

        RecyclerView.ItemDecoration itemDecoration = new ItemDivider.ItemDividerBuilder(context)
                .drawable(R.drawable.divider_news_list)
                .size(SizeUtils.dp2px(4.0F)).build();

        reasonList.addItemDecoration(itemDecoration);

        List<ReasonItem> reasonItems = new ArrayList<>();

        reasonItems.add(new ReasonItem(R.drawable.ic_recommend_dislike,"不感兴趣"));
        reasonItems.add(new ReasonItem(R.drawable.ic_recommend_repeat,"内容重复"));
        reasonItems.add(new ReasonItem(R.drawable.ic_recommend_low,"内容质量差"));

        reasonAdapter = new ReasonAdapter(reasonItems);

        reasonList.setAdapter(reasonAdapter);

        mainContainer = contentView.findViewById(R.id.flMainContainer);
        topArrow = contentView.findViewById(R.id.ivTopArrow);
        bottomArrow = contentView.findViewById(R.id.ivBottomArrow);

        // Closes this popup before opening the suggestion dialog. The cast requires the
        // constructor's context to be a FragmentActivity; otherwise this tap throws
        // ClassCastException.
        contentView.findViewById(R.id.llSuggest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                RecommendSuggestDialog dialog = new RecommendSuggestDialog();
                dialog.setListener(listener);
                dialog.show(((FragmentActivity) context).getSupportFragmentManager());
            }
        });

        // Tapping the root view closes the popup without calling the listener.
        contentView.findViewById(R.id.rootMain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        reasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismisses first, then reports the tapped label with isInput false. With no
                // listener set, the tap only closes the popup.
                dismiss();
                if (listener != null) {
                    ReasonItem reasonItem = (ReasonItem) adapter.getItem(position);
                    listener.onSelected(reasonItem.text, false);
                }
            }
        });

        update();
    }

    /**
     * Window covers the full display width and the height from ScreenUtils.getScreenHeight(); clipping is disabled so
     * it can extend under the status bar.
     */
    public final void initWindowSize(Context context) {
        WindowManager wm2 = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics2 = new DisplayMetrics();
        wm2.getDefaultDisplay().getMetrics(metrics2);
        int pxWidth = metrics2.widthPixels;
        int pxHeight = ScreenUtils.getScreenHeight();
        int screenWidth = pxWidth;
        int screenHeight = pxHeight;
        setWidth(screenWidth);
        setHeight(screenHeight);
        setClippingEnabled(false);
    }

    // Places the content below the anchor, or above it when there is not enough room below.
    public final int[] computeAnchorPosition(View anchor, View contentView) {
        int[] result = new int[2];

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        anchor.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int anchorHeight = anchor.getMeasuredHeight();

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentViewHeight = contentView.getMeasuredHeight();

        int contentWidth = contentView.getMeasuredWidth();

        int screenHeight = ScreenUtils.getScreenHeight();

        // The usable height leaves out 120 dp at the bottom. Example: a 2000 px screen at density
        // 3 gives 2000 - 360 = 1640.
        int windowHeight = screenHeight - DensityUtils.dpToPx(context, 120);

        int screenWidth = DensityUtils.getScreenWidth(context);

        // The room below is windowHeight minus the anchor's top minus its height. Example: an
        // anchor at y 1500 with height 60 leaves 1640 - 1500 - 60 = 80 px, less than a 300 px
        // card, so the card goes above with the bottom arrow. An anchor at y 400 leaves 1180 px,
        // so the card goes below.
        if ((windowHeight - location[1]) - anchorHeight < contentViewHeight) {
            topArrow.setVisibility(View.GONE);
            bottomArrow.setVisibility(View.VISIBLE);
            bottomArrow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // x is the same in both branches: the card's width is measured back from the right
            // screen edge.
            result[0] = screenWidth - contentWidth;
            // With the numbers above, 1500 - 300 - 2 * 60 = 1080, so the card's bottom ends two
            // anchor heights above the anchor's top.
            result[1] = location[1] - contentViewHeight - anchorHeight * 2;

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bottomArrow.getLayoutParams();

            // The arrow's left margin is the anchor's screen x minus the arrow's width, which puts
            // the arrow's right edge at the anchor's left edge.
            params.leftMargin = location[0] - bottomArrow.getMeasuredWidth();

            bottomArrow.setLayoutParams(params);
        } else {

            result[0] = screenWidth - contentWidth;
            bottomArrow.setVisibility(View.GONE);
            topArrow.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) topArrow.getLayoutParams();
            params.topMargin = location[1];
            params.leftMargin = location[0] - topArrow.getMeasuredWidth();

            topArrow.setLayoutParams(params);

            topArrow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // Below the anchor, the card's y is the anchor's top, the same value used as the top
            // arrow's margin.
            result[1] = location[1];
        }

        return result;
    }

    public void showAtAnchor(View anchor, int leftMargin) {

        // Clears any earlier selection and rebinds the rows each time the popup is shown.
        selectedNames.clear();
        reasonAdapter.notifyDataSetChanged();

        int[] position = computeAnchorPosition(anchor, contentView);

        position[0] = position[0];

        int statusBarHeight = StatusBarHelper.getStatusBarHeight(context);
        // Adds the status bar height minus 4 dp to the y from computeAnchorPosition. Example: a 72
        // px status bar at density 3 gives 72 - 12 = 60, so y 400 becomes 460.
        int offset = statusBarHeight - SizeUtils.dp2px(4.0F);
        position[1] = position[1] + offset;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mainContainer.getLayoutParams();
        int leftMarginPx = DensityUtils.dpToPx(context, 16);
        // The card gets 16 dp side margins and the computed y as its top margin; this is what
        // positions it inside the full-screen window.
        params.setMargins(leftMarginPx, position[1], leftMarginPx, 0);

        // The offsets are 0 because the window covers the screen; the anchor only supplies the
        // window token.
        showAtLocation(anchor, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0);
    }
}
