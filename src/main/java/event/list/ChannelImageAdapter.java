/*
 * Shows channel thumbnails in a RecyclerView, one row per group of channels and three image slots
 * per row. onBindViewHolder takes the group at the row's position and fills the slots in order.
 * Each filled slot loads the channel's thumbnail and, on tap, routes to that channel through
 * openChannel. Slots the group does not reach are emptied. The adapter keeps the caller's list by
 * reference and reads it at bind time.
 */
package event.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import app.ui.RouteNavigator;

/**
 * 频道三图列表
 */
public class ChannelImageAdapter extends RecyclerView.Adapter<ChannelImageAdapter.ChannelViewHolder> {
    /**
     * Each inner list is one row. Only its first three entries are shown, because the bind loop
     * stops at the three slots.
     */
    public List<List<ChannelBean>> channelGroups; // 每组最多显示三个频道
    public Context context;

    /**
     * The context is used only to inflate rows. Thumbnails load with each image view's own
     * context.
     */
    public ChannelImageAdapter(Context context, List<List<ChannelBean>> channelGroups) {
        this.context = context;
        this.channelGroups = channelGroups;
    }

    /**
     * The three slots are looked up once per inflated row and reused on every rebind of that
     * holder.
     */
    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        public RCImageView imageMdm;
        public RCImageView imageShimin;
        public RCImageView imageRmdc;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            imageMdm = itemView.findViewById(R.id.iv_mdm);
            imageShimin = itemView.findViewById(R.id.iv_shimin);
            imageRmdc = itemView.findViewById(R.id.iv_rmdc);
        }
    }

    @Override
    public int getItemCount() {
        // A null outer list gives zero rows, so the adapter can be built before the data arrives.
        return channelGroups != null ? channelGroups.size() : 0;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.priralor_image_channel_item, parent, false);
        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        // The position indexes the outer list directly, so each row is exactly one group.
        List<ChannelBean> group = channelGroups.get(position);

        // 显示三图数据
        RCImageView[] images = {holder.imageMdm, holder.imageShimin, holder.imageRmdc};
        // Views past the group's size are cleared of the image and click listener from an earlier bind,
        // since a short group would otherwise leave them untouched.
        for (int i = 0; i < images.length; i++) {
            RCImageView imageView = images[i];
            if (i >= group.size()) {
                imageView.setImageDrawable(null);
                imageView.setOnClickListener(null);
                continue;
            }
            // Slot i shows the i-th channel of the group, so the order within a group decides
            // which slot a channel takes.
            ChannelBean channel = group.get(i);
            ImageLoader2.loadImage(0, imageView.getContext(), imageView, channel.getThumb());

            // The lambda captures this bind's channel. A rebind replaces the listener, so a
            // recycled row never opens the previous channel.
            imageView.setOnClickListener(v -> openChannel(channel, v));
        }
    }

    /**
     * Static so it can be called without an adapter. The route uses the tapped view's context.
     */
    public static void openChannel(ChannelBean channel, View v) {
        RouteNavigator.openChannel(v.getContext(), channel);
    }
}
