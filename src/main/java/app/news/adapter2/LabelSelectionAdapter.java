/*
 * Drives a channel-management grid in which each LabelSelectionItem's item type decides both its
 * view holder and its role: 5 always selected, 2 selected, 1 and 11 unselected, and 3, 4 and 14
 * section titles. Taps and drags move items between the selected and unselected runs through
 * moveItem. moveItem reorders the shared items list in place and marks the sort as edited for
 * channelKey. An edit mode, switched by the type-3 title's action button or by a long press,
 * changes how selected items render and react. Leaving edit mode, or adding a channel, reports the
 * split lists to the save listener.
 */
package app.news.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelListListener;
import app.channel.ItemTouchCallback;
import app.channel.LabelSelectionListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.LabelSelectionItem;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.news.R;
import graphics.DrawableHelper;

import java.util.ArrayList;
import java.util.List;

public class LabelSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public LayoutInflater inflater;
    /**
     * Taken from the parent on the first onCreateViewHolder call. setEditing walks its children,
     * so it must be set before the mode changes.
     */
    public RecyclerView recyclerView;
    public List<LabelSelectionItem> items;
    public ItemTouchCallback dragListener;
    public ChannelListListener saveListener;
    public LabelSelectionListener selectListener;
    /**
     * True while in edit mode. The bind methods and click handlers read it, and only setEditing
     * changes it.
     */
    public boolean editing;
    /**
     * Milliseconds of the last ACTION_DOWN on a selected item in edit mode; reset to 0 on up or
     * cancel.
     */
    public long pressTime;
    public String channelKey;
    /**
     * Holder of the type-3 title, the only title whose action button is wired. setEditing,
     * updateEditButton and onTitleActionClick dereference it, so a type-3 holder must have been
     * created first.
     */
    public TitleHolder titleHolder;

    public LabelSelectionAdapter(List<LabelSelectionItem> items, String channelKey) {
        // A null list becomes an empty one, so the count and the find methods can iterate without
        // checks.
        this.items = items == null ? new ArrayList<>() : items;
        this.channelKey = channelKey;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type stored on the item is the view type, so setItemType decides which holder and
        // bind method the item gets when it is next created and bound.
        return items.get(position).getItemType();
    }

    public List<LabelSelectionItem> getData() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final LabelSelectionItem item = items.get(position);
        // Dispatches on the holder's own type, so each cast matches the holder built in
        // onCreateViewHolder for that type.
        switch (holder.getItemViewType()) {
            // always selected channel
            case 5:
                bindAlwaysSelected((AlwaysSelectedHolder) holder, item);
                break;
            // selected channel
            case 2:
                bindSelected((SelectedHolder) holder, item);
                break;
            // unselected channel
            case 1:
            case 11:
                bindUnselected((UnselectedHolder) holder, item);
                break;
            // section titles
            case 3:
            case 14:
                ((TitleHolder) holder).getTitleView().setText(item.getTitle());
                ((GradientDrawable) ((TitleHolder) holder).getActionView().getBackground()).setStroke(2, AppThemeInstance.getInstance().getThemeColor());
                break;
            // Type 4 binds like 3 and 14: title text plus the stroke color. Its action view was
            // hidden at creation, so only the title shows.
            case 4:
                ((TitleHolder) holder).getTitleView().setText(item.getTitle());
                ((GradientDrawable) ((TitleHolder) holder).getActionView().getBackground()).setStroke(2, AppThemeInstance.getInstance().getThemeColor());
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent passed here is the RecyclerView itself, so the first call captures it for
        // setEditing.
        if (recyclerView == null) {
            recyclerView = (RecyclerView) parent;
        }
        // Refreshed on every call; the bind methods use it for colors and drawables.
        context = parent.getContext();
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 5:
                holder = new AlwaysSelectedHolder(inflater.inflate(R.layout.item_eeds_label_always_selected, parent, false));
                ((AlwaysSelectedHolder) holder).getNameView().setTextColor(AppThemeInstance.getInstance().getThemeColor());
                // Channel holders are marked not recyclable, while the title holders below are
                // recyclable.
                holder.setIsRecyclable(false);
                break;
            case 2:
                holder = new SelectedHolder(inflater.inflate(R.layout.item_eeds_label_selected, parent, false));
                holder.setIsRecyclable(false);
                break;
            case 1:
            case 11:
                holder = new UnselectedHolder(inflater.inflate(R.layout.item_eeds_label_unselected, parent, false));
                holder.setIsRecyclable(false);
                break;
            // title with the edit button
            case 3:
                // Only type 3 is stored in titleHolder and wired to onTitleActionClick; a later
                // type-3 creation replaces the stored reference.
                holder = (titleHolder = new TitleHolder(inflater.inflate(R.layout.item_label_title, parent, false)));
                titleHolder.getNoteView().setText(context.getString(R.string.news_check_join_channel));
                titleHolder.getActionView().setOnClickListener(this::onTitleActionClick);
                holder.setIsRecyclable(true);
                break;
            case 4:
                holder = new TitleHolder(inflater.inflate(R.layout.item_label_title, parent, false));
                ((TitleHolder) holder).getActionView().setVisibility(View.GONE);
                holder.setIsRecyclable(true);
                break;
            case 14:
                holder = new TitleHolder(inflater.inflate(R.layout.item_label_title, parent, false));
                ((TitleHolder) holder).getActionView().setVisibility(View.GONE);
                ((TitleHolder) holder).getNoteView().setVisibility(View.GONE);
                holder.setIsRecyclable(true);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Shows an unselected channel as "+ name", with a span graying out only the first character. A
     * tap moves it into the selected run.
     */
    public final void bindUnselected(UnselectedHolder holder, LabelSelectionItem item) {
        // Local channels get the location icon on the right, sized to its minimum size and tinted
        // to the current text color. Other channels have compound drawables cleared, so a rebound
        // view drops any icon set earlier.
        if (isLocalChannel(item.getLabel())) {
            Drawable d = ContextCompat.getDrawable(context, R.drawable.ic_qiqu_location);
            if (d != null) {
                int w = d.getMinimumWidth();
                int h = d.getMinimumHeight();
                d.setBounds(0, 0, w, h);
                DrawableHelper.setTint(d, holder.getNameView().getCurrentTextColor());
            }
            holder.getNameView().setCompoundDrawablePadding(ConvertUtils.dp2px(2.0F));
            holder.getNameView().setCompoundDrawables(null, null, d, null);
        } else {
            holder.getNameView().setCompoundDrawables(null, null, null, null);
        }

        String text = "+ " + item.getLabel().getName();
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_cc));
        spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.getNameView().setText(spannableString);
        holder.getNameView().setOnClickListener((v) -> onUnselectedItemClick(holder, item, v));
    }

    /**
     * Uses the theme color for the main selection and the default title color otherwise, and
     * prefixes "× " in edit mode. Click, touch and long-click listeners are set on every bind,
     * replacing earlier ones.
     */
    public final void bindSelected(SelectedHolder holder, LabelSelectionItem item) {
        if (isLocalChannel(item.getLabel())) {
            Drawable d = ContextCompat.getDrawable(context, R.drawable.ic_qiqu_location);
            if (d != null) {
                int w = d.getMinimumWidth();
                int h = d.getMinimumHeight();
                d.setBounds(0, 0, w, h);
                DrawableHelper.setTint(d, holder.getNameView().getCurrentTextColor());
            }
            holder.getNameView().setCompoundDrawablePadding(ConvertUtils.dp2px(2.0F));
            holder.getNameView().setCompoundDrawables(null, null, d, null);
        } else {
            holder.getNameView().setCompoundDrawables(null, null, null, null);
        }

        if (item.getLabel().isMainSelected()) {
            holder.getNameView().setTextColor(AppThemeInstance.getInstance().getThemeColor());
        } else {
            holder.getNameView().setTextColor(context.getResources().getColor(R.color.color_tit_22_dd));
        }
        if (editing) {
            String text = "× " + item.getLabel().getName();
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_cc));
            spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.getNameView().setText(spannableString);
        } else {
            holder.getNameView().setText(item.getLabel().getName());
        }
        holder.getNameView().setOnClickListener((v) -> onSelectedItemClick(holder, item, v));
        holder.getNameView().setOnTouchListener((v, event) -> onSelectedItemTouch(holder, v, event));
        holder.getNameView().setOnLongClickListener((v) -> onSelectedItemLongClick(holder, v));
    }

    /**
     * Always-selected channels get no edit-mode prefix and no drag. A long press only enters edit
     * mode, and a tap is ignored while editing.
     */
    public final void bindAlwaysSelected(AlwaysSelectedHolder holder, LabelSelectionItem item) {
        if (isLocalChannel(item.getLabel())) {
            Drawable d = ContextCompat.getDrawable(context, R.drawable.ic_qiqu_location);
            if (d != null) {
                int w = d.getMinimumWidth();
                int h = d.getMinimumHeight();
                d.setBounds(0, 0, w, h);
                DrawableHelper.setTint(d, holder.getNameView().getCurrentTextColor());
            }
            holder.getNameView().setCompoundDrawablePadding(ConvertUtils.dp2px(2.0F));
            holder.getNameView().setCompoundDrawables(null, null, d, null);
        } else {
            holder.getNameView().setCompoundDrawables(null, null, null, null);
        }
        holder.getItemLayout().setBackgroundResource(R.color.transparent);
        holder.getNameView().setText(item.getLabel().getName());

        if (item.getLabel().isMainSelected()) {
            holder.getNameView().setTextColor(AppThemeInstance.getInstance().getThemeColor());
        } else {
            holder.getNameView().setTextColor(context.getResources().getColor(R.color.color_tit_22_dd));
        }
        holder.getNameView().setOnLongClickListener((v) -> onAlwaysSelectedLongClick(v));
        holder.getNameView().setOnClickListener((v) -> onLabelClick(item, v));
    }

    public final void onLabelClick(LabelSelectionItem item, View v) {
        if (editing) {
            return;
        }
        if (selectListener != null) {
            selectListener.onLabelSelected(item);
        }
    }

    /**
     * Returning true consumes the long press.
     */
    public final boolean onAlwaysSelectedLongClick(View v) {
        if (!editing) {
            setEditing(true);
        }
        return true;
    }

    /**
     * Leaving edit mode is always allowed. Entering it is blocked when
     * SiteConfigHelper.isVariantG() is true, the same case in which TitleHolder hides this button.
     */
    public final void onTitleActionClick(View v) {
        if (editing) {
            setEditing(false);
            titleHolder.getNoteView().setText(R.string.news_check_join_channel);
            titleHolder.getActionView().setText(R.string.news_edit);
        } else if (!SiteConfigHelper.isVariantG()) {
            titleHolder.getNoteView().setText(R.string.news_drag_sort);
            titleHolder.getActionView().setText(R.string.news_finish);
            setEditing(true);
        }
    }

    /**
     * In edit mode this starts a drag on a move more than 100 ms after ACTION_DOWN. For example, a
     * down at t and a move at t+150 ms calls onStartDrag, while a move at t+50 ms does not.
     * Returning false lets click and long-click handling go on.
     */
    public final boolean onSelectedItemTouch(SelectedHolder holder, View v, MotionEvent event) {
        if (!editing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressTime = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                long duration = System.currentTimeMillis() - pressTime;
                if (duration > 100 && dragListener != null) {
                    dragListener.onStartDrag(holder);
                }
                break;
            default:
                break;
        }
        return false;
    }

    public final void onUnselectedItemClick(UnselectedHolder holder, LabelSelectionItem item, View v) {
        addItemToSelected(holder, item);
    }

    /**
     * lastIndex is found before the item becomes type 2, so the item itself is not counted.
     * Example: in [title, A(2), B(2), title(4), C(1)], tapping C at 4 gives lastIndex 2 and
     * toPosition 3. moveItem(4, 3) then yields [title, A, B, C, title(4)].
     */
    public final void addItemToSelected(UnselectedHolder holder, LabelSelectionItem item) {
        final int lastIndex = findLastSelectedIndex();
        final int fromPosition = holder.getAdapterPosition();

        item.setItemType(2);
        // placed right after the last selected item, or after the top title when none is selected
        int toPosition = (lastIndex == -1 ? 0 : lastIndex) + 1;
        moveItem(fromPosition, toPosition);

        // Adds are reported at once. Removals, which only happen in edit mode, are reported when
        // setEditing(false) saves.
        saveChannelOrder();
    }

    /**
     * Scans from the end for the last type-2 or type-5 item; returns -1 when there is none.
     */
    public final int findLastSelectedIndex() {
        int result = -1;
        for (int i = items.size() - 1; i >= 0; i--) {
            LabelSelectionItem transferItem = items.get(i);
            if ((transferItem.getItemType() == 2) || (transferItem.getItemType() == 5)) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Outside edit mode a tap selects the channel through the listener. In edit mode it moves the
     * channel back out of the selected run.
     */
    public final void onSelectedItemClick(SelectedHolder holder, LabelSelectionItem item, View v) {
        if (editing) {
            toggleSelectedItem(holder, item);
        } else {
            if (selectListener != null) {
                selectListener.onLabelSelected(item);
            }
        }
    }

    /**
     * Enters edit mode if needed and starts a drag at once. Returning true keeps a click from
     * following the long press.
     */
    public final boolean onSelectedItemLongClick(SelectedHolder holder, View v) {
        if (!editing) {
            setEditing(true);
        }
        if (dragListener != null) {
            dragListener.onStartDrag(holder);
        }
        return true;
    }

    /**
     * Returns the index of the first type-11 item, or -1 when there is none.
     */
    public final int findAlwaysSelectedIndex() {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            LabelSelectionItem transferItem = items.get(i);
            if (transferItem.getItemType() == 11) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns the index of the first type-14 title, or -1 when there is none.
     */
    public final int findSeparatorIndex() {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            LabelSelectionItem transferItem = items.get(i);
            if (transferItem.getItemType() == 14) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns the index of the first type-1 item, or -1; type-11 items are not matched.
     */
    public final int findFirstUnselectedIndex() {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            LabelSelectionItem transferItem = items.get(i);
            if (transferItem.getItemType() == 1) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Puts the channel just before the found target by moving it to toPosition - 1, since removal
     * shifts later items left. Example: in [title, A(2), B(2), title(4), C(1)], toggling A at 1
     * finds C at 4. moveItem(1, 3) then gives [title, B, title(4), A, C]. Study channels become
     * type 11 and target the first type-11 item instead.
     */
    public final void toggleSelectedItem(SelectedHolder holder, LabelSelectionItem item) {
        final int fromPosition = holder.getAdapterPosition();
        int separatorIndex;
        final int toPosition;
        if (ChannelUtil.isStudyChannelInLongCode(item.getLabel())) {
            separatorIndex = findAlwaysSelectedIndex();
            item.setItemType(11);
        } else {
            separatorIndex = findFirstUnselectedIndex();
            item.setItemType(1);
            // With no type-1 item left and a non-empty last channel name, the type-14 title
            // becomes the target.
            if (separatorIndex == -1 && !TextUtils.isEmpty(ChannelUtil.getLastChannelName())) {
                separatorIndex = findSeparatorIndex();
            }
        }
        // With no target, toPosition is items.size(). The item then goes to size - 1, which after
        // removal is the end of the list.
        toPosition = separatorIndex == -1 ? items.size() : separatorIndex;
        moveItem(fromPosition, toPosition - 1);
    }

    public final void moveItem(int fromPosition, int toPosition) {
        // Out-of-range positions return without touching the list or the sort flag.
        if (fromPosition < 0 || fromPosition >= items.size() || toPosition < 0 || toPosition > items.size())
            return;

        final LabelSelectionItem item = items.get(fromPosition);
        // Removal comes first, so toPosition indexes the list without the moved item.
        items.remove(fromPosition);
        items.add(toPosition, item);
        // Each move that passes the check, whether from a drag, an add or a toggle, marks the sort
        // as edited for channelKey.
        notifyItemMoved(fromPosition, toPosition);
        //重新排序了
        ChannelUtil.setChannelSortEdited(channelKey);
    }

    public void setDragListener(ItemTouchCallback dragListener) {
        this.dragListener = dragListener;
    }

    public void setSaveListener(ChannelListListener saveListener) {
        this.saveListener = saveListener;
    }

    public void setSelectListener(LabelSelectionListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Replaces the list reference and rebinds everything. Unlike the constructor, it stores the
     * argument as given.
     */
    public void setNewData(List<LabelSelectionItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns early when the mode is unchanged, so the save and the rebind happen once per switch.
     */
    public final void setEditing(boolean editing) {
        if (this.editing == editing) return;
        updateEditButton(editing);
        if (editing) {
            titleHolder.getNoteView().setText(R.string.news_drag_sort);
        } else {
            titleHolder.getNoteView().setText(R.string.news_check_join_channel);
            saveChannelOrder();
        }
        // notifyDataSetChanged only schedules the rebind, so the bind methods already see the
        // field set on the next line.
        notifyDataSetChanged();
        this.editing = editing;
        // On entering edit mode, each visible child whose tv_name text is white gets a white
        // background on that view. This loop does nothing on leaving.
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.getChildAt(i);
            TextView tv = view.findViewById(R.id.tv_name);
            if (tv != null) {
                if (tv.getCurrentTextColor() == ContextCompat.getColor(context, R.color.white)) {
                    if (editing) {
                        tv.setBackgroundResource(R.color.white);
                    }
                }
            }
        }
    }

    /**
     * Builds a new background each time: rounded, with a 4-unit theme-colored stroke. While
     * editing it is filled with the theme color and has white text; otherwise it uses the
     * background color fill and theme-colored text.
     */
    public final void updateEditButton(boolean editing) {
        titleHolder.getActionView().setText(editing ? R.string.news_finish : R.string.news_edit);
        int themeColor = AppThemeInstance.getInstance().getThemeColor();

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(130);
        drawable.setStroke(4, themeColor);
        if (editing) {
            drawable.setColor(AppThemeInstance.getInstance().getThemeColor());
            titleHolder.getActionView().setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            titleHolder.getActionView().setTextColor(themeColor);
            drawable.setColor(ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e));
        }
        titleHolder.getActionView().setBackground(drawable);
    }

    /**
     * Splits items by type, keeping list order. Type 2 goes to the selected list with isDefaultSub
     * 1, types 1 and 11 go to their own lists with isDefaultSub 0, and type 5 goes in unchanged.
     * Titles are skipped, and nothing happens without a save listener.
     */
    public final void saveChannelOrder() {
        if (saveListener != null) {
            ArrayList<ChannelBean> saveList = new ArrayList<>();
            ArrayList<ChannelBean> selectedList = new ArrayList<>();
            ArrayList<ChannelBean> noSubList = new ArrayList<>();
            ArrayList<ChannelBean> studyList = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                LabelSelectionItem item = items.get(i);
                if (item.getItemType() == 2) {
                    ChannelBean channel = item.getLabel();
                    channel.setIsDefaultSub(1);
                    selectedList.add(channel);
                } else if (item.getItemType() == 1) {
                    item.getLabel().setIsDefaultSub(0);
                    noSubList.add(item.getLabel());
                } else if (item.getItemType() == 11) {
                    item.getLabel().setIsDefaultSub(0);
                    studyList.add(item.getLabel());
                } else if (item.getItemType() == 5) {
                    saveList.add(item.getLabel());
                }
            }
            saveListener.onChannelsUpdated(selectedList, noSubList, saveList, studyList);
        }
    }

    /**
     * Returns true only when it actually ended edit mode; otherwise it changes nothing and returns
     * false.
     */
    public boolean cancelEditing() {
        if (editing) {
            setEditing(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null channel is not local; otherwise the alias must equal one of the two fixed strings.
     */
    public boolean isLocalChannel(ChannelBean channelBean) {
        if (channelBean == null) return false;
        return StringUtils.equals("local_eerduosi", channelBean.getAlias()) || StringUtils.equals("local_anqing", channelBean.getAlias());
    }

    /**
     * The action button is hidden when isVariantG() is true. Otherwise it starts as the edit
     * button with a theme-colored stroke and no fill, until updateEditButton replaces that
     * background.
     */
    public static class TitleHolder extends RecyclerView.ViewHolder {
        public final TextView actionView;
        public final TextView noteView;
        public final TextView titleView;

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getActionView() {
            return actionView;
        }

        public TextView getNoteView() {
            return noteView;
        }

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            // Titles take the full width given by ScreenUtils.getScreenWidth(), so they fill a grid row.
            itemView.getLayoutParams().width = ScreenUtils.getScreenWidth();
            titleView = itemView.findViewById(R.id.tv_title);
            actionView = itemView.findViewById(R.id.tv_action);
            noteView = itemView.findViewById(R.id.tv_note);

            actionView.setVisibility(SiteConfigHelper.isVariantG() ? View.GONE : View.VISIBLE);
            actionView.setText(R.string.news_edit);
            actionView.setTextColor(AppThemeInstance.getInstance().getThemeColor());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(130);
            drawable.setStroke(4, AppThemeInstance.getInstance().getThemeColor());
            actionView.setBackground(drawable);
        }
    }

    public static class UnselectedHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public TextView getNameView() {
            return nameView;
        }

        public UnselectedHolder(@NonNull View itemView) {
            super(itemView);
            // The width is one quarter of ScreenUtils.getScreenWidth() minus 20 dp of padding, which gives four cells
            // per row.
            itemView.getLayoutParams().width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20.0F)) / 4;
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Sized like UnselectedHolder, four cells per row.
     */
    public static class SelectedHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public FrameLayout itemLayout;

        public SelectedHolder(@NonNull View itemView) {
            super(itemView);
            itemView.getLayoutParams().width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20.0F)) / 4;
            nameView = itemView.findViewById(R.id.tv_name);
            itemLayout = itemView.findViewById(R.id.ll_item);
        }

        public TextView getNameView() {
            return nameView;
        }

        public FrameLayout getItemLayout() {
            return itemLayout;
        }
    }

    /**
     * Sized like the other channel cells; bindAlwaysSelected sets itemLayout's background to
     * transparent.
     */
    public static class AlwaysSelectedHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final FrameLayout itemLayout;

        public AlwaysSelectedHolder(@NonNull View itemView) {
            super(itemView);
            itemView.getLayoutParams().width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20.0F)) / 4;
            nameView = itemView.findViewById(R.id.tv_name);
            itemLayout = itemView.findViewById(R.id.ll_item);
        }

        public TextView getNameView() {
            return nameView;
        }

        public FrameLayout getItemLayout() {
            return itemLayout;
        }
    }
}
