/*
 * Binds media group items into cells that show a logo and a short name. When there is no logo, the
 * cell shows the name's first character in the theme color on a faint tint of that color. When
 * there is neither a logo nor a name, it shows a placeholder image. All items use one layout and
 * view type 0.
 */
package subscribe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.news.adapter.BaseItemAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean;
import com.dravator.basic.subscribe.R;

public class MediaClassifyAdapter extends BaseItemAdapter<MediaGroupItemBean, XYBaseViewHolder> {

    public MediaClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int viewType) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, MediaGroupItemBean item) {
        ImageView imageView = holder.getImageView(R.id.iv_img);
        TextView textView = holder.getTextView(R.id.tv_head);
        String name = item.getName();
        // Both views are reset on every bind because holders are recycled, and a previous row may
        // have switched them.
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.getLogo())) {
            if (!TextUtils.isEmpty(name)) {
                // INVISIBLE, not GONE, keeps the image's space in the layout, so the letter sits
                // where the logo would be.
                imageView.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.VISIBLE);
                // The letter is the first character of the name. For example, "News" shows "N".
                textView.setText(name.substring(0, 1));
                int color = AppThemeInstance.getInstance().getThemeColor();
                textView.setTextColor(color);
                textView.setBackgroundColor(ColorUtils.setAlphaComponent(color, 25));//透明度9.8%
            } else {
                // With no logo and no name, the image keeps the default visibility set above and
                // shows the placeholder.
                imageView.setImageResource(R.drawable.ic_circle_replace);
            }
        } else {
            ImageLoader2.loadImageWithRadius(3, holder.getContext(), imageView, item.getLogo(), R.drawable.ic_circle_replace);
        }
        TextView nameView = (TextView) holder.getView(R.id.tv_name);
        // Names longer than four characters are cut to four plus an ellipsis; for example "ABCDEF"
        // becomes "ABCD...". A null name is passed to the view as is.
        if (name != null && name.length() > 4) {
            nameView.setText(name.substring(0, 4) + "...");
        } else {
            nameView.setText(name);
        }
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.recycler_item_media_classify;
    }
}
