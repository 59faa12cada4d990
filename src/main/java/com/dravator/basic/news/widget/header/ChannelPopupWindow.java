/*
 * Shows a dropdown list of channels under an anchor view and reports the tapped channel to a
 * listener. The constructor stores the context and list, then builds the view at once through
 * initView, which inflates the layout, binds the list to a ChannelFilterAdapter and wires the back
 * view and item taps. A tap marks the item selected, notifies the listener if one is set and
 * dismisses the popup; setChannels can swap the list afterwards.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.ListDividers;

import app.adapter2.ChannelFilterAdapter;

public class ChannelPopupWindow extends PopupWindow {

    public ChannelPopupWindow(Context context, List<ChannelBean> channelList) {
        super(context);
        this.context = context;
        // A null list becomes an empty ArrayList so the adapter is always given a list.
        if (channelList == null) {
            this.channels = new ArrayList<>();
        } else {
            this.channels = channelList;
        }
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_location_dialog, null);
        setContentView(view);
        recyclerView = view.findViewById(R.id.rv_area);
        backView = view.findViewById(R.id.vBack);
        channelAdapter = new ChannelFilterAdapter();
        channelAdapter.setList(channels);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(ListDividers.createSmallDivider(context));
        recyclerView.setAdapter(channelAdapter);

        // Outside touches and focus let the popup be dismissed by tapping elsewhere or pressing
        // back, besides the back view.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        backView.setOnClickListener(this::onBackClick);
        channelAdapter.setOnItemClickListener(this::onChannelItemClick);
    }

    public final void onBackClick(View view) {
        dismiss();
    }

    public final void onChannelItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item at the tapped position is cast, marked selected, and the whole list is redrawn
        // before the listener sees it.
        ChannelBean data = (ChannelBean) adapter.getItem(position);
        data.setSelected(true);
        adapter.notifyDataSetChanged();
        if (selectListener != null) {
            selectListener.onChannelSelected(data);
        }
        dismiss();
    }

    public void setOnChannelSelectListener(OnChannelSelectListener listener) {
        this.selectListener = listener;
    }

    public void showBelow(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int width = anchorView.getWidth();
        // The popup takes the anchor's current width, so the anchor must already be laid out,
        // otherwise the width is zero.
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM);
    }

    public void setChannels(List<ChannelBean> channelList) {
        // Unlike the constructor, a null list is stored and passed on as is.
        this.channels = channelList;
        if (channelAdapter != null) {
            channelAdapter.setList(channelList);
            channelAdapter.notifyDataSetChanged();
        }
    }

    public interface OnChannelSelectListener {
        /**
         * The default body is empty, so a listener need not override it.
         */
        default void onChannelSelected(ChannelBean data) {
        }

    }

    public Context context;
    public RecyclerView recyclerView;
    public ChannelFilterAdapter channelAdapter;
    public List<ChannelBean> channels;
    public View backView;
    public OnChannelSelectListener selectListener;
}
