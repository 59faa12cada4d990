/*
 * Binds live channels to a card showing the channel name, the name of the program on air, a cover
 * and a live tag. Both the program name and the tag are hidden when their source value is empty,
 * so rows without that data collapse cleanly.
 */
package adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

/**
 * @Description: 直播
 */
public class LiveBroadcastAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolderKt> {

    public LiveBroadcastAdapter() {
        super(R.layout.rtf_broadcast_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt baseViewHolder, RTFLiveBean item) {
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        TextView tvChannelName = baseViewHolder.getView(R.id.tv_channel_name);
        TextView tvProgramName = baseViewHolder.getView(R.id.tv_program_name);

        tvChannelName.setText(item.getChannelName());
        String liveProgramName = item.getLiveProgramName();
        // GONE rather than INVISIBLE, so an empty program name leaves no blank line under the
        // channel name.
        if (TextUtils.isEmpty(liveProgramName)) {
            tvProgramName.setVisibility(View.GONE);
        } else {
            tvProgramName.setVisibility(View.VISIBLE);
            tvProgramName.setText(liveProgramName);
        }
        // Uses the small cover when present, otherwise the full one, with the 4:3 default image
        // for both placeholder and error.
        ImageLoader2.loadImageWithSize(2, getContext(), ivImg,
                TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg() : item.getCoverImg_s(),
                R.drawable.vc_default_image_4_3, R.drawable.vc_default_image_4_3);

        ImageView ivLiveTag = baseViewHolder.getView(R.id.iv_live_tag);


        // The live tag appears only for items that carry a stream url.
        if (TextUtils.isEmpty(item.getUrl())) {
            ivLiveTag.setVisibility(View.GONE);
        } else {
            ivLiveTag.setVisibility(View.VISIBLE);
        }

    }
}
