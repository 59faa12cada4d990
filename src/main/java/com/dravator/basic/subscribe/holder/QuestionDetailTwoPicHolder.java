/*
 * Binds a question-and-answer detail entry that carries two pictures into a recycled row, as one
 * item binder of the question detail adapter. bindData fills the header, then shows either a voice
 * player or the text. It defers picture sizing to a one-shot pre-draw listener, because the
 * picture row's width is only known once layout has run. That listener sizes two square images and
 * hands each to loadImg. loadImg loads the picture and wires a tap to the photo viewer route,
 * passing the whole list flattened by list2str.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;

import subscribe.QuestionDetailAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.subscribe.R;

import java.util.List;

public class QuestionDetailTwoPicHolder extends BaseItemBinder<QuestionDetailAdapter, XYBaseViewHolder, QueryQuestionDetailResponse> {

    public QuestionDetailTwoPicHolder(QuestionDetailAdapter adapter) {
        super(adapter);
    }

    /**
     * Joins the paths with commas by adding "path," for each entry and then cutting off the last
     * comma, so ["a","b"] becomes "a,b," and then "a,b". An empty list leaves the end index at -1,
     * and substring then throws StringIndexOutOfBoundsException.
     */
    public String list2str(List<String> filesBean) {
        String joined = "";
        for (String file : filesBean) {
            joined = joined + file + ",";
        }
        return joined.substring(0, joined.length() - 1);
    }

    /**
     * Loads the entry at position into the view, with the same default image as placeholder and
     * error image. A tap opens the photo detail route with every path joined by commas and the
     * tapped index, so the viewer can start on that picture.
     */
    public void loadImg(Context context, List<String> filesBean, int position, ImageView imageview) {
        ImageLoader2.loadImageWithSize(0, context, imageview, filesBean.get(position), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        imageview.setOnClickListener(v -> {
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", list2str(filesBean))
                    .withInt("photo_index", position)
                    .navigation();
        });
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final QueryQuestionDetailResponse bean, final int position) {
        final Group group = holder.itemView.findViewById(R.id.group);
        final LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.pic_layout);

        group.setVisibility(View.VISIBLE);
        holder.setVisibility(R.id.v_top_divider, View.VISIBLE);
        // A type of 2 labels the entry as a question; any other type labels it as a reply.
        holder.setText(R.id.qa_shape, bean.getType() == 2 ? holder.getContext().getString(R.string.string_make_question)
                : holder.getContext().getString(R.string.string_reply));
        holder.setText(R.id.qa_time, DateUtils2.formatRelativeTimeDefault(bean.getCreateTime(), false));

        final XYRecordPlayer rpvQuestion = (XYRecordPlayer) holder.getView(R.id.rpv_question);
        final View contentView = holder.getTextView(R.id.qa_content);
        // Category 2 is shown as a voice recording with only its duration, and the text view is
        // hidden. Any other category shows the text and hides the player. Both branches set both
        // visibilities, so a recycled row never keeps the other layout's state.
        if (bean.getCategory() == 2) {
            rpvQuestion.setData(bean.getDuration());
            contentView.setVisibility(View.GONE);
            rpvQuestion.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.qa_content, bean.getContent());
            rpvQuestion.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }

        // Taps on the player are forwarded to the adapter-level listener with this row's position.
        // If no listener is set, the tap does nothing.
        rpvQuestion.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), rpvQuestion, position);
            }
        });

        final ImageView pic2 = holder.getImageView(R.id.qa_list_pic_2);
        final ImageView pic3 = holder.getImageView(R.id.qa_list_pic_3);
        // The row width is 0 until layout, so sizing waits for the first pre-draw. The listener
        // removes itself first, which means it runs once per bind.
        linearLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // 移除监听
                linearLayout.getViewTreeObserver().removeOnPreDrawListener(this);

                final ViewGroup.LayoutParams paramsPciTwo = pic2.getLayoutParams();
                // Each picture becomes a square half the row width. For example, a 720 px row
                // gives two 360 by 360 views.
                paramsPciTwo.width = linearLayout.getWidth() / 2;
                paramsPciTwo.height = linearLayout.getWidth() / 2;
                pic2.setLayoutParams(paramsPciTwo);

                final ViewGroup.LayoutParams paramsPicThree = pic3.getLayoutParams();
                paramsPicThree.width = linearLayout.getWidth() / 2;
                paramsPicThree.height = linearLayout.getWidth() / 2;
                pic3.setLayoutParams(paramsPicThree);

                // Uses indices 0 and 1, so the files list must hold at least two entries, or get
                // throws.
                loadImg(holder.getContext(), bean.getFiles(), 0, pic2);
                loadImg(holder.getContext(), bean.getFiles(), 1, pic3);
                // Returning false cancels this draw pass, so the frame is redrawn with the new
                // layout params.
                return false;
            }
        });
    }
}
