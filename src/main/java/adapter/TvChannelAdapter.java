/*
 * Builds a list of TV channel sections, each with the channel's logo, its name and a two-column
 * grid of its news items. Channel details come from channelMap, keyed by the item's channel id.
 * Each row's nested RecyclerView keeps its layout manager, spacing and TvNewsAdapter across
 * recycling and only gets new data on each bind. Tapping a grid item converts its radio-television
 * data to an RTFLiveBean. It then opens a web page, a no-stream detail screen or a live detail
 * screen.
 */
package adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridSpacingDecoration;
import app.ui.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

import java.util.Map;

public class TvChannelAdapter extends BaseQuickAdapter<NewsContentResult, BaseViewHolder> {

    /**
     * Maps channel id to channel details. When it is null, every row binds empty.
     */
    public Map<String, ChannelBean> channelMap;

    public TvChannelAdapter() {
        super(R.layout.item_mas_rft_tv);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsContentResult item) {
        String channelId = item.getChannelId();
        ChannelBean channelBean = null;
        if (channelMap != null) {
            channelBean = channelMap.get(channelId);
        }
        // With no map set, or no entry for this id, the row is cleared so it shows no recycled
        // channel.
        if (channelBean == null) {
            ImageView emptyLogo = helper.getView(R.id.iv_logo);
            Glide.with(getContext()).clear(emptyLogo);
            emptyLogo.setImageResource(R.drawable.vc_default_image_1_1);
            helper.setText(R.id.tv_name, "");
            RecyclerView emptyList = helper.getView(R.id.recycler_view);
            // The nested list is cleared only when it already has an adapter; a row that was never
            // filled has nothing to clear.
            if (emptyList.getAdapter() != null) {
                ((TvNewsAdapter) emptyList.getAdapter()).setList(null);
            }
            return;
        }
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        Glide.with(getContext())
                .load(channelBean.getThumb())
                .placeholder(R.drawable.vc_default_image_1_1)
                .error(R.drawable.vc_default_image_1_1)
                .into(ivLogo);
        helper.setText(R.id.tv_name, channelBean.getName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // The layout manager, decoration and adapter are each added only once per view because
        // holders are reused. Repeated decorations would each add their own spacing.
        if (recyclerView.getLayoutManager() == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(layoutManager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingDecoration(DisplayUtils.dp2px(20.0f)));
        }
        if (recyclerView.getAdapter() == null) {
            TvNewsAdapter adapter = new TvNewsAdapter();
            recyclerView.setAdapter(adapter);
            // The click listener is attached once, together with the adapter, and routes taps to
            // onListItemClick.
            adapter.setOnItemClickListener(this::onListItemClick);
        }
        TvNewsAdapter adapter = (TvNewsAdapter) recyclerView.getAdapter();
        // Replaces the nested list's data with this section's items on every bind.
        adapter.setList(item.getList());
    }

    private void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the tapped entry to NewsItemBean and opens it with RTF type 1.
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(position);
        openProgram(newsItemBean, 1);
    }

    /**
     * Does not refresh rows; rows already bound keep their old channel data until they are
     * rebound.
     */
    public void setChannelMap(Map<String, ChannelBean> channelMap) {
        this.channelMap = channelMap;
    }

    /**
     * Returns silently when the item has no radio-television data or the conversion fails. The
     * bean is converted by serializing it to JSON with Gson and parsing that as an RTFLiveBean, so
     * fields carry over only where names match. Link type 1 opens the other URL in the web route,
     * taking the page title from the HTML. Otherwise, an empty stream URL picks the no-live
     * screen, and a present URL picks the live detail screen.
     */
    public final void openProgram(NewsItemBean item, int type) {
        RadioTelevisionBean radioTelevisionBean = item.getRadioTelevisionBean();
        if (radioTelevisionBean == null) {
            return;
        }
        RTFLiveBean liveBean = null;
        try {
            Gson gson = new Gson();
            liveBean = gson.fromJson(gson.toJson(radioTelevisionBean), RTFLiveBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (liveBean == null) {
            return;
        }
        if (liveBean.getLinkType() == 1) {
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", new WebBean(4, liveBean.getTitle(), liveBean.getOtherUrl()))
                    .withBoolean("getHtmlTitle", true)
                    .navigation();
        } else if (TextUtils.isEmpty(liveBean.getUrl())) {
            // Without a stream, the screen gets the channel id, cover, program name and chat room
            // details, plus the whole bean.
            Bundle bundle = new Bundle();
            bundle.putString("channelId", liveBean.getId());
            bundle.putString("programCover", liveBean.getCoverImg_s());
            bundle.putInt("RTFType", type);
            bundle.putString("programName", liveBean.getLiveProgramName());
            bundle.putString("roomId", liveBean.getRoomId());
            bundle.putInt("chatRoomType", liveBean.getChatRoomType());
            bundle.putInt("chatType", liveBean.getChatType());
            bundle.putParcelable("rftBean", liveBean);
            RouteNavigator.navigateTo("/rft/RftWithOutLiveActivity", bundle);
        } else {
            // With a stream, the live detail screen gets the bean, the type and the chat room
            // settings.
            Bundle bundle = new Bundle();
            bundle.putParcelable("RTFLiveBean", liveBean);
            bundle.putInt("RTFType", type);
            bundle.putString("roomId", liveBean.getRoomId());
            bundle.putInt("chatType", liveBean.getChatType());
            bundle.putString("roomId", liveBean.getRoomId());
            bundle.putInt("chatRoomType", liveBean.getChatRoomType());
            bundle.putInt("chatType", liveBean.getChatType());
            RouteNavigator.navigateTo("/rft/RftLiveDetailActivity", bundle);
        }
    }
}
