/*
 * Lists service items with an icon and a name, and highlights the first match of keyword in each
 * name with the theme colour. The highlight is built as HTML from a font tag template that is
 * filled in once in the constructor.
 */
package app.adapter2;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel2.ColorUtils;
import app.dialog.ServiceItem;
import imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

public class ServiceSearchAdapter extends BaseQuickAdapter<ServiceItem, BaseViewHolder> {

    public String keyword;

    public ServiceSearchAdapter(Context context) {
        this(context, R.layout.list_item_substation);
    }

    /**
     * This initializer runs before the constructor body despite its place in the file, so the
     * replace below always finds {appColor}.
     */
    public String highlightTemplate = "<font color='{appColor}'>";

    public ServiceSearchAdapter(Context context, int layout) {
        super(layout);
        String colorRes = ColorUtils.toHexColor(AppThemeInstance.getInstance().getThemeColor());
        highlightTemplate = highlightTemplate.replace("{appColor}", colorRes);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceItem item) {
        TextView name = helper.getView(R.id.tv_name);
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageLoader.with(getContext()).placeholder(R.drawable.vc_default_image_1_1).load(item.getIcon()).into(ivImg);
        String title = item.getName();

        // The title is lower-cased but the keyword is used as given, so only a keyword already in
        // lower case can match.
        if (keyword != null && !"".equals(keyword) && title.toLowerCase().contains(keyword)) {
            // For example, with the title "City Hall" and the keyword "hall", the match starts at
            // index 5 with length 4. "City " stays plain, "Hall" is wrapped in the font tag, and
            // nothing follows. Each piece is HTML-encoded so that markup in the name shows as
            // text.
            int color = title.toLowerCase().indexOf(
                    keyword);
            int length = keyword.length();
            name.setText(Html.fromHtml(TextUtils.htmlEncode(title.substring(0, color)) + highlightTemplate
                    + TextUtils.htmlEncode(title.substring(color, color + length)) + "</font>"
                    + TextUtils.htmlEncode(title.substring(color + length))));
        } else {
            name.setText(title);
        }
    }

    /**
     * Rows already on screen keep their old highlight until they are bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
