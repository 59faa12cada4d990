/*
 * Binds on-demand programs to rows with a title, a formatted period, a cover and a play-state
 * icon. The row whose id equals currentPlayingId shows ic_play while the shared GSY player reports
 * playback; every other case shows ic_pause. The payload overload refreshes just that icon.
 */
package adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.rft.R;

import java.util.List;

import imageloader.ImageLoader;

public class VodProgramAdapter  extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {

    public static int playState = 1;

    /**
     * Setting it rebinds nothing; rows change only when the caller next notifies the adapter.
     */
    public String currentPlayingId;

    public VodProgramAdapter() {
        super(R.layout.rft_list_item_on_demand);
    }

    public void setCurrentPlayingId(String currentPlayingId) {
        this.currentPlayingId = currentPlayingId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, VodProgramBean item) {
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        ImageView ivPlayState = baseViewHolder.getView(R.id.iv_play_state);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        tvTitle.setText(item.getTitle());
        // The period is shown through DateUtils2's adaptive date format.
        tvTime.setText(DateUtils2.formatDateAdaptive(item.getPeriod()));
        ImageLoader.with(getContext())
                .placeholder(R.drawable.vc_default_image_1_1)
                .load(item.getCoverImg())
                .into(ivImg);
        // Reads the global player state at bind time, so the icon matches playback only as of the
        // last bind.
        if (TextUtils.equals(currentPlayingId,item.getId()) && com.shuyu.gsyvideoplayer.GSYVideoManager.instance()
                .isPlaying()) {
            ivPlayState.setImageResource(R.drawable.ic_play);
        } else {
            ivPlayState.setImageResource(R.drawable.ic_pause);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, VodProgramBean item, @NonNull List<?> payloads) {
        super.convert(baseViewHolder, item, payloads);
        ImageView ivPlayState = baseViewHolder.getView(R.id.iv_play_state);
        // Only Integer payloads trigger the icon refresh, and their value is not read; the check
        // runs once per such payload in the batch.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if (TextUtils.equals(currentPlayingId,item.getId()) && com.shuyu.gsyvideoplayer.GSYVideoManager.instance()
                        .isPlaying()) {
                    ivPlayState.setImageResource(R.drawable.ic_play);
                } else {
                    ivPlayState.setImageResource(R.drawable.ic_pause);
                }
            }
        }
    }
}
