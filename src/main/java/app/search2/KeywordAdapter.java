/*
 * Shows suggestion strings in item_auxiliary_search rows, highlighting the current keyword inside
 * each one through NumberFormatUtils.highlight with the theme's getCmtContent value.
 */
package app.search2;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

public class KeywordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public String keyword;

    public KeywordAdapter() {
        super(R.layout.item_auxiliary_search);
    }

    /**
     * Only rows bound after this call use the new keyword; rows already on screen keep the old
     * highlight until they are rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(NumberFormatUtils.highlight(AppThemeInstance.getInstance().getCmtContent(), item, keyword));
    }
}
