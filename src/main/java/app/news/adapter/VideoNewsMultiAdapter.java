/*
 * Extends the news list adapter with three horizontal video item styles and picks among them for
 * video content. The constructor registers view types 10008 to 10010, with the 10009 layout chosen
 * by a feature config. getItemViewType2 sends content types 4 and 14 to one of them by channel
 * alias and theme style. The like icons change only for the "sptuijian" channel.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHorVideoStyle1Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyle2Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyle3Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyleYWHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

public class VideoNewsMultiAdapter extends NewsListAdapter {

    public VideoNewsMultiAdapter(Context context) {
        super(context);
        // 横向布局的水平视频
        registerHolder(10008, R.layout.news_item_hor_video_style_1, NewsHorVideoStyle1Holder.class);
        // The config is read once here, so a change after construction leaves type 10009 on the
        // layout it was given.
        if (AppFeatureConfig.getYwHVideoStyle() == 2) {
            registerHolder(10009, R.layout.news_item_hor_video_style_yw, NewsHorVideoStyleYWHolder.class);
        } else {
            registerHolder(10009, R.layout.news_item_hor_video_style_2, NewsHorVideoStyle2Holder.class);
        }
        registerHolder(10010, R.layout.news_item_hor_video_style_3, NewsHorVideoStyle3Holder.class);
    }

    @Override
    public Drawable getLikeIcon() {
        if (TextUtils.equals(getChannelAlias(), "sptuijian")) {
            Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_lj_video_liked);
            if (icon != null) {
                // The liked icon is tinted with the theme color. If the drawable cannot be found,
                // the parent's icon is used instead.
                icon.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
                return icon;
            }
        }
        return super.getLikeIcon();
    }


    @Override
    public Drawable getNoLikeIcon() {
        if (TextUtils.equals(getChannelAlias(), "sptuijian")) {
            return ContextCompat.getDrawable(context, R.drawable.ic_lj_video_like);
        }
        return super.getNoLikeIcon();
    }

    @Override
    public int getItemViewType2(NewsItemBean item) {
        if (item.getContentType() == 4 || item.getContentType() == 14) {
            //横向布局的水平视频
            if (TextUtils.equals(getChannelAlias(), "sptuijian")) {
                return 10010;
            } else {
                // Outside that channel, theme style 2 gives 10009, style 1 gives 10008, and any
                // other value falls back to type 103.
                int style = AppThemeInstance.getInstance().getHorizontalVideoChannelStyle();
                if (style == 2) {
                    return 10009;
                } else if (style == 1) {
                    return 10008;
                } else {
                    return 103;
                }
            }

        }
        return super.getItemViewType2(item);
    }
}
