/*
 * Header bar that shows the selected area channel and a toggle that opens a ChannelPopupWindow
 * built from areaData. A tap on either the label or the toggle first scrolls an attached
 * RecyclerView to the top if the header sits above it, then shows the popup below the header.
 * Picking a channel moves the selection flag, works out an alias suffix, updates the label and
 * passes the channel on to the external listener. Dismissing the popup restores the arrow and the
 * toggle text. setAreaData must supply a non-empty list before the popup will open.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

public class EerduosiHeader extends FrameLayout {

    // UI组件
    public TextView currentChannelView;
    public TextView selectView;
    public View dividerView;

    // 数据
    public List<ChannelBean> areaData = new ArrayList<>();
    public ChannelBean currentAreaData;

    // 弹窗
    public ChannelPopupWindow areaPopup;

    // 其他
    public int[] locationOnScreen = new int[2];
    /**
     * Set by setCurrentAreaData from the channel alias; it is null when the alias has no text
     * after its last underscore.
     */
    public String selectedSuffix = null;
    /**
     * External listener, told after the header has already updated its own selection.
     */
    public ChannelPopupWindow.OnChannelSelectListener listener;
    /**
     * Optional list that toggleArea scrolls to the top before opening the popup; set through
     * setRecycleView.
     */
    public RecyclerView recycleView;
    public Context context;

    public EerduosiHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_header_eerduosi, this);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        currentChannelView = findViewById(R.id.tv_current_sub_channel);
        selectView = findViewById(R.id.tv_select);
        dividerView = findViewById(R.id.view_divider);

        currentChannelView.setOnClickListener(this::onCurrentClick);

        selectView.setOnClickListener(this::onSelectClick);


        // Posted so that the divider's screen position is read after layout. Before that the array
        // holds zeros.
        dividerView.post(new Runnable() {
            @Override
            public void run() {
                dividerView.getLocationOnScreen(locationOnScreen);
            }
        });
    }

    public final void onCurrentClick(View view) {
        toggleArea();
    }

    public final void onSelectClick(View view) {
        toggleArea();
    }

    /**
     * The two branches differ only in the drawable, because both set the same text color.
     * setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws only with bounds set.
     */
    public final void setArrowIcon(boolean isOpen) {
        if (selectView == null) {
            return;
        }
        Drawable drawable;
        if (isOpen) {
            drawable = getResources().getDrawable(R.drawable.ic_qiqu_close);
            selectView.setTextColor(getResources().getColor(R.color.color_center_text_66_dd));
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_qiqu_change_area);
            selectView.setTextColor(getResources().getColor(R.color.color_center_text_66_dd));
        }
        // 提供设置所绘图形的边界矩形
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        selectView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Compares screen top coordinates. If the header is above the list (for example, header y 200
     * and list y 300), it scrolls the list to position 0 and opens the popup after 250 ms so the
     * scroll can settle. Otherwise, or when no list is attached, it opens the popup at once.
     */
    public final void toggleArea() {
        if (recycleView != null) {
            int[] locations = new int[2];
            getLocationOnScreen(locations);
            int[] locations2 = new int[2];
            recycleView.getLocationOnScreen(locations2);
            if (locations[1] < locations2[1]) {
                recycleView.scrollToPosition(0);
                recycleView.postDelayed(this::showAreaPopup, 250);
                return;
            }
        }
        showAreaPopup();
    }


    /**
     * The popup is created on the first open, together with its select listener; later opens only
     * replace its channels. The dismiss listener is set again on every open, and the toggle label
     * changes here and is restored in resetArrow.
     */
    public final void showAreaPopup() {
        if (areaData == null || areaData.isEmpty()){
            return;
        }
        setArrowIcon(true);
        if (areaPopup == null) {
            areaPopup = new ChannelPopupWindow(getContext(), areaData);
            areaPopup.setOnChannelSelectListener(new ChannelPopupWindow.OnChannelSelectListener() {
                @Override
                public void onChannelSelected(ChannelBean channelBean) {
                    setCurrentAreaData(channelBean);
                    if (EerduosiHeader.this.listener != null) {
                        EerduosiHeader.this.listener.onChannelSelected(currentAreaData);
                    }
                }
            });
        } else {
            areaPopup.setChannels(areaData);
        }
        areaPopup.setOnDismissListener(this::resetArrow);
        selectView.setText("收起");
        areaPopup.showBelow(this);
    }

    public final void resetArrow() {
        setArrowIcon(false);
        selectView.setText("切换");
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

    }

    // 设置地区数据
    public void setAreaData(List<ChannelBean> areaData) {
        this.areaData = areaData;
    }

    // 设置当前地区
    public void setCurrentAreaData(ChannelBean channelBean) {
        if (this.currentAreaData != null) {
            this.currentAreaData.setSelected(false);
        }
        this.currentAreaData = channelBean;
        this.currentAreaData.setSelected(true);
        selectedSuffix = getAliasSuffix(currentAreaData);
        if (currentChannelView != null && currentAreaData != null) {
            currentChannelView.setText(currentAreaData.getName());
        }
    }

    public void setListener(ChannelPopupWindow.OnChannelSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the selected flag on every area entry and then marks the given channel, so exactly
     * one entry in the list ends up selected.
     */
    private void setSelectMark(ChannelBean channelBean) {
        if (areaData != null && areaData.size() > 0) {
            for (ChannelBean bean : areaData) {
                bean.setSelected(false);
            }
        }
        channelBean.setSelected(true);
    }

    /**
     * Returns the text after the last underscore: "area_north" gives "north", while "area_" and
     * "area" both give null, as does an empty or missing alias.
     */
    public String getAliasSuffix(ChannelBean channelBean) {
        String alias = channelBean.getAlias();
        if (alias == null || alias.length() == 0) {
            return null;
        }

        int lastIndexOf = alias.lastIndexOf("_");
        if (lastIndexOf == -1 || lastIndexOf == alias.length() - 1) {
            return null;
        }

        String substring = null;
        try {
            substring = alias.substring(lastIndexOf + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return substring;
    }

    public void setRecycleView(RecyclerView recycleView) {
        this.recycleView = recycleView;
    }

    public List<ChannelBean> getAreaData() {
        return areaData;
    }

    public ChannelBean getCurrentAreaData() {
        return currentAreaData;
    }

    public ChannelPopupWindow.OnChannelSelectListener getListener() {
        return listener;
    }
}
