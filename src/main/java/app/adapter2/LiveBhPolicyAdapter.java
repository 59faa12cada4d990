/*
 * Binds LiveNewBean items to item_live_bh_policy rows: title text, a cover image with a default
 * placeholder, and a state label whose text and background come from the item's live state.
 */
package app.adapter2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.main.R;
import imageloader.ImageLoader;

public class LiveBhPolicyAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {
    public LiveBhPolicyAdapter() {
        super(R.layout.item_live_bh_policy);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveNewBean item) {
        TextView mTVTitle = helper.getView(R.id.tv_title);
        mTVTitle.setText(item.getTitle());
        TextView mTVState = helper.getView(R.id.tv_state);
        // States 1, 2 and 3 pick the trail_notice, living and review string and background pairs;
        // any other value changes neither, so the label keeps what this recycled row last showed.
        int liveState = item.getLiveState();
        if (liveState == 1) {
            mTVState.setText(getContext().getString(R.string.string_trail_notice));
            mTVState.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_trail_notice));
        } else if (liveState == 2) {
            mTVState.setText(getContext().getString(R.string.string_living));
            mTVState.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_living));
        } else if (liveState == 3) {
            mTVState.setText(getContext().getString(R.string.string_review));
            mTVState.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_review));
        }
        ImageView mIVImg = helper.getView(R.id.iv_image);
        ImageLoader.with(getContext())
                .placeholder(R.drawable.vc_default_image_16_9)
                .load(item.getCoverImg())
                .into(mIVImg);
    }
}
