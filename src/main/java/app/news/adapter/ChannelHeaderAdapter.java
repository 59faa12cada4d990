/*
 * Maps integer header-item type codes to a layout and a view holder class, then keeps a list of
 * header items whose own type code picks how each is shown. The constructor registers every code;
 * getItemType hands each item's code back as its view type. addOrUpdate inserts items not already
 * in the list (by equals) at the top or bottom, and replaces those that are. Some types are
 * replaced with a change payload so their holders can redraw in part. The channel and news
 * properties are held in public fields with getters and setters, and setting the properties also
 * sends a payload refresh over the rows.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ActivityCountdownPageTurningHolder;
import com.dravator.basic.core.holder.HeaderLeaderTopicHolder;
import com.dravator.basic.core.holder.MASMiddleNavHolder;
import com.dravator.basic.core.holder.MiddleNav1Holder;
import com.dravator.basic.core.holder.MiddleNav2Holder;
import com.dravator.basic.core.holder.MiddleNavBbsHolder;
import com.dravator.basic.core.holder.MiddleNavCenterHolder;
import com.dravator.basic.core.holder.MiddleNavDgActivityHolder;
import com.dravator.basic.core.holder.MiddleNavHolder;
import com.dravator.basic.core.holder.MiddleNavServiceHolder;
import com.dravator.basic.core.holder.NewsTodayHolder;
import com.dravator.basic.core.holder.PageTurningMiddleNavHolder;
import com.dravator.basic.core.holder.TopNewsStyle10Holder;
import com.dravator.basic.core.holder.TopNewsStyle1Holder;
import com.dravator.basic.core.holder.TopNewsStyle2Holder;
import com.dravator.basic.core.holder.TopNewsStyle3Holder;
import com.dravator.basic.core.holder.TopNewsStyle4Holder;
import com.dravator.basic.core.holder.TopNewsStyle5Holder;
import com.dravator.basic.core.holder.TopNewsStyle6Holder;
import com.dravator.basic.core.holder.TopNewsStyle7Holder;
import com.dravator.basic.core.holder.TopNewsStyle8Holder;
import com.dravator.basic.core.holder.TopNewsStyle9Holder;
import com.dravator.basic.core.holder.TopNewsStyleCommonHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.List;

public class ChannelHeaderAdapter extends MultiItemAdapter<ChannelHeaderData, XYBaseViewHolder> {

    /**
     * Set through setChannel, which only stores it and triggers no refresh.
     */
    public ChannelBean channel;

    /**
     * Replaced through setNewsProperties, which also notifies the rows so they can redraw.
     */
    public NewsPropertiesResult newsProperties;

    /**
     * Each registerHolder call ties a type code to a layout and a holder class, and some codes
     * share both. For example, 20014, 20015, 20016 and 20019 all use PageTurningMiddleNavHolder on
     * layout_middle_nav, while 20009 and 20012 both use TopNewsStyle5Holder on
     * layout_top_news_style5.
     */
    public ChannelHeaderAdapter(Context context) {
        super(context);
        registerHolder(20003, R.layout.layout_middle_nav, MiddleNavHolder.class);
        registerHolder(20026, R.layout.layout_middle_nav_shsj, MiddleNavHolder.class);
        registerHolder(20008, R.layout.layout_middle_nav_1, MiddleNav1Holder.class);
        registerHolder(20021, R.layout.layout_middle_nav_2, MiddleNav2Holder.class);
        registerHolder(20011, R.layout.layout_middle_nav_center, MiddleNavCenterHolder.class);
        registerHolder(20017, R.layout.layout_middle_nav, MiddleNavBbsHolder.class);
        registerHolder(20001, R.layout.layout_top_news_style2, TopNewsStyle2Holder.class);
        registerHolder(20002, R.layout.layout_top_news_style4, TopNewsStyle4Holder.class);
        registerHolder(20027, R.layout.layout_top_news_style4, TopNewsStyle10Holder.class);
        registerHolder(20004, R.layout.layout_middle_nav_service, MiddleNavServiceHolder.class);
        registerHolder(20005, R.layout.layout_today_news, NewsTodayHolder.class);
        // The common-style layout is chosen once, when the adapter is built, so a later change to
        // the site config does not affect this instance.
        int recommendLayout = SiteConfigHelper.isAlternateCommonStyle() ? R.layout.layout_top_news_style_common_jy : R.layout.layout_top_news_style_common;
        registerHolder(20000, recommendLayout, TopNewsStyleCommonHolder.class);
        registerHolder(20006, R.layout.layout_top_news_style1, TopNewsStyle1Holder.class);
        registerHolder(20007, R.layout.layout_top_news_style3, TopNewsStyle3Holder.class);
        registerHolder(20009, R.layout.layout_top_news_style5, TopNewsStyle5Holder.class);
        registerHolder(20012, R.layout.layout_top_news_style5, TopNewsStyle5Holder.class);
        registerHolder(20010, R.layout.layout_top_news_style6, TopNewsStyle6Holder.class);
        registerHolder(20013, R.layout.layout_top_news_style7, TopNewsStyle7Holder.class);
        registerHolder(20022, R.layout.layout_top_news_style5, TopNewsStyle8Holder.class);
        registerHolder(20025, R.layout.layout_top_news_style9, TopNewsStyle9Holder.class);
        registerHolder(20014, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        registerHolder(20015, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        registerHolder(20016, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        registerHolder(20018, R.layout.layout_header_leader_topic, HeaderLeaderTopicHolder.class);
        registerHolder(20019, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        registerHolder(20020, R.layout.layout_middle_nav_activity_countdown, ActivityCountdownPageTurningHolder.class);
        registerHolder(20023, R.layout.layout_middle_nav_dg_activity, MiddleNavDgActivityHolder.class);
        registerHolder(20024, R.layout.layout_middle_nav_mas, MASMiddleNavHolder.class);
    }

    public ChannelBean getChannel() {
        return channel;
    }

    /**
     * Linear scan that returns the index of the first item with the given type, or a boxed null
     * when none matches, so callers must null-check before unboxing. Example: for item types
     * [20003, 20000, 20005], type 20005 gives 2 and type 20024 gives null.
     */
    public Integer findPositionByType(int type) {
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            if (getData().get(i).getType() == type) {
                return i;
            }
        }

        return null;
    }

    @Override
    public int getItemType(ChannelHeaderData data) {
        // Because the item's own type code is the view type, the registrations in the constructor
        // decide its layout and holder.
        return data.getType();
    }

    /**
     * Removes only the first item whose type matches. The break leaves the for-each right after
     * remove, so the iterator is never advanced over the changed list.
     */
    public void removeByType(int adType) {
        for (ChannelHeaderData data : this.getData()) {
            if (data.getType() == adType) {
                remove(data);
                break;
            }
        }
    }

    @Override
    public String getItemKey(ChannelHeaderData data) {
        // The key comes from hashCode. Items with equal hash codes therefore share a key, and the
        // key follows any field that hashCode depends on.
        return String.valueOf(data.hashCode());
    }

    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    public void addOrUpdate(ChannelHeaderData data) {
        // Defaults to appending at the end of the list.
        addOrUpdate(false, data);
    }

    public void addOrUpdate(boolean addTop, ChannelHeaderData data) {
        int size = this.getData().size();
        // On an empty list indexOf would also return -1, so this branch gives the same result as
        // the not-found branch below, only without the lookup.
        if (size == 0) {
            if (addTop) {
                addData(0, data);
            } else {
                addData(data);
            }
        } else {
            // indexOf compares with equals, so an item counts as present when it equals a stored
            // one, not merely when it has the same type.
            int index = this.getData().indexOf(data);
            if (index < 0) {
                if (addTop) {
                    this.addData(0, data);
                } else {
                    this.addData(data);
                }
            } else {
                // For these types the entry is replaced in place and a payload is sent, so the
                // holder can take a partial bind. Type 20012 also sends 20009 as its payload, so
                // both arrive with the same payload value.
                if (data.getType() == 20009
                        || data.getType() == 20012) {
                    this.getData().set(index, data);
                    notifyItemChanged(index, 20009);
                } else if (data.getType() == 20020) {
                    this.getData().set(index, data);
                    notifyItemChanged(index, 20020);
                } else if (data.getType() == 20022) {
                    this.getData().set(index, data);
                    notifyItemChanged(index, 20022);
                } else {
                    // All other types go through the base adapter's setData(index, data).
                    this.setData(index, data);
                }
            }

        }
    }

    public void setNewsProperties(NewsPropertiesResult newsProperties) {
        this.newsProperties = newsProperties;
        // Notifies from the header count onward, over getItemCount items, with payload
        // TYPE_HOT_TALK, so bound holders get the new properties as a payload rather than a plain
        // change.
        notifyItemRangeChanged(this.getHeaderLayoutCount(), this.getItemCount(), NewsListAdapter.TYPE_HOT_TALK);
    }

    public NewsPropertiesResult getNewsProperties() {
        return newsProperties;
    }
}
