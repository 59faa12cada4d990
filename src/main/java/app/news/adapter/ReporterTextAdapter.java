/*
 * Lists reporter names as text chips. Names with a media id are coloured in the app theme colour
 * and the rest in the black_40 colour.
 */
package app.news.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;

import java.util.List;

import app.news.comment.ScreenUtil;

public class ReporterTextAdapter extends BaseQuickAdapter<ReporterArrBean, BaseViewHolderKt> {
    public ReporterTextAdapter(List<ReporterArrBean> data) {
        super(R.layout.layout_news_detail_text_reporters, data);
    }

    @Override
    public void convert(BaseViewHolderKt helper, ReporterArrBean item) {
        TextView textView = helper.getView(R.id.tv_reporter);
        // The 7dp horizontal padding is reapplied on every bind, overriding any padding from the
        // layout, and vertical padding is set to 0.
        int dp7 = ScreenUtil.dp2px(7.0F);
        textView.setPadding(dp7, 0, dp7, 0);
        textView.setText(item.getReporterName());

        // A media id that is empty or null selects the black_40 colour.
        if (!TextUtils.isEmpty(item.getReporterMediaId())) {
            textView.setTextColor(AppThemeInstance.getInstance().getThemeColor());
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_40));
        }
    }
}
