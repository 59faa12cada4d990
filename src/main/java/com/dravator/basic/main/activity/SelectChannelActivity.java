/*
 * Shows the channels passed in the "channel" extra in a three-column grid and returns the user's
 * pick. Tapping a channel posts a ChannelSelectEvent carrying that bean on the default EventBus
 * and finishes the screen. Tapping the toolbar finishes it without posting anything.
 */
package com.dravator.basic.main.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import app.adapter2.ChannelItemAdapter;
import app.news.adapter.BaseItemAdapter;

import org.greenrobot.eventbus.EventBus;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;

@Route(path = "/main/selectChannelActivity")
public class SelectChannelActivity extends BaseActivity {
    public ArrayList<ChannelBean> channels;
    public LRecyclerView recyclerView;
    public ChannelItemAdapter channelAdapter;
    public View toolbar;

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_channel;
    }

    @Override
    public void initData() {
        // Views are looked up under the base class's floatView. This must come before
        // setupRecyclerView, which uses the recyclerView field bound here.
        bindViews(floatView);
        // May be null if the caller passed no "channel" list; setupRecyclerView hands it to the
        // adapter.
        channels = getIntent().getParcelableArrayListExtra("channel");
        setupRecyclerView();
    }

    private void bindViews(View view) {
        recyclerView = (LRecyclerView) view.findViewById(R.id.rec_channel);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setOnClickListener(this::onToolbarClick);
    }

    private void setupRecyclerView() {
        // A three-span GridLayoutManager is held through its LinearLayoutManager supertype, and
        // its orientation is set to vertical.
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        channelAdapter = new ChannelItemAdapter(context);
        // The item adapter is wrapped in LRecyclerViewAdapter, as LRecyclerView expects; the list
        // and the click listener are still set on the inner adapter.
        recyclerView.setAdapter(new LRecyclerViewAdapter(channelAdapter));
        channelAdapter.appendList(channels);
        channelAdapter.setItemClickListener(new BaseItemAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position, Object itemObj, View view) {
                // The item is assumed to be a ChannelBean. The event is posted before finish so
                // subscribers get the choice as this screen closes.
                ChannelBean channel = (ChannelBean) itemObj;
                EventBus.getDefault().post(new ChannelSelectEvent(channel));
                finish();
            }
        });
    }

    private void onToolbarClick(View view) {
        closeActivity();
    }

    public final void closeActivity() {
        finish();
    }
}
