/*
 * Lists the child channels of the channel passed in the "channel" extra. The list is narrowed by
 * the adapter's filter as the user types. Any entry whose alias equals that of "current_channel"
 * is marked as selected. The list is requested through the presenter and arrives in
 * handleChannelListByCode. For aliases containing "local_anqing", the parent channel is put at the
 * top of the list. Tapping a row posts ChangeChannel on the default EventBus and finishes the
 * screen.
 */
package com.dravator.basic.main.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.presenter.main.SelectLocationActivityPresenter;
import com.dravator.basic.dao.wrapper.news.SelectLocationActivityWrapper;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.ChannelFilterAdapter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/selectLocationActivity")
public class SelectLocationActivity extends BaseActivity implements SelectLocationActivityWrapper.View {

    public RecyclerView recyclerView;
    public EditText searchInput;
    public View closeView;
    public ChannelFilterAdapter adapter;
    public ChannelBean channel;
    public ChannelBean currentChannel; // 当前选中的频道
    /**
     * Assigned by setPresenter or, if that has not happened, created in initData.
     */
    public SelectLocationActivityWrapper.Presenter locationPresenter;
    public List<ChannelBean> channelList; // 所有频道列表

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_location;
    }

    @Override
    public void initData() {
        bindViews(floatView);

        // A presenter already set through setPresenter is kept rather than replaced.
        if (locationPresenter == null) {
            locationPresenter = new SelectLocationActivityPresenter(this, this);
        }

        channel = (ChannelBean) getIntent().getParcelableExtra("channel");
        currentChannel = (ChannelBean) getIntent().getParcelableExtra("current_channel"); // 获取当前选中的频道

        // The adapter and filter are set up before the null check, so the screen still works, with
        // an empty list, when no channel was passed.
        setupAdapter();
        if (channel == null) {
            // 频道为空，不请求数据
            return;
        }
        requestChannels();
    }

    private void bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rec_channel);
        searchInput = (EditText) view.findViewById(R.id.searchKey);
        closeView = view.findViewById(R.id.iv_close);
        closeView.setOnClickListener(this::onCloseClick);
    }

    private void setupAdapter() {
        // Thin light-gray dividers sized by lay_1, drawn after the last row as well.
        ItemDivider itemDividerLine = new ItemDivider.ItemDividerBuilder(context)
                .sizeResId(R.dimen.lay_1)
                .showLastDivider()
                .color(Color.parseColor("#ffefefef"))
                .build();
        adapter = new ChannelFilterAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDividerLine);
        adapter.setOnItemClickListener(this::onChannelClick);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change re-runs the adapter's filter with the whole current text, not just
                // the edited part.
                adapter.createFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onCloseClick(View v) {
        closeActivity();
    }

    private void closeActivity() {
        finish();
    }

    private void requestChannels() {
        ChannelListParams params = new ChannelListParams();
        // The parent channel supplies the alias as the code, plus its JSON path and long code, and
        // cached data is allowed.
        params.setCode(channel.getAlias());
        params.setJsonPath(channel.getChannelInfoJsonPath());
        params.setUseCache(true);
        params.setLongCode(channel.getLongCode());
        locationPresenter.requestChannelListByCode(params);
    }


    public final void onChannelClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read through the adapter field's getChannelAt instead of the callback's
        // adapter argument; the local variable shadows the channel field.
        ChannelBean channel = this.adapter.getChannelAt(position);
        EventBus.getDefault().post(new ChangeChannel(channel));
        finish();
    }

    public List<ChannelBean> applyData(List<ChannelBean> channels) {
        // Beans are changed in place. Every one whose alias equals the current channel's alias is
        // marked selected, and flags already set are never cleared. For example, with a current
        // alias of a1 and a list of [a0, a1], only the second bean is marked.
        if (channels != null && !channels.isEmpty() && this.currentChannel != null) {
            for (ChannelBean channel : channels) {
                if (StringUtils.equals(channel.getAlias(), this.currentChannel.getAlias())) {
                    channel.setSelected(true);
                }
            }
        }
        return channels;
    }

    @Override
    public void setPresenter(SelectLocationActivityWrapper.Presenter presenter) {
        this.locationPresenter = presenter;
    }

    @Override
    public void handleError(boolean isNetworkError, String stateCode, int code, String msg) {

    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        List<ChannelBean> list = result.getList();
        // For such aliases the parent channel goes first: [x, y] becomes [channel, x, y], and a
        // null list becomes [channel].
        if (!TextUtils.isEmpty(this.channel.getAlias()) && channel.getAlias().contains("local_anqing")) {
            if (list == null) {
                list = new ArrayList<>();
            }
            if (list.isEmpty()) {
                list.add(this.channel);
            } else {
                list.add(0, this.channel);
            }
        }
        // applyData returns the same list it was given. A null list, which can only happen for
        // other aliases, leaves the adapter's current rows in place.
        channelList = applyData(list);
        if (channelList != null) {
            adapter.setList(channelList);
        }
    }

}
