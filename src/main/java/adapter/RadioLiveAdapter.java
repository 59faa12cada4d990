/*
 * Shows live radio channels as tiles with a cover, the channel name and, when available, the
 * program now airing.
 */
package adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

public class RadioLiveAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolder> {

    public RadioLiveAdapter() {
        super(R.layout.item_mas_radio_live);
    }

    @Override
    public void convert(BaseViewHolder helper, RTFLiveBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        Glide.with(getContext()).load(TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg() : item.getCoverImg_s())
                .placeholder(R.drawable.vc_default_image_3_2)
                .error(R.drawable.vc_default_image_3_2)
                .into(ivImage);
        helper.setText(R.id.tv_name, item.getChannelName());
        // The "Live now:" prefix and program name show only when shield status is 0 and a live
        // program name is present; otherwise the line is set empty. For example, status 1 with a
        // name still shows nothing.
        helper.setText(R.id.tv_program_name, item.getShieldStatus() == 0 && !TextUtils.isEmpty(item.getLiveProgramName()) ? "正在直播：" + item.getLiveProgramName() : "");
    }
}
