/*
 * Binds newspaper front-page articles with BaseQuickAdapter. Each row shows the article title and
 * a round marker whose drawable is tinted with the app's theme colour. Null items are skipped
 * entirely, so such a row keeps whatever it last showed.
 */
package app.news.adapter2;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FrontPageAdapter extends BaseQuickAdapter<PaperArticleResult, BaseViewHolder> {

    public FrontPageAdapter(@Nullable List<PaperArticleResult> data) {
        super(R.layout.item_front_page, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PaperArticleResult item) {
        if (item != null) {
            String title = item.getTitle();
            // An empty title clears the text left over from the previous bind.
            if (!TextUtils.isEmpty(title)) {
                ((TextView) helper.getView(R.id.tv_title)).setText(title);
            } else {
                ((TextView) helper.getView(R.id.tv_title)).setText("");
            }
            RCRelativeLayout rcRelativeLayout = helper.getView(R.id.rl_circle);
            int selectColor = AppThemeInstance.getInstance().getThemeColor();
            // getDrawable can return null; the tint is then skipped and the background is cleared.
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_gray_point);
            if (drawable != null) {
                // SRC_ATOP paints the theme colour over the dot's opaque pixels, keeping its shape
                // and recolouring it.
                drawable.setColorFilter(selectColor, PorterDuff.Mode.SRC_ATOP);
            }
            rcRelativeLayout.setBackground(drawable);
        }
    }
}
