/*
 * Binds the question-detail row that shows three pictures: it sets the question or reply label,
 * the relative time and a record player or text body, then loads the first three files into the
 * three image views. Each image opens the photo detail route with all files joined and that
 * image's index, and taps on the player go to the adapter's item click listener.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import subscribe.QuestionDetailAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.subscribe.R;

import app.news.adapter.BaseItemAdapter;

import java.util.List;

public class QuestionDetailThreePicHolder extends BaseItemBinder<QuestionDetailAdapter, XYBaseViewHolder, QueryQuestionDetailResponse> {
    public QuestionDetailThreePicHolder(QuestionDetailAdapter commonAdapter) {
        super(commonAdapter);
    }

    /**
     * Comma join with the trailing comma cut, so [a, b, c] gives "a,b,c". An empty list makes
     * substring(0, -1) throw.
     */
    public String list2str(List<String> data) {
        String result = "";
        for (String s : data) {
            result += s + ",";
        }
        result = result.substring(0, result.length() - 1);
        return result;
    }

    /**
     * Loads the entry with a 3.0 corner radius. The click passes every entry and this position, so
     * the detail view opens at the tapped image.
     */
    public void loadImg(Context context, List<String> data, int position, ImageView imageView) {
        ImageLoader2.loadImageWithRadius(2, context, imageView, data.get(position), 3.0F);
        imageView.setOnClickListener(v -> {
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", list2str(data))
                    .withInt("photo_index", position).navigation();
        });
    }

    @Override
    public void bindData(XYBaseViewHolder holder, QueryQuestionDetailResponse data, int position) {
        Group group = holder.itemView.findViewById(R.id.group);
        holder.setVisibility(R.id.v_top_divider, View.VISIBLE);
        group.setVisibility(View.VISIBLE);
        // Type 2 gives string_make_question; every other type, not only 3, gives string_reply.
        holder.setText(R.id.qa_shape, data.getType() == 2 ? holder.getContext().getString(R.string.string_make_question) : holder.getContext().getString(R.string.string_reply));
        holder.setText(R.id.qa_time, DateUtils2.formatRelativeTime(data.getCreateTime(), false));
        XYRecordPlayer rpv_question = holder.getView(R.id.rpv_question);
        TextView qa_content = holder.getTextView(R.id.qa_content);
        // Category 2 gives the duration to the player and hides the text; other categories show
        // the text and hide the player.
        if (data.getCategory()==2){
            rpv_question.setData(data.getDuration());
            qa_content.setVisibility(View.GONE);
            rpv_question.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.qa_content, data.getContent());
            rpv_question.setVisibility(View.GONE);
            qa_content.setVisibility(View.VISIBLE);
        }
        rpv_question.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null)
                getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), rpv_question, position);
        });

        // Indices 0 to 2 are read without a size check, so the file list must hold at least three
        // entries or data.get throws.
        loadImg(holder.getContext(), data.getFiles(), 0, holder.getImageView(R.id.qa_list_pic_4));
        loadImg(holder.getContext(), data.getFiles(), 1, holder.getImageView(R.id.qa_list_pic_5));
        loadImg(holder.getContext(), data.getFiles(), 2, holder.getImageView(R.id.qa_list_pic_6));
    }
}
