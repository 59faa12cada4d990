/*
 * Binds one shot row in a BurstShotAdapter list. bindData sets the title, relative time, visit
 * count, state label and file grid. When the adapter has a title set, that title is treated as a
 * search keyword and highlighted in the theme color through the static escape-and-match helpers.
 * Night mode combined with a checkable adapter overrides the state color after the theme color has
 * been applied.
 */
package com.dravator.basic.me.shot;

import app.me.adapter.BurstShotAdapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.BgtListFont;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShotListHolder<T> extends BaseItemBinder<BurstShotAdapter, XYBaseViewHolder, T> {

    public ShotListHolder(BurstShotAdapter adapter) {
        super(adapter);
    }

    /**
     * Puts a backslash before each regex metacharacter so the keyword matches literally; "a.b"
     * becomes "a\.b". Backslash is escaped first, so the backslashes added later are not doubled.
     * Null or empty input is returned unchanged.
     */
    public static String escapeExprSpecialWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * Spans are set on the unescaped text in s, while the escaped copies are used only for the
     * contains check. Example: text "a+b" with keyword "+" compiles "\+" and colors index 1 to 2.
     * Any exception is swallowed and the text comes back without highlighting.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        keyword = escapeExprSpecialWord(keyword);
        text = escapeExprSpecialWord(text);
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(keyword) && text.contains(keyword)) {
            try {
                Pattern pattern = Pattern.compile(keyword);
                Matcher matcher = pattern.matcher(s);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {

            }
        }
        return s;
    }

    /**
     * The grid is shown only when the first file has type 1, and then the whole file list is
     * handed to a new adapter on each bind. With exactly one image, the grid uses that image's
     * width/height ratio, or 1.0 if the size is missing.
     */
    private void showFileList(XYBaseViewHolder holder, ShotBean newsItem) {
        NineGridView fileLayout = (NineGridView) holder.getView(R.id.nineGridView);
        fileLayout.setFirstLevel(getAdapter().isCheckable());
        List<ImageInfo> imageList = newsItem.getFileList();
        if (imageList != null && imageList.size() > 0) {
            if (imageList.get(0).getFileType() == 1) {
                holder.setVisibility(R.id.item_content_img_layout, View.VISIBLE);
                fileLayout.setVisibility(View.VISIBLE);
                fileLayout.setRounded(BaseApplication.instance().isRoundImg());
                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(holder.getContext(), imageList, true);
                fileLayout.setAdapter(adapter);
                if (imageList.size() == 1) {
                    ImageInfo image = imageList.get(0);
                    int height = image.getImgH();
                    int width = image.getImgW();
                    if (width > 0 && height > 0) {
                        fileLayout.setSingleImageRatio((width * 1.0f) / height);
                    } else {
                        fileLayout.setSingleImageRatio(1.0f);
                    }
                }
            } else {
                holder.setVisibility(R.id.item_content_img_layout, View.GONE);
                fileLayout.setVisibility(View.GONE);
            }
        } else {
            holder.setVisibility(R.id.item_content_img_layout, View.GONE);
            fileLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder _holder, T _data, int position) {
        // Unchecked cast: every item bound by this holder must be a ShotBean.
        ShotBean newsItem = (ShotBean) _data;
        if (TextUtils.isEmpty(getAdapter().getTitle())) {
            _holder.setText(R.id.tv_title, newsItem.getTitle());
        } else {
            _holder.getTextView(R.id.tv_title).setText(matcherSearchTitle(AppThemeInstance.getInstance().getThemeColor(), newsItem.getTitle(), getAdapter().getTitle()));
        }
        _holder.setText(R.id.tv_time, DateUtils2.formatRelativeTimeShort(newsItem.getCreatetime()));
        if (newsItem.getVisitCount() > 0) {
            _holder.setVisibility(R.id.tv_browse_count, View.VISIBLE);
            _holder.setText(R.id.tv_browse_count, String.valueOf(newsItem.getVisitCount()));
        } else {
            // The count is hidden for an item without visits and shown again for a later item
            // with a positive count.
            _holder.setVisibility(R.id.tv_browse_count, View.GONE);
        }
        // States 2 and 3 share one label, which is colored by the theme's list font if set and
        // otherwise by the theme color. State 1 and unknown states use INVISIBLE, so the row
        // layout keeps the label's space.
        switch (newsItem.getState()) {
            case 1:
                _holder.getView(R.id.tv_state).setVisibility(View.INVISIBLE);
                break;
            case 2:
            case 3:
                _holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
                _holder.setText(R.id.tv_state, "已处理");
                BgtListFont bgtListFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getLighthouse();
                if (bgtListFont != null && !TextUtils.isEmpty(bgtListFont.getListStateFont())) {
                    _holder.getTextView(R.id.tv_state).setTextColor(Color.parseColor(bgtListFont.getListStateFont()));
                } else {
                    _holder.getTextView(R.id.tv_state).setTextColor(Color.parseColor(AppThemeInstance.getInstance().getThemeColorString()));
                }
                break;
            default:
                _holder.getView(R.id.tv_state).setVisibility(View.INVISIBLE);
                break;
        }
        _holder.getTextView(R.id.tv_state);
        // Must come after the switch so it overrides the theme color.
        if (com.dravator.basic.common.utils.NightModeManager.getInstance().isNightMode() && getAdapter().isCheckable()) {
            _holder.getTextView(R.id.tv_state).setTextColor(ContextCompat.getColor(_holder.getContext(), R.color.color_34));
        }
        showFileList(_holder, newsItem);
    }
}
