/*
 * Shows the channel-editing screen as a wrapping grid of label items built from fragment
 * arguments, where the user can tap, drag or reorder labels. onViewCreated builds the item list
 * from the argument lists and creates the adapter. It wires this fragment in as the adapter's
 * drag, save and select listener and as the ItemTouchHelper callback. Drags reach onItemMove,
 * which reorders the adapter's list in place, and getChannels later reads that same list back in
 * its current order. onChannelsUpdated rebuilds the list with the same section order, and tapping
 * a label posts a selection event and closes the host activity.
 */
package app.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.others.LabelSelectionItem;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.news.R;

import app.channel.ChannelListListener;
import app.channel.ItemTouchCallback;
import app.channel.LabelSelectionListener;
import app.dialog3.ItemMoveCallback;
import app.news.adapter2.LabelSelectionAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
@Route(path = "/news/LabelEerDuoSiFragment")
public class LabelSelectFragment extends BaseChannelFragment implements ItemTouchCallback, ChannelListListener, LabelSelectionListener {
    /**
     * Created only in onViewCreated, and only when arguments exist; every other method
     * dereferences it, so they must run after that.
     */
    public LabelSelectionAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Attached to recyclerView in onViewCreated; onStartDrag hands view holders to it to begin a
     * manual drag.
     */
    public ItemTouchHelper touchHelper;
    /**
     * Read from the channel_id argument; it is passed to the adapter and to ChannelUtil whenever
     * the sort order is edited.
     */
    public String channelId;


    @Override
    public void onLabelSelected(LabelSelectionItem currentItem) {

        ChannelBean cb = currentItem.getLabel();
        // Items whose getLabel returns null are ignored: no event is posted and the activity stays
        // open.
        if (null != cb) {
            // Subscribers learn the chosen channel through EventBus, and the activity is then
            // closed, so a selection ends the screen.
            EventBus.getDefault().post(new ChannelSelectEvent(cb));
          getActivity().finish();

        }
    }

    @Override
    public void onItemMove(int starPos, int endPos) {

        // Removing first and then inserting at endPos works in both directions: moving index 1 to
        // 3 in [A,B,C,D] gives [A,C,D] after removal and [A,C,D,B] after insertion.
        List<LabelSelectionItem> mData = adapter.getData();
        LabelSelectionItem icon = mData.get(starPos);
        mData.remove(starPos);
        mData.add(endPos, icon);
        // notifyItemMoved animates only the moved row instead of rebinding the whole list during a
        // drag.
        adapter.notifyItemMoved(starPos, endPos);

        // Every move marks this channel's sort order as edited, even one that later returns an
        // item to its start position.
        ChannelUtil.setChannelSortEdited(channelId);

    }

    @Override
    public boolean isChanged() {
        // The result comes straight from the adapter's cancelEditing call, which runs each time
        // this is asked.
        return adapter.cancelEditing();
    }

    @Override
    public List<ChannelBean> getChannels() {
        // Builds the result from the adapter list in its current, possibly dragged, order; items
        // of types 3, 4 and 14 match no branch and are dropped.
        List<ChannelBean> channelBeans = new ArrayList<>();
        List<LabelSelectionItem> labelSelections = adapter.getData();
        if (labelSelections != null) {
            LabelSelectionItem labelSelection;
            int type;
            for (int i = 0; i < labelSelections.size(); i++) {
                labelSelection = labelSelections.get(i);
                type = labelSelection.getItemType();
                // The ChannelBean objects are changed in place: type 2 items get isDefaultSub 1,
                // types 1 and 11 get 0, and type 5 keeps its value. Example: [3, 5:a, 2:b, 4, 1:c]
                // returns [a, b with 1, c with 0].
                if (type == 2) {
                    //已选择的channel
                    ChannelBean channelBean = labelSelection.getLabel();
                    channelBean.setIsDefaultSub(1);
                    channelBeans.add(channelBean);
                } else if (type == 5) {
                    channelBeans.add(labelSelection.getLabel());
                } else if (type == 1 || type == 11) {
                    ChannelBean channelBean = labelSelection.getLabel();
                    channelBean.setIsDefaultSub(0);
                    channelBeans.add(channelBean);
                }
            }
        }
        return channelBeans;
    }

    @Override
    public void onChannelsUpdated(List<ChannelBean> list, List<ChannelBean> otherChannelList, List<ChannelBean> alwaysSubChannels, ArrayList<ChannelBean> localChannelList) {
        // Uses the same section order as onViewCreated: my-channel header, type 5
        // always-subscribed, type 2 chosen, other-channel header, type 1 others, an optional type
        // 14 item, then type 11 local channels.
        final ArrayList<LabelSelectionItem> labels = new ArrayList<>();
        LabelSelectionItem labelSelectionItem = new LabelSelectionItem(3, getString(R.string.news_my_channel));
        labels.add(labelSelectionItem);
        if (alwaysSubChannels != null && alwaysSubChannels.size() > 0) {
            for (ChannelBean channelBean : alwaysSubChannels) {
                labelSelectionItem = new LabelSelectionItem(5, channelBean);
                labels.add(labelSelectionItem);
            }
        }
        if (list != null && list.size() > 0) {
            for (ChannelBean channelBean : list) {
                labelSelectionItem = new LabelSelectionItem(2, channelBean);
                labels.add(labelSelectionItem);
            }
        }
        labelSelectionItem = new LabelSelectionItem(4, getString(R.string.news_other_channel));
        labels.add(labelSelectionItem);
        if (otherChannelList != null && otherChannelList.size() > 0) {
            for (ChannelBean channelBean : otherChannelList) {
                labelSelectionItem = new LabelSelectionItem(1, channelBean);
                labels.add(labelSelectionItem);
            }
        }
        // The type 14 item holds only the name string and is added only when ChannelUtil has a
        // non-empty last channel name.
        if (!TextUtils.isEmpty(ChannelUtil.getLastChannelName())) {
            labelSelectionItem = new LabelSelectionItem(14, ChannelUtil.getLastChannelName());
            labels.add(labelSelectionItem);
        }
        if (localChannelList != null && localChannelList.size() > 0) {
            for (ChannelBean channelBean : localChannelList) {
                labelSelectionItem = new LabelSelectionItem(11, channelBean);
                labels.add(labelSelectionItem);
            }
        }
        // Replaces the adapter's data wholesale, so an earlier drag order is not kept; the adapter
        // must already exist from onViewCreated.
        adapter.setNewData(labels);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before the view exists; the list is built in code rather than inflated
        // from a layout.
        ARouter.getInstance().inject(this);
        recyclerView = new RecyclerView(getContext());
        // Padding is 10 dp horizontally and 8 dp vertically; with clipToPadding and clipChildren
        // off, items and dragged rows can draw into it instead of being cut off.
        recyclerView.setPadding(ConvertUtils.dp2px(10.0F),
                ConvertUtils.dp2px(8.0F),
                ConvertUtils.dp2px(10.0F),
                ConvertUtils.dp2px(8.0F));
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();

        // Without arguments no adapter or touch helper is created, so adapter, touchHelper and
        // channelId stay null.
        if (bundle != null) {
            final ArrayList<LabelSelectionItem> labels = new ArrayList<>();
            LabelSelectionItem labelSelectionItem = new LabelSelectionItem(3, getString(R.string.news_my_channel));
            labels.add(labelSelectionItem);
            // Each argument list is optional; a null or empty list just leaves its section without
            // items, while both headers are always added.
            final List<ChannelBean> alwaysSubChannels = (List<ChannelBean>) bundle.getSerializable("always_selected_labels");
            if (alwaysSubChannels != null && alwaysSubChannels.size() > 0) {
                for (ChannelBean channelBean : alwaysSubChannels) {
                    labelSelectionItem = new LabelSelectionItem(5, channelBean);
                    labels.add(labelSelectionItem);
                }
            }
            final List<ChannelBean> sb = (List<ChannelBean>) bundle.getSerializable("selected_labels");
            if (sb != null && sb.size() > 0) {
                for (ChannelBean channelBean : sb) {
                    labelSelectionItem = new LabelSelectionItem(2, channelBean);
                    labels.add(labelSelectionItem);
                }
            }
            labelSelectionItem = new LabelSelectionItem(4, getString(R.string.news_other_channel));
            labels.add(labelSelectionItem);
            final List<ChannelBean> uns = (List<ChannelBean>) bundle.getSerializable("unselected_labels");
            if (uns != null && uns.size() > 0) {
                for (ChannelBean channelBean : uns) {
                    labelSelectionItem = new LabelSelectionItem(1, channelBean);
                    labels.add(labelSelectionItem);
                }
            }
            if (!TextUtils.isEmpty(ChannelUtil.getLastChannelName())) {
                labelSelectionItem = new LabelSelectionItem(14, ChannelUtil.getLastChannelName());
                labels.add(labelSelectionItem);
            }
            final List<ChannelBean> unselectExpandLocalLabels = (List<ChannelBean>) bundle.getSerializable("unselected_expand_local_labels");
            if (null != unselectExpandLocalLabels && !unselectExpandLocalLabels.isEmpty()) {
                for (ChannelBean channelBean : unselectExpandLocalLabels) {
                    labelSelectionItem = new LabelSelectionItem(11, channelBean);
                    labels.add(labelSelectionItem);
                }
            }
            // 横向排列并自动换行
            final FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity(), 0, 1);
            recyclerView.setLayoutManager(manager);

            channelId = bundle.getString("channel_id");
            adapter = new LabelSelectionAdapter(labels, channelId);
            recyclerView.setAdapter(adapter);
            // The adapter calls back into this fragment for drag starts, saves and selections.
            adapter.setDragListener(this);
            adapter.setSaveListener(this);
            adapter.setSelectListener(this);
            // ItemMoveCallback gets this fragment as its ItemTouchCallback, so moves found by the
            // touch helper come back through onItemMove.
            final ItemMoveCallback callback = new ItemMoveCallback(this);
            touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // touchHelper is null if onViewCreated had no arguments.
        touchHelper.startDrag(viewHolder);
    }
}
