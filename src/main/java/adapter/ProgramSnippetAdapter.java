/*
 * Lists video program snippets and marks the selected item with a red title and a playing icon.
 * The row layout is picked once, at construction, from the app theme's list view type. Full binds
 * set every field from the item. Partial binds with integer payloads update only the play icon or
 * the title colour, so play state can switch without reloading the cover image.
 */
package adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import androidx.core.content.ContextCompat;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.rft.R;

import java.util.List;

public class ProgramSnippetAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {
    public ProgramSnippetAdapter() {
        // List view type 2 uses item_program_snippet, and any other value uses the image-left
        // layout. The theme is read only here, so later theme changes do not affect an existing
        // adapter.
        super(AppThemeInstance.getInstance().getAppTheme().getListviewType() == 2 ? R.layout.item_program_snippet : R.layout.item_program_snippet_image_left);
    }

    @Override
    public void convert(BaseViewHolder helper, VodProgramBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The title colour and the play icon both follow isSelect, so a full bind always shows the
        // selected item as playing.
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), item.isSelect() ? R.color.color_theme_red : R.color.common_title));
        helper.setText(R.id.tv_period, DateUtils2.formatChineseDateString(item.getPeriod()));
        ImageLoader2.loadImageWithRadius(0, getContext(), (ImageView) helper.getView(R.id.iv_img), TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg() : item.getCoverImg_s(), R.drawable.vc_default_image_4_3);
        helper.setImageResource(R.id.ivPlay, item.isSelect() ? R.drawable.ic_rft_video_playing : R.drawable.ic_play_tv_program_snippet);
    }

    /**
     * Runs the base partial convert first, then applies each integer payload in order: 1 sets the
     * playing icon, 2 the idle play icon, and 0 re-reads isSelect for the title colour. Other
     * integers and non-integer payloads are ignored. For payloads [0, 1], the title colour is
     * refreshed and then the icon shows playing.
     */
    @Override
    public void convert(BaseViewHolder helper, VodProgramBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    if ((int)payload == 1){//播放状态
                        helper.setImageResource(R.id.ivPlay, R.drawable.ic_rft_video_playing);
                    }else if ((int)payload == 2){//暂停状态
                        helper.setImageResource(R.id.ivPlay, R.drawable.ic_play_tv_program_snippet);
                    }else if ((int)payload == 0){//选中状态切换
                        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), item.isSelect() ? R.color.color_theme_red : R.color.common_title));
                    }
                }
            }

        }
    }
}
