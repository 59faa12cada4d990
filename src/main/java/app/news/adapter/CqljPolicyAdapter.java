/*
 * Lists policy items, each with a title and a creation time. When keyword is set, the title is
 * passed through highlightKeyword with the current theme color.
 */
package app.news.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;

public class CqljPolicyAdapter extends BaseQuickAdapter<CqljPolicyBean, BaseViewHolder> {
    /**
     * The keyword is read in convert, so rows that are already bound keep their old rendering
     * until they are rebound.
     */
    public String keyword;

    public CqljPolicyAdapter() {
        super(R.layout.item_cqlj_policy_list);
    }

    @Override
    public void convert(BaseViewHolder helper, CqljPolicyBean bean) {
        // With no keyword, the plain name is shown without highlighting.
        if (TextUtils.isEmpty(keyword)) {
            helper.setText(R.id.tv_title, bean.getName() + "");
        } else {
            CharSequence strText = NumberFormatUtils.highlightKeyword(AppThemeInstance.getInstance().getThemeColor(), bean.getName() + "", keyword);
            helper.setText(R.id.tv_title, strText);
        }

        // The creation time is shown exactly as the bean returns it, with no formatting.
        helper.setText(R.id.tv_time, bean.getCreateTime() + "");
    }
}
