/*
 * Builds and shows a bottom list dialog whose rows come from DialogItem objects. DialogBuilder
 * fills the fields of one new instance, and initWidget applies them when the view is set up: it
 * sets the cancel behaviour, then attaches a RecyclerView with a DialogListAdapter and a divider
 * decoration. A click on a row that is not highlighted may move the choice indicator, posts a
 * dismiss to the list, and then passes the click to the caller's listener. For DialogItem fields,
 * zero or false means the adapter uses its default value.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class BottomListDialog extends BaseBottomDialog {


    /**
     * Rows in display order. DialogBuilder.addItem creates this list on first use, so it stays
     * null until an item is added. The divider providers read its size.
     */
    private List<DialogItem> items;

    /**
     * Left and right inset of the dividers in pixels, used for every divider except the one at
     * items.size() - 2. It starts at 0.
     */
    private int dividerMargin;
    /**
     * Passed to show(FragmentManager, String). The builder sets it to the simple class name of the
     * activity.
     */
    private String title;

    private boolean singleChoice;
    /**
     * -1 means no row shows the choice indicator. The value is copied into the adapter in
     * initWidget.
     */
    private int checkedPosition = -1;

    private OnItemClickListener onItemClickListener;
    /**
     * Stored by the builder and applied only in initWidget, together with the next two fields.
     */
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private DialogInterface.OnCancelListener cancelListener;

    @Override
    public int getBackgroundColorId() {
        return R.color.white;
    }

    /**
     * Needs an instance made by DialogBuilder, because only the builder sets fragmentManager.
     */
    public void show() {
        show(fragmentManager, title);
    }

    private FragmentManager fragmentManager;
    @Override
    public int getContentLayoutId() {
        return R.layout.layout_dialog_bottom_list;
    }

    @Override
    public void initWidget(Bundle root) {
        super.initWidget(root);

        setCancelable(cancelable);

        // getDialog() can be null. In that case the touch-outside setting and the cancel listener
        // are not applied.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnCancelListener(cancelListener);
        }
        RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv.setLayoutManager(new LinearLayoutManager(context));

        // The adapter gets the same items list and single-choice flag. The starting checked
        // position is pushed in before the adapter is attached.
        DialogListAdapter adapter = new DialogListAdapter(items, singleChoice);
        adapter.setCheckedPosition(checkedPosition);
        // The lambda captures the typed adapter and the RecyclerView, so onItemClicked can move
        // the indicator and post the dismiss.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClicked(adapter, rv, adapter1, view, position));
        rv.setAdapter(adapter);
        // Every divider is the 0.5dp base size except the one at position items.size() - 2, which
        // is ten times thicker. With four items, that is position 2.
        rv.addItemDecoration(new ItemDivider.ItemDividerBuilder(context).sizeProvider(new FlexibleDividerDecoration.SizeProvider() {
            int size = SizeUtils.dp2px(0.5f);
            int lastSize = size * 10;

            @Override
            public int dividerSize(int position, RecyclerView parent) {
                if (position == items.size() - 2) {
                    return lastSize;
                } else {
                    return size;
                }
            }
        }).colorProvider(new FlexibleDividerDecoration.ColorProvider() {
            // Parsed once when the provider is created, then returned for every position.
            int color = Color.parseColor("#F7F7F7");

            @Override
            public int dividerColor(int position, RecyclerView parent) {
                return color;
            }
        }).marginProvider(new ItemDivider.MarginProvider() {
            @Override
            public int dividerLeftMargin(int position, RecyclerView parent) {
                // The thick divider has no inset, so it spans the full width. All other dividers
                // are inset by dividerMargin on both sides.
                if (position == items.size() - 2) {
                    return 0;
                }
                return dividerMargin;
            }

            @Override
            public int dividerRightMargin(int position, RecyclerView parent) {
                if (position == items.size() - 2) {
                    return 0;
                }
                return dividerMargin;
            }
        }).build());
    }

    /**
     * adapter and adapter1 refer to the same adapter. The first is typed so setCheckedPosition can
     * be called; the second is what the click listener receives.
     */
    private void onItemClicked(DialogListAdapter adapter, RecyclerView rv, BaseQuickAdapter adapter1, View view, int position) {
        Object object = adapter1.getItem(position);
        if (object instanceof DialogItem) {
            DialogItem item = (DialogItem) object;
            // A highlighted row ignores the click entirely: the dialog is not dismissed and the
            // listener is not called.
            if (item.isHighlighted()) {
                return;
            }
        }
        if (object instanceof DialogItem) {
            DialogItem item = (DialogItem) object;
            // In single-choice mode, rows whose checkable flag is false are the ones that take the
            // indicator. This matches the condition in convert.
            if (singleChoice && !item.isCheckable()) {
                adapter.setCheckedPosition(position);
            }
        }
        // post queues the dismiss, so the listener below runs before the dialog closes.
        rv.post(this::dismiss);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(adapter1, view, position);
        }
    }

    /**
     * Each builder wraps one dialog instance. Its setters write straight into that instance's
     * fields.
     */
    public static class DialogBuilder {
        private BottomListDialog dialog;

        public DialogBuilder(FragmentActivity context) {
            dialog = new BottomListDialog();
            // The fragment manager and show tag both come from the activity given here.
            dialog.title = context.getClass().getSimpleName();
            dialog.fragmentManager = context.getSupportFragmentManager();
        }

        public DialogBuilder addItem(DialogItem item) {
            if (dialog.items == null)
                dialog.items = new ArrayList<>();

            dialog.items.add(item);

            return this;
        }

        public DialogBuilder setSingleChoice() {
            dialog.singleChoice = true;
            return this;
        }

        public DialogBuilder setCheckedPosition(int checkedPosition) {
            dialog.checkedPosition = checkedPosition;
            return this;
        }

        public DialogBuilder setOnItemClickListener(OnItemClickListener listener) {
            dialog.onItemClickListener = listener;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            dialog.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            dialog.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
            dialog.cancelListener = cancelListener;
            return this;
        }

        /**
         * Returns the same instance every time, so calling a setter after build still changes that
         * dialog.
         */
        public BottomListDialog build() {
            return dialog;
        }

    }

    /**
     * Draws each DialogItem as one row. In single-choice mode it shows an indicator on the row at
     * checkedPosition.
     */
    public class DialogListAdapter extends BaseQuickAdapter<DialogItem, BaseViewHolderKt> {

        private boolean singleChoice;

        private int checkedPosition = -1;

        /**
         * notifyDataSetChanged redraws every row, so the indicator is hidden on the old row when
         * it appears on the new one.
         */
        public void setCheckedPosition(int checkedPosition) {
            this.checkedPosition = checkedPosition;
            notifyDataSetChanged();
        }

        public DialogListAdapter(List<DialogItem> data, boolean singleChoice) {
            super(R.layout.layout_dialog_bottom_list_item, data);
            this.singleChoice = singleChoice;
        }

        @Override
        protected void convert(BaseViewHolderKt helper, DialogItem item, List<?> payloads) {
            super.convert(helper, item, payloads);
        }

        @Override
        protected void convert(BaseViewHolderKt helper, DialogItem item) {
            TextView tv = helper.getView(R.id.tv_button);
            tv.setText(item.getText());
            tv.setTextSize(item.getTextSize() == 0 ? 16 : item.getTextSize());
            tv.setTextColor(item.getTextColor() == 0 ? Color.BLACK : item.getTextColor());
            // Bold text marks rows whose selected flag is set. This is separate from the choice
            // indicator.
            tv.setTypeface(Typeface.defaultFromStyle(item.isSelected() ? Typeface.BOLD : Typeface.NORMAL));
            if (item.getIconRes() == 0) {
                // The drawables are cleared explicitly because views are recycled, so an icon from
                // an earlier row could otherwise remain.
                tv.setCompoundDrawables(null,null,null, null);
            } else {
                Drawable dr = ContextCompat.getDrawable(getContext(), item.getIconRes());
                tv.setCompoundDrawablePadding(item.getIconPadding());
                tv.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
            }

            LinearLayout container = helper.getView(R.id.fl_container);
            // The first argument becomes the normal-state colour and the second becomes the
            // pressed colour. For a plain row with pressedColor 0, the row rests white and shows
            // normalColor when pressed. If normalColor is 0, the pressed shade is derived as white
            // times 0.8. A highlighted row passes the same colour twice, so pressing it looks the
            // same as resting.
            container.setBackground(createSelectorDrawable(item.getPressedColor() == 0 ? Color.WHITE : item.getPressedColor(),
                    item.isHighlighted() ? (item.getPressedColor() == 0 ? Color.WHITE : item.getPressedColor()) : item.getNormalColor()));

            ViewGroup.LayoutParams containerLayoutParams = container.getLayoutParams();
            containerLayoutParams.height = item.getHeight() == 0 ? SizeUtils.dp2px(50f) : item.getHeight();
            container.setLayoutParams(containerLayoutParams);

            ImageView ivChoice = helper.getView(R.id.iv_choice);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();

            // Choice rows align the text to the start, with a 20dp left margin, and show the
            // indicator slot. All other rows centre the text and remove the slot.
            if (singleChoice && !item.isCheckable()) {
                params.leftMargin = SizeUtils.dp2px(20f);
                params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                if (helper.getItemPosition() == checkedPosition) {
                    ivChoice.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the indicator's space, so text in unchecked rows lines up
                    // with the checked row.
                    ivChoice.setVisibility(View.INVISIBLE);
                }
            } else {
                params.leftMargin = 0;
                params.gravity = Gravity.CENTER;
                ivChoice.setVisibility(View.GONE);
            }
            tv.setLayoutParams(params);
        }

    }

    /**
     * Converts both ints to colour strings. A checkedColor of 0 becomes null, which makes the
     * drawable derive the pressed shade from the first colour.
     */
    public static StateListDrawable createSelectorDrawable(@ColorInt int pressedColor, int checkedColor) {
        return createSelectorDrawableFromColors(ColorUtils.int2ArgbString(pressedColor),
                checkedColor == 0 ? null : ColorUtils.int2ArgbString(checkedColor));
    }

    /**
     * Create drawable for selector. When pressedColor is empty, the color of pressed state is
     * created by rgb(red*0.8, green*0.8, blue*0.8)
     *
     * @param normalColor #rrggbb or #aarrggbb
     */
    public static StateListDrawable createSelectorDrawableFromColors(String normalColor, String pressedColor) {
        // Works out the pressed and normal drawables first, then adds them as states.
        StateListDrawable action = new StateListDrawable();

        // Any parsing failure, such as a null, malformed or too-short string, happens before
        // addState runs, so the drawable is then returned with no states.
        try {
            ColorDrawable colorDrawableNormal = new ColorDrawable(Color.parseColor(normalColor));
            ColorDrawable colorDrawablePressed;
            if (TextUtils.isEmpty(pressedColor)) {
                // Characters 1-2, 3-4 and 5-6 are read as red, green and blue hex. For "#FF8040":
                // 255*0.8=204.0, 128*0.8=102.4 and 64*0.8=51.2, which are cut to 204, 102 and 51.
                String colorRed = normalColor.substring(1, 3);
                String colorGreen = normalColor.substring(3, 5);
                String colorBlue = normalColor.substring(5, 7);

                // % 256 never changes the value, because the largest product is 255*0.8=204. The
                // string is parsed back to a double and then cast to int, which drops the
                // fraction.
                colorRed = "" + Integer.parseInt(colorRed, 16) * 0.8 % 256;
                colorGreen = "" + Integer.parseInt(colorGreen, 16) * 0.8 % 256;
                colorBlue = "" + Integer.parseInt(colorBlue, 16) * 0.8 % 256;
                colorDrawablePressed = new ColorDrawable(Color.rgb((int) Double.parseDouble(colorRed), (int) Double.parseDouble(colorGreen), (int) Double.parseDouble(colorBlue)));
            } else {
                colorDrawablePressed = new ColorDrawable(Color.parseColor(pressedColor));
            }
            // StateListDrawable picks the first state set that matches, so order matters.
            // Pressed-or-focused enabled views get the pressed colour. Enabled views get the
            // normal colour. A focused but disabled view gets the pressed colour again. The empty
            // set catches everything else.
            action.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, colorDrawablePressed);
            action.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, colorDrawablePressed);
            action.addState(new int[]{android.R.attr.state_enabled}, colorDrawableNormal);
            action.addState(new int[]{android.R.attr.state_focused}, colorDrawablePressed);
            action.addState(new int[]{android.R.attr.state_window_focused}, colorDrawableNormal);
            action.addState(new int[]{}, colorDrawableNormal);
        } catch (Exception e) {
        }

        return action;
    }

    /**
     * Style data for one row. The shown constructors set only text and iconRes; every other field
     * starts at 0 or false, and the adapter treats those values as "use default".
     */
    public static class DialogItem {

        /**
         * normalColor is the row's pressed shade and pressedColor its resting colour, as passed
         * into createSelectorDrawable.
         */
        private int normalColor, pressedColor;

        public int getHeight() {
            return height;
        }

        /**
         * Row height in pixels; 0 gives 50dp.
         */
        private int height;

        public DialogItem() {
        }

        /**
         * iconRes 0 means no icon. The one-argument constructor passes 0.
         */
        public DialogItem(String text, int iconRes) {
            this.text = text;
            this.iconRes = iconRes;
        }

        public DialogItem(String text) {
            this(text, 0);
        }

        private String text;

        public int getPressedColor() {
            return pressedColor;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getIconPadding() {
            return iconPadding;
        }

        public int getNormalColor() {
            return normalColor;
        }

        public String getText() {
            return text;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getTextSize() {
            return textSize;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isCheckable() {
            return checkable;
        }

        public boolean isHighlighted() {
            return highlighted;
        }

        private int iconRes;
        private int iconPadding;
        private int textColor;
        private int textSize;
        private boolean selected;
        private boolean highlighted;
        private boolean checkable;
    }
}
