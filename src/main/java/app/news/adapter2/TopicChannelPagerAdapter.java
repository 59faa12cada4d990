/*
 * Pager adapter that gives one fragment per topic channel. getItem copies the channel's name, id,
 * group JSON URL, group type and version into a new NewsTopicBean. It then obtains the fragment
 * through the ARouter path "/news/topicChannelListFragment", passing the bean plus the outer
 * channel id and name. Page titles are the channel names.
 */
package app.news.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;

import java.util.List;

public class TopicChannelPagerAdapter extends FragmentPagerAdapter {

    public List<TopicChannelBean> topicChannels;
    public String channelId;
    public String channelName;

    public TopicChannelPagerAdapter(FragmentManager fm, List<TopicChannelBean> list, String channelId, String channelName) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment
        // reaches the resumed state.
        super(fm, 1);
        topicChannels = list;
        this.channelId = channelId;
        this.channelName = channelName;
    }


    @Override
    public Fragment getItem(int position) {
        TopicChannelBean info = topicChannels.get(position);
        NewsTopicBean topicBean = new NewsTopicBean();
        topicBean.setTitle(info.getName());
        topicBean.setId(info.getId());
        topicBean.setGroupJsonUrl(info.getGroupJsonUrl());
        topicBean.setTopicGroupType(info.getTopicGroupType());
        topicBean.setVersion(info.getVersion());
        // A version of 0 is replaced with the current time in milliseconds, giving each fragment
        // created that way a fresh value.
        if (topicBean.getVersion() == 0) {
            topicBean.setVersion(System.currentTimeMillis());
        }
        // navigation() returns Object, so the result is cast to Fragment here.
        return (Fragment) ARouter.getInstance().build("/news/topicChannelListFragment")
                .withParcelable("topicBean", topicBean)
                .withString("channelId", channelId)
                .withString("channelName", channelName)
                .navigation();
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return topicChannels == null ? 0 : topicChannels.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return topicChannels.get(position).getName();
    }
}
