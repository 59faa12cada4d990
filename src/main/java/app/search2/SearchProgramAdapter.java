/*
 * Binds VodProgramBean results into item_search_program rows. The title is highlighted against the
 * keyword fixed at construction, using the theme color. The cover image is loaded with a radius
 * argument of 0 and a 4:3 default drawable.
 */
package app.search2;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.main.R;

public class SearchProgramAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {

    public String keyword;

    public SearchProgramAdapter(String keyword) {
        super(R.layout.item_search_program);
        this.keyword = keyword;
    }

    @Override
    public void convert(BaseViewHolder helper, VodProgramBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(NumberFormatUtils.highlight(AppThemeInstance.getInstance().getThemeColor(), item.getTitle(), keyword));
        ImageView ivImg = helper.getView(R.id.iv_img);
        // Prefers getCoverImg_s when it is non-empty and otherwise falls back to getCoverImg;
        // TextUtils.isEmpty treats null and "" the same way.
        ImageLoader2.loadImageWithRadius(0, getContext(),
                ivImg, !TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg_s() : item.getCoverImg(),
                R.drawable.vc_default_image_4_3);
    }

}
