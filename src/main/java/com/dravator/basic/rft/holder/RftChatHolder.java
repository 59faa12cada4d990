/*
 * Binds one chat message row for RftChatAdapter. A message whose user id equals the signed-in
 * user's id goes in the right-hand bubble with that user's avatar. Any other message uses the
 * left-hand bubble, where the comment type picks the name label and avatar. In both bubbles the
 * resource type picks exactly one content view, which the handle methods fill: 1 for an image
 * sized to the screen, 2 for an audio player, and any other value for text.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.widget.AudioMsgPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.Locale;

import com.yhao.floatwindow.FloatWindow;

import adapter.RftChatAdapter;

import imageloader.ImageLoader;

import app.session.UserManager;

public class RftChatHolder extends BaseItemBinder<RftChatAdapter, XYBaseViewHolder, MessageBean> {
    /**
     * Reassigned from the holder on each bind, so they refer only to the row bound most recently.
     */
    private ImageView ivLeft, ivRight;

    public RftChatHolder(RftChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MessageBean model, int position) {
        // Hidden up front because only the comment type 3 branch shows it again.
        holder.setVisibility(R.id.iv_vote_tag, View.GONE);
        // getUserId() must not be null, since equals is called on it.
        if (model.getUserId().equals(UserManager.getInstance().getUserId())) {
            //绑定头像
            ivRight = holder.getImageView(R.id.iv_img_right);
            holder.setVisibility(R.id.iv_img_right, View.VISIBLE);
            holder.setVisibility(R.id.iv_img_left, View.INVISIBLE);
            if (!TextUtils.isEmpty(model.getUserHeadImg())) {
                ImageLoader2.loadImageWithSize(3, holder.getContext(), ivRight, model.getUserHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            } else {
                ivRight.setImageResource(R.drawable.ic_circle_replace);
            }
            //绑定内容 文字图片语音
            holder.setVisibility(R.id.iv_right_comment, model.getResourceType() == 1 ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.ap_right, model.getResourceType() == 2 ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.tv_right_comment, model.getResourceType() != 1 && model.getResourceType() != 2 ? View.VISIBLE : View.GONE);
            if (model.getResourceType() == 1) {
                handlePicMsg((RCImageView) holder.getView(R.id.iv_right_comment), model);
            } else if (model.getResourceType() == 2) {
                handleAudioMsg((AudioMsgPlayer) holder.getView(R.id.ap_right), model);
            } else {
                handleTxtMsg(holder.getTextView(R.id.tv_right_comment), model);
            }
            //时间
            if (!TextUtils.isEmpty(model.getCreatetime()) && model.getCreatetime().contains(":")) {
                int lastIndex = model.getCreatetime().lastIndexOf(":");
                holder.setText(R.id.tv_right_time, model.getCreatetime().substring(0, lastIndex));
            }
            holder.setVisibility(R.id.ll_right_comment, View.VISIBLE);
            holder.setVisibility(R.id.ll_left_comment, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_img_left, View.VISIBLE);
            holder.setVisibility(R.id.iv_img_right, View.INVISIBLE);
            // Name and time are shown by default because the comment type 3 branch hides them.
            holder.setVisibility(R.id.tv_left_name, View.VISIBLE);
            holder.setVisibility(R.id.tv_left_time, View.VISIBLE);
            //绑定内容 文字图片语音
            holder.setVisibility(R.id.iv_left_comment, model.getResourceType() == 1 ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.ap_left, model.getResourceType() == 2 ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.tv_left_comment, model.getResourceType() != 1 && model.getResourceType() != 2 ? View.VISIBLE : View.GONE);
            if (model.getResourceType() == 1) {
                handlePicMsg((RCImageView) holder.getView(R.id.iv_left_comment), model);
            } else if (model.getResourceType() == 2) {
                handleAudioMsg((AudioMsgPlayer) holder.getView(R.id.ap_left), model);
            } else {
                handleTxtMsg(holder.getTextView(R.id.tv_left_comment), model);
            }
            //时间
            if (!TextUtils.isEmpty(model.getCreatetime()) && model.getCreatetime().contains(":")) {
                int lastIndex = model.getCreatetime().lastIndexOf(":");
                holder.setText(R.id.tv_left_time, model.getCreatetime().substring(0, lastIndex));
            }
            holder.setVisibility(R.id.ll_left_comment, View.VISIBLE);
            holder.setVisibility(R.id.ll_right_comment, View.GONE);

            //绑定头像
            ivLeft = holder.getImageView(R.id.iv_img_left);
            // Types 1, 2 and 3 all use the fixed host photo. Type 2 adds the reply target's user
            // name after the host label, and only the default branch loads the sender's own name
            // and avatar.
            if (model.getCommentType() == 1) {//主持人
                holder.setText(R.id.tv_left_name, "主持人");
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
            } else if (model.getCommentType() == 2) {//回复
                holder.setText(R.id.tv_left_name, "主持人 回复：" + model.getToUserName());
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
            } else if (model.getCommentType() == 3) {
                holder.setVisibility(R.id.tv_left_name, View.GONE);
                holder.setVisibility(R.id.tv_left_time, View.GONE);
                holder.setVisibility(R.id.iv_vote_tag, View.VISIBLE);
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
                // This runs after handleTxtMsg has set the title colour, so for a type 3 message
                // with resource type 0 the theme colour wins.
                if (model.getResourceType() == 0) {
                    holder.getTextView(R.id.tv_left_comment).setTextColor(AppThemeInstance.getInstance().getThemeColor());
                }
            } else {//用户名
                holder.setText(R.id.tv_left_name, model.getUserName());
                if (!TextUtils.isEmpty(model.getUserHeadImg())) {
                    ImageLoader2.loadImageWithSize(3, holder.getContext(), ivLeft, model.getUserHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    ivLeft.setImageResource(R.drawable.ic_circle_replace);
                }
            }
        }
    }

    /**
     * Dismisses any floating window before setting up the player; a resourceLength that is not a
     * whole number makes Long.parseLong throw NumberFormatException.
     */
    private void handleAudioMsg(AudioMsgPlayer audioMsgPlayer, MessageBean model) {
        if (FloatWindow.isShowing()) FloatWindow.dismiss();
        // resourceLength is a duration in milliseconds shown as m:ss. For example,
        // 75000 shows "1:15". Minutes keep counting past an hour; an empty length shows 0:00.
        long seconds = TextUtils.isEmpty(model.getResourceLength()) ? 0 : Long.parseLong(model.getResourceLength()) / 1000;
        String time = String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
        audioMsgPlayer.getCurrentTimeTextView().setText(time);
        audioMsgPlayer.setUp(model.getResourcePath(), false, "");
    }


    /**
     * The largest side allowed is the display width minus 140 dp, and w is width over height. A
     * portrait image (w < 1) narrows the width by w; the height is then width / w, capped at the
     * maximum. On a 1080 px display at 3x density, 140 dp is 420 px and the limit is 660: a 600 x
     * 1200 image gets 330 x 660, and a 1200 x 600 image gets 660 x 330. A resource height of 0
     * makes w infinite, which gives full width and zero height.
     */
    private void handlePicMsg(RCImageView iv, MessageBean model) {
        int default_width = 140;
        float max_width = DensityUtils.getDisplayWidth(iv.getContext()) - DensityUtils.dpToPx(default_width);
        int width = (int) max_width;
        float w = (float) model.getResourceWidth() / (float) model.getResourceHeight();
        if (w < 1) {
            width = (int) (width * w);
            if (width > max_width) width = (int) max_width;
        }
        int hei = (int) (width / w);
        if (hei > max_width) hei = (int) max_width;
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        lp.height = hei;
        lp.width = width;
        ImageLoader.with(iv.getContext()).placeholder(R.drawable.vc_default_image_9_16).load(model.getResourcePath()).into(iv);
    }

    /**
     * Resets the colour on every bind because the vote branch of bindData may have recoloured this
     * text view.
     */
    private void handleTxtMsg(TextView tv, MessageBean model) {
        tv.setTextColor(tv.getContext().getResources().getColor(R.color.common_title));
        tv.setText(model.getTxt());
    }
}
