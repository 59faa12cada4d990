/*
 * Binds one live-room comment entry into a row that holds three panels and shows only the one
 * matching the entry's type: a chat bubble for type 2 or lower, a gift record for type 3, or an
 * activity card for type 4. bindData first works out the display name, then, for the signed-in
 * user's own entries, may swap in their default name and head image. After that it fills the
 * chosen panel. Gift lines go through setGiftContentText, which colours the sender and the count
 * and draws the gift icon in place of a star character. The view fields and userName are
 * overwritten on every bind, so they only reflect the row bound last.
 */
package com.dravator.basic.core.holder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.ActivityInfoBean;
import com.dravator.basic.dao.model.response.live.GiftRecordEntity;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.LiveCommentAdapter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.RouteNavigator;

import app.ui2.GlideImageSpan;

import app.session.UserManager;

public class LiveCommentListHolder extends BaseItemBinder<LiveCommentAdapter, XYBaseViewHolder, LiveCommentBean> {
    /**
     * Looked up again on every bind because one binder instance serves all rows.
     */
    RelativeLayout rl_chat_view, rl_gift_view, rl_activity_view;
    ImageView ivLeft, ivRight;
    /**
     * Set near the start of every bindData call before any panel reads it; it carries no state
     * from one row to the next.
     */
    private String userName;

    public LiveCommentListHolder(LiveCommentAdapter adapter) {
        super(adapter);
    }


    /**
     * Builds text such as "Ann " + "  " + "送出Rose ★  x2". The sender's span covers indices 0 to
     * nickName.length(). A second span runs from the last "x" to the end, which colours "x2". Each
     * star becomes an image of iconImage.
     */
    private void setGiftContentText(TextView textView, String nickName, String presentedName, String iconImage, int position) {
        // Base colour for the whole line; the spans below override it for the name and the count.
        textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_tit_66_99));
        String endString = nickName + "  " + presentedName;
        SpannableString string = new SpannableString(endString);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(AppUtils.getAppContext().getResources().getColor(R.color.newsLiveName));
        string.setSpan(foregroundColorSpan1, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(AppUtils.getAppContext().getResources().getColor(R.color.newsLiveName));
        // lastIndexOf lands on the count marker because bindData appends " x" + count at the very
        // end, even if the gift name itself contains an x.
        string.setSpan(foregroundColorSpan2, endString.lastIndexOf("x"), endString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //正则匹配
        String regex = "★";
        // The star has no special meaning in a regex, so each match is a single star character.
        // Each one is covered by its own GlideImageSpan that loads iconImage.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(endString);
        int start;
        int end;
        while (matcher.find()) {
            start = matcher.start();
            end = matcher.end();
            string.setSpan(new GlideImageSpan(iconImage, textView), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(string);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LiveCommentBean t, int position) {
        rl_chat_view = (RelativeLayout) holder.findViewById(R.id.rl_chat_view);
        rl_gift_view = (RelativeLayout) holder.findViewById(R.id.rl_gift_view);
        rl_activity_view = (RelativeLayout) holder.findViewById(R.id.rl_activity_view);
        String userId = UserManager.getInstance().getUserId();
        // Entries from the app's own site always show userName. Entries from other sites prefer
        // newUserName and fall back to userName when it is empty.
        if (t.getSiteId().equals(AppThemeInstance.getInstance().getAppTheme().getSiteId())) {
            userName = t.getUserName();
        } else {
            if (TextUtils.isEmpty(t.getNewUserName())) {
                userName = t.getUserName();
            } else {
                userName = t.getNewUserName();
            }
        }
        // An entry counts as the current user's when its userId contains the signed-in id minus
        // its first three characters, e.g. "abc123" is tested as "123". Status 3 swaps in the
        // default name, if one exists, and the account head image.
        if (!TextUtils.isEmpty(userId) && t.getUserId().contains(userId.substring(3, userId.length()))) {
            if (UserManager.getInstance().getUserInfo().getUsernameStatus() == 3
                    && !TextUtils.isEmpty(t.getDftName())) {
                userName = t.getDftName();
            }
            if (UserManager.getInstance().getUserInfo().getHeadimgStatus() == 3) {
                // Writes into the bean itself, so the chat branch below and any later bind of this
                // entry read the replaced head image.
                t.setUserHead(UserManager.getInstance().getUserInfo().getHeadimg());
            }
        }
        // Types 2 and below share the chat layout; they differ only in which side the bubble is
        // on.
        if (t.getType() <= 2) {
            rl_chat_view.setVisibility(View.VISIBLE);
            rl_gift_view.setVisibility(View.GONE);
            rl_activity_view.setVisibility(View.GONE);

            ivLeft = holder.getImageView(R.id.iv_logo_left);
            ivRight = holder.getImageView(R.id.iv_logo_right);

            holder.setText(R.id.tv_user_left, userName);
            // Both date views get the same time, since only one side's bubble is made visible
            // below.
            holder.setText(R.id.tv_date_left, DateUtils2.convertDateFormat(t.getCreatetime(), "yyyy-MM-dd HH:mm"));
            holder.setText(R.id.tv_date_right, DateUtils2.convertDateFormat(t.getCreatetime(), "yyyy-MM-dd HH:mm"));
            // Same ownership test as above. Own messages go on the right, and the unused avatar is
            // set INVISIBLE rather than GONE, so it keeps its space.
            if (!TextUtils.isEmpty(userId) && t.getUserId().contains(userId.substring(3, userId.length()))) {
                ivLeft.setVisibility(View.INVISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(t.getUserHead())) {
                    // An empty head URL falls back to the round placeholder so a recycled row
                    // never keeps the previous user's avatar.
                    ImageLoader2.loadImageWithSize(3, holder.getContext(), ivRight, t.getUserHead(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    ivRight.setImageResource(R.drawable.ic_circle_replace);
                }
                holder.setVisibility(R.id.ll_text_left, View.GONE);
                holder.setVisibility(R.id.ll_text_right, View.VISIBLE);
                holder.setText(R.id.tv_content_right, t.getContent());
            } else {
                ivLeft.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(t.getUserHead())) {
                    ImageLoader2.loadImageWithSize(3, holder.getContext(), ivLeft, t.getUserHead(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    ivLeft.setImageResource(R.drawable.ic_circle_replace);
                }
                holder.setVisibility(R.id.ll_text_left, View.VISIBLE);
                holder.setVisibility(R.id.ll_text_right, View.GONE);
                holder.setText(R.id.tv_content_left, t.getContent());
            }
        } else if (t.getType() == 3) {
            rl_chat_view.setVisibility(View.GONE);
            rl_gift_view.setVisibility(View.VISIBLE);
            rl_activity_view.setVisibility(View.GONE);
            holder.setText(R.id.tv_date_gift, DateUtils2.convertDateFormat(t.getCreatetime(), "yyyy-MM-dd HH:mm"));
            GiftRecordEntity giftEntity = t.getGiftRecord();
            String name = giftEntity.getUsername();
            // Names over 10 characters are cut to their first 9 plus "..", e.g. a 12-character
            // name becomes 9 characters and "..".
            if (giftEntity.getUsername().length() > 10) {
                name = giftEntity.getUsername().substring(0, 9) + "..";
            }
            // The trailing space on the name plus the two-space joiner gives three spaces before
            // "送出". The star in the gift text is the placeholder that setGiftContentText turns
            // into the gift icon.
            setGiftContentText(holder.getTextView(R.id.tv_content), name + " ", "送出" + giftEntity.getGiftName() + " ★  x" + giftEntity.getGiftCount(), giftEntity.getPresentIcon(), position);

        } else if (t.getType() == 4) {
            rl_chat_view.setVisibility(View.GONE);
            rl_gift_view.setVisibility(View.GONE);
            rl_activity_view.setVisibility(View.VISIBLE);
            ActivityInfoBean activityInfoBean = t.getActivityInfo();
            // An activity entry without info hides the panel so no previous bind's content shows.
            if (activityInfoBean == null) {
                rl_activity_view.setVisibility(View.GONE);
                return;
            }
            // Shows the name worked out above, not a name from the activity info.
            holder.setText(R.id.tv_user_activity, userName);
            // The head image comes from the activity info, not the commenter. The cover uses the
            // 2:1 default image.
            ImageLoader2.loadImageWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_logo_activity), t.getActivityInfo().getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            ImageLoader2.loadImageWithSize(2, holder.getContext(), holder.getImageView(R.id.iv_cover_activity), activityInfoBean.getCoverImg(), R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);
            holder.setText(R.id.tv_title_activity, activityInfoBean.getTitle());
            holder.setText(R.id.tv_time_activity, DateUtils2.convertDateFormat(activityInfoBean.getCreatetime(), "yyyy-MM-dd HH:mm"));
            // The URL is read again when clicked, falling back to "" if the info has gone null by
            // then. Title, id and content type come from the info captured at bind time.
            holder.getImageView(R.id.iv_cover_activity).setOnClickListener(v -> {
                String url = t.getActivityInfo() == null ? "" : t.getActivityInfo().getUrl();
                NewsArticleBean newsArticleBean = new NewsArticleBean();
                newsArticleBean.setTitle(activityInfoBean.getTitle());
                newsArticleBean.setUrl(url);
                // contentType must be a numeric string, or Integer.parseInt throws when the cover
                // is tapped.
                NewsItemBean newsItemBean = new NewsItemBean(activityInfoBean.getId(), Integer.parseInt(activityInfoBean.getContentType()));
                newsItemBean.setArticleBean(newsArticleBean);
                RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
            });
        }
    }

}
