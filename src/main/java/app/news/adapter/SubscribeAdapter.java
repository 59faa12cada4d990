/*
 * Lists subscribable media accounts as cards with a logo, name, description, VIP badge and follow
 * button. Each row is built from the SubscribeBean inside a news item and styled by style and the
 * app theme. Card taps and follow taps go to a caller-set OnSubscribeClickListener. setStyle must
 * be called before holders are created, because onCreateViewHolder picks the layout from style.
 */
package app.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import app.ui.RouteNavigator;
import app.session.UserManager;

import java.util.List;

/**
 * Description  订阅条目
 */
public class SubscribeAdapter extends RecyclerView.Adapter<SubscribeAdapter.SubscribeViewHolder> {
    /**
     * Receives card and follow taps; while it is null, taps do nothing beyond the login check.
     */
    public OnSubscribeClickListener listener;
    public final Context context;
    public List<NewsItemBean> items;
    /**
     * Holds the button from the latest follow tap that passed the login check. It is set before
     * the listener is called.
     */
    public View followedView;
    /**
     * Value 1 selects the compact layout and hides both the follow button and the description.
     * Value 0 shows the description. Any other value uses the standard layout with the description
     * hidden.
     */
    public int style;

    public SubscribeAdapter(Context context, List<NewsItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * On refresh, the given list itself becomes the backing list. Otherwise its items are appended
     * to the current list, which must support addAll. In both cases every row is redrawn.
     */
    public void updateItems(boolean isRefresh, List<NewsItemBean> tempItems) {
        if (isRefresh) {
            items = tempItems;
        } else {
            items.addAll(tempItems);
        }
        notifyDataSetChanged();
    }

    public List<NewsItemBean> getItems() {
        return items;
    }

    public OnSubscribeClickListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(SubscribeViewHolder holder, int position) {
        // Every item must carry a SubscribeBean. Both click lambdas capture this bean, so a tap
        // reports the bean of the row as it was bound.
        SubscribeBean mediaBean = items.get(position).getSubscribeBean();
        holder.cardView.setOnClickListener(v -> handleContentClick(mediaBean,v));
        holder.followButton.setOnClickListener(v -> handleFollowClick(mediaBean,v));
        int isSubscribe = mediaBean.getIsSubscribe();
        // The server flag value 1 sets the button's followed state, but visibility follows the
        // local UserManager record. Media already followed locally hide the button with INVISIBLE,
        // which keeps its space, and style 1 removes the button entirely.
        holder.followButton.setFollowed(isSubscribe == 1);
        boolean hasFollowed = UserManager.getInstance().hasMedia(mediaBean.getId());
        if(style == 1){
            holder.followButton.setVisibility(View.GONE);
        }else {
            if (hasFollowed) {
                holder.followButton.setVisibility(View.INVISIBLE);
            } else {
                holder.followButton.setVisibility(View.VISIBLE);
            }
        }

        holder.nameView.setText(mediaBean.getName());
        // An empty description falls back to the name.
        String desc = TextUtils.isEmpty(mediaBean.getDescription()) ? mediaBean.getName() : mediaBean.getDescription();
        holder.descView.setText(NumberFormatUtils.formatText(desc));
        holder.descView.setVisibility(style == 0 ? View.VISIBLE :View.GONE);
        holder.vipIcon.setVisibility(mediaBean.getIsVipAuthentication()==1? View.VISIBLE : View.GONE);
        ImageLoader2.loadImageWithSize(3,context, holder.iconView, mediaBean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams();
        // List style 2 removes the bottom margin so cards sit flush. Other styles use the
        // list_item_card_margin_vertical dimension.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            layoutParams.bottomMargin = 0;
        } else {
            layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        // The G1 variant fixes the card width at 96dp, and the params are written back in every
        // case.
        if (SiteConfigHelper.isVariantG1()){
            layoutParams.width = (int) DensityUtils.dpToPxFloat(96);
        }
        holder.cardView.setLayoutParams(layoutParams);
    }

    public final void handleContentClick(SubscribeBean mediaBean,View view) {
        if (null != listener) {
            listener.onContentClick(mediaBean);
        }
    }

    public final void handleFollowClick(SubscribeBean mediaBean,View view) {
        // When checkNotLoggedIn returns true, the tap stops here and neither followedView nor the
        // listener is touched.
        if(RouteNavigator.checkNotLoggedIn()){
            return;
        }
        this.followedView = view;
        if (null != listener) {
            listener.onFollowClick(mediaBean, view);
        }
    }


    @Override
    public SubscribeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts get the same background, which replaces the layout's own background.
        View v = LayoutInflater.from(parent.getContext()).inflate(style==1?R.layout.item_news_style_card_media_type_one:R.layout.item_news_style_card_media, parent, false);
        v.setBackgroundResource(R.drawable.shape_horizontal_video_bg);
        return new SubscribeViewHolder(v);
    }

    public void setListener(OnSubscribeClickListener listener) {
        this.listener = listener;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public static class SubscribeViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView descView;
        public FollowButton followButton;
        public ImageView vipIcon;
        public View cardView;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            // The card is the item root itself, so card margins and click handlers apply to the
            // whole row.
            cardView = itemView;
            iconView = itemView.findViewById(R.id.img_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            followButton = itemView.findViewById(R.id.follow_btn);
            descView = itemView.findViewById(R.id.tv_desc);
            vipIcon = itemView.findViewById(R.id.iv_v);

        }
    }

    /**
     * onContentClick receives the bean for a card tap, and onFollowClick also receives the tapped
     * button view.
     */
    public interface OnSubscribeClickListener {
        void onContentClick(SubscribeBean mediaBean);

        void onFollowClick(SubscribeBean mediaBean, View view);
    }
}
