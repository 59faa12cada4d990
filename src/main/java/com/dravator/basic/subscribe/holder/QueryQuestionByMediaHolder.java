/*
 * Binds one question row in a media's question list: the question's pictures in a nested grid, the
 * asker's portrait, name, sign and relative time, and either a record player or a text body
 * depending on category. When the question has replies, the first reply is shown below with its
 * own player or text. Otherwise, a red unanswered status appears only if the current user holds
 * the question's media. Taps on both players and on the status view go to the adapter's item click
 * listener with the bound position, and the praise count view is colored and given an icon by the
 * praise flag.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import subscribe.MediaContentAdapter;
import subscribe.QuestionPicAdapter;

import app.decoration.GridSpacingDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQAChildBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.subscribe.R;

import app.news.adapter.BaseItemAdapter;

import java.util.ArrayList;

import app.session.UserManager;

public class QueryQuestionByMediaHolder extends BaseItemBinder<MediaContentAdapter, XYBaseViewHolder, SubscribeQABean> {
    /**
     * Kept beside the base class's adapter because the status click listener reads the item click
     * listener from this field directly.
     */
    private MediaContentAdapter commonAdapter;

    public QueryQuestionByMediaHolder(MediaContentAdapter commonAdapter) {
        super(commonAdapter);
        this.commonAdapter = commonAdapter;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, SubscribeQABean data, int position) {
        RecyclerView rv_pics = holder.getView(R.id.rv_pics);
        // The nested adapter is created once per RecyclerView and later refilled through setList,
        // so a recycled row reuses it instead of replacing it on each bind.
        if (data.getFiles() != null && !data.getFiles().isEmpty()) {
            rv_pics.setVisibility(View.VISIBLE);
            // Checking the count keeps the 8dp spacing decoration from being added again each time
            // a recycled row is rebound, which would stack extra spacing.
            if (rv_pics.getItemDecorationCount() == 0) {
                rv_pics.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(8.0F)));
            }
            if (rv_pics.getAdapter() == null) {
                rv_pics.setAdapter(new QuestionPicAdapter(data.getFiles()));
            } else {
                ((QuestionPicAdapter) rv_pics.getAdapter()).setList(data.getFiles());
            }
        } else {
            // Even while hidden, the picture list is emptied so a recycled row does not hold
            // another question's pictures.
            rv_pics.setVisibility(View.GONE);
            if (rv_pics.getAdapter() == null) {
                rv_pics.setAdapter(new QuestionPicAdapter(new ArrayList<>()));
            } else {
                ((QuestionPicAdapter) rv_pics.getAdapter()).setList(new ArrayList<>());
                ((QuestionPicAdapter) rv_pics.getAdapter()).notifyDataSetChanged();
            }
        }
        TextView tv_status_reply = holder.getTextView(R.id.qa_status);
        LinearLayout ll_comment = holder.getView(R.id.rl_replay_container);
        TextView likeCountTv = holder.getTextView(R.id.qa_praise_count);
        if (!TextUtils.isEmpty(data.getUserPortrait())) {
            holder.setHeadImgCircle(R.id.iv_quest_img, data.getUserPortrait());
        } else {
            holder.setImgViewResource(R.id.iv_quest_img, R.drawable.ic_circle_replace);
        }
        holder.getTextView(R.id.tv_quest_name).setText(data.getUserName());
        // The sign text is always set (an empty one clears and hides the view), so a recycled
        // view never keeps an earlier sign.
        holder.setText(R.id.tv_quest_sign, data.getUserSign());
        holder.setText(R.id.tv_quest_time, DateUtils2.formatRelativeTime(data.getCreateTime(), false));
        XYRecordPlayer rpv_question = holder.getView(R.id.rpv_question);
        TextView tv_content = holder.getTextView(R.id.qa_personal_content);
        // Category 2 shows the record player with the duration and 60 passed to setDurationDp, and
        // hides the text. Any other category shows the text and hides the player, so both views
        // are set on every bind.
        if (data.getCategory() == 2) {
            rpv_question.setDurationDp(data.getDuration(), 60);
            tv_content.setVisibility(View.GONE);
            rpv_question.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.qa_personal_content, data.getContent());
            rpv_question.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
        }
        // Listeners are reassigned on each bind so the captured position is the one of the row
        // currently bound.
        rpv_question.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null)
                getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), rpv_question, position);
        });
        // getList() is dereferenced without a null check, so the bean must supply a list, possibly
        // empty. Only element 0 is shown as the reply.
        if (!data.getList().isEmpty()) {
            tv_status_reply.setVisibility(View.VISIBLE);
            tv_status_reply.setText(holder.getContext().getString(R.string.has_replay));
            tv_status_reply.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.black_percent_40));
            ll_comment.setVisibility(View.VISIBLE);
            SubscribeQAChildBean replayBean = data.getList().get(0);
            holder.setImgViewCircle(R.id.iv_reply_img, replayBean.getMediaPortrait(), R.drawable.ic_circle_replace);
            holder.setText(R.id.tv_reply_name, replayBean.getMediaName());
            holder.setText(R.id.tv_reply_time, DateUtils2.formatRelativeTime(replayBean.getCreateTime(), false));
            TextView tv_replayContent = holder.getView(R.id.qa_replay_content);
            XYRecordPlayer rpv_replay = holder.getView(R.id.rpv_replay);
            if (replayBean.getCategory() == 2) {
                rpv_replay.setDurationDp(replayBean.getDuration(), 60);
                tv_replayContent.setVisibility(View.GONE);
                rpv_replay.setVisibility(View.VISIBLE);
            } else {
                tv_replayContent.setText(replayBean.getContent());
                rpv_replay.setVisibility(View.GONE);
                tv_replayContent.setVisibility(View.VISIBLE);
            }
            rpv_replay.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null)
                    getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), rpv_replay, position);
            });

        } else {
            // 当前用户拥有该媒体号且问题尚无回复时，提示未回答
            if (UserManager.getInstance().hasMedia(data.getMediaId()) && data.getList().isEmpty()) {
                tv_status_reply.setVisibility(View.VISIBLE);
                ll_comment.setVisibility(View.GONE);
                tv_status_reply.setText(holder.getContext().getString(R.string.string_unanswered));
                tv_status_reply.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.red));

            } else {
                // Without replies and without the user holding the media, both the status and the
                // reply container are hidden, so a recycled row loses any earlier status.
                tv_status_reply.setVisibility(View.GONE);
                ll_comment.setVisibility(View.GONE);
            }
        }
        // This reads the click listener from the constructor's field but passes getAdapter() as
        // the adapter argument.
        holder.getTextView(R.id.qa_status).setOnClickListener(v -> {
            if (commonAdapter.getItemViewClickListener() != null)
                commonAdapter.getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), v, position);
        });


        // A praise flag of 1 selects the theme red text and the selected icon; any other value
        // gives the grey text and the unselected icon.
        if (data.getIsPraise() == 1) {
            likeCountTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        } else {
            likeCountTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_tit_99_66));
        }
        if (data.getIsPraise() == 1) {
            Drawable dra = ContextCompat.getDrawable(holder.getContext(), R.mipmap.comment_praise_select_new);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; with empty bounds the icon would not be drawn.
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
            likeCountTv.setCompoundDrawables(dra, null, null, null);
        } else {
            Drawable dra = ContextCompat.getDrawable(holder.getContext(), R.mipmap.comment_praise_unselect_new);
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
            likeCountTv.setCompoundDrawables(dra, null, null, null);
        }

        // A count of zero is still shown as "0"; only a negative count hides the view.
        if (data.getPraiseCount() >= 0) {
            likeCountTv.setVisibility(View.VISIBLE);
            likeCountTv.setText(String.valueOf(data.getPraiseCount()));
        } else {
            likeCountTv.setVisibility(View.GONE);
        }

    }
}
