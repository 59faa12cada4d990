/*
 * Supplies one fragment per topic channel to a ViewPager and takes tab titles from the channel
 * names. Each page's fragment is built through ARouter from a NewsTopicBean copied from the
 * channel, plus the shared channelId and channelName held in the public fields.
 */
package app.news.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;

import java.util.List;

public class TopicPagerAdapter extends FragmentPagerAdapter {

    public List<TopicChannelBean> channels;
    public String channelId;
    public String channelName;

    public TopicPagerAdapter(FragmentManager fm, List<TopicChannelBean> channels, String channelId, String channelName) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment
        // reaches the resumed state.
        super(fm, 1);
        this.channels = channels;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override
    public Fragment getItem(int position) {
        TopicChannelBean topicChannelBean = channels.get(position);
        NewsTopicBean newsTopicBean = new NewsTopicBean();
        newsTopicBean.setTitle(topicChannelBean.getName());
        newsTopicBean.setId(topicChannelBean.getId());
        newsTopicBean.setGroupJsonUrl(topicChannelBean.getGroupJsonUrl());
        newsTopicBean.setTopicGroupType(topicChannelBean.getTopicGroupType());
        newsTopicBean.setVersion(topicChannelBean.getVersion());
        if (newsTopicBean.getVersion() == 0L) {
            newsTopicBean.setVersion(System.currentTimeMillis());
        }

        // The navigation result is cast directly, so this route must resolve to a Fragment
        // subclass.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/TopicTimeChannelListFragment")
                .withParcelable("topicBean", newsTopicBean)
                .withString("channelId", channelId)
                .withString("channelName", channelName)
                .navigation();
        return fragment;
    }

    @Override
    public int getCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }
}
