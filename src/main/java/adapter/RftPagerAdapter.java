/*
 * Supplies the pages for a program's detail screen. There is a detail page for the program and,
 * unless app config hides chat, a chat page for the same channel and program.
 */
package adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.rft.VodDetailFragment;
import app.ui.RouteNavigator;

import pager.FragmentPageAdapter;

import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.utils.AppConfigUtils;

public class RftPagerAdapter extends FragmentPageAdapter {
    public ProgramBean program;
    public String channelName;


    public RftPagerAdapter(@NonNull FragmentActivity fragmentActivity,ProgramBean programBean,String channelName) {
        super(fragmentActivity);
        this.program = programBean;
        this.channelName = channelName;
    }

    @Override
    public int getItemCount() {
        // Read on each call, so the page count follows the current config: 1 when chat is hidden,
        // otherwise 2.
        return AppConfigUtils.isChatHidden()?1:2;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 is always the detail page; any other position builds the chat page.
        if (position == 0){
            return VodDetailFragment.newInstance(program,channelName);
        }else{
            // The chat fragment is looked up by route path. Through its arguments it gets the
            // channel and program ids, RTF type 2 and polling switched on.
            Bundle bundle = new Bundle();
            bundle.putString("channelId", program.getChannelId());
            bundle.putString("programId", program.getId());
            bundle.putInt("RTFType",2);
            bundle.putBoolean("IS_POLLING",true);
            return RouteNavigator.getFragmentByPath("/rft/RftChatFragment",bundle);
        }
    }
}
