/*
 * Supplies tab pages for a channel from a list of titles, creating the page type that matches each
 * title's text. The schedule, highlights and chat-room titles map to their own fragments, and any
 * other title falls back to the on-demand list. update swaps every input at once, and because
 * getItemPosition always answers POSITION_NONE, the change rebuilds all pages rather than reusing
 * old ones.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.dravator.basic.rft.fragment.RftVodListFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;

public class RtfPagerAdapter extends FragmentStatePagerAdapter {
    public FragmentManager fragmentManager;
    public List<String> titles;
    public RTFLiveBean liveBean;
    public int rtfType;
    public String programId;
    public String channelId;

    public RtfPagerAdapter(FragmentManager fm, List<String> titles, RTFLiveBean liveBean, int type, String programId, String channelId) {
        super(fm);
        this.fragmentManager = fm;
        // Copies the titles, so later changes to the caller's list do not alter the page count;
        // null gives no pages.
        this.titles = titles != null ? new ArrayList<>(titles) : new ArrayList<>();
        this.liveBean = liveBean;
        this.rtfType = type;
        this.programId = programId;
        this.channelId = channelId;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are chosen by exact title text, so renaming a title turns its page into the
        // default on-demand list.
        if (titles.get(position).equals("节目单")) {
            return EPGFragment.newInstance(
                    liveBean.isOpenRecord(),
                    liveBean.getId(),
                    liveBean.getIsBroadcastImg()
            );
        } else if (titles.get(position).equals("精彩节目")) {
            // The schedule and list pages read the id from liveBean, while the chat page uses the
            // separate channelId and programId fields.
            return RftVodListFragment.newInstance(liveBean.getId(), rtfType);
        } else if (titles.get(position).equals("聊天室")) {
            return createChatFragment();
        } else {
            return  RftVodListFragment.newInstance(liveBean.getId(), rtfType);
        }
    }

    /**
     * Packs the current channel, program, type and bean into arguments for the chat fragment found
     * by route path.
     */
    public final Fragment createChatFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("programId", programId);
        bundle.putInt("RTFType", rtfType);
        bundle.putParcelable("rtfLiveBean", liveBean);
        return RouteNavigator.getFragmentByPath("/rft/RftChatFragment", bundle);
    }

    /**
     * Every field is replaced before notifyDataSetChanged so the rebuilt pages see the new values
     * together.
     */
    public void update(List<String> titles, RTFLiveBean liveBean, int type, String programId, String channelId) {
        this.liveBean = liveBean;
        this.rtfType = type;
        this.programId = programId;
        this.channelId = channelId;
        
        if (titles == null) {
            this.titles = new ArrayList<>();
        } else {
            // 复制到现有列表，不直接引用传入的列表
            this.titles.clear();
            this.titles.addAll(titles);
        }
        
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return titles.size();
    }

    // 返回 POSITION_NONE，数据变化时重建所有页面
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
