/*
 * Shows question details with layouts for one, two or three pictures. A question with a non-zero
 * type gets its layout from the number of attached files. A question of type 0 uses the type the
 * caller set with setDefaultType. Items are keyed by their id.
 */
package subscribe;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.QuestionDetailOnePicHolder;
import com.dravator.basic.subscribe.holder.QuestionDetailThreePicHolder;
import com.dravator.basic.subscribe.holder.QuestionDetailTwoPicHolder;

import app.news.adapter.MultiItemAdapter;

public class QuestionDetailAdapter extends MultiItemAdapter<QueryQuestionDetailResponse, XYBaseViewHolder> {

    /**
     * The view type for items whose own type is 0. It starts at 0 until set.
     */
    public int defaultType;

    public QuestionDetailAdapter(Context mContext) {
        super(mContext);
        registerHolder(205, R.layout.item_qa_one_pic, QuestionDetailOnePicHolder.class);
        registerHolder(206, R.layout.item_qa_two_pic, QuestionDetailTwoPicHolder.class);
        registerHolder(207, R.layout.item_qa_three_pic, QuestionDetailThreePicHolder.class);
    }

    @Override
    public int getItemType(QueryQuestionDetailResponse item) {
        // Type 0 falls through to defaultType. Any other type is sorted by file count: 3 files
        // give 207, 2 files give 206, and 0, 1, 4 or more files give 205.
        if (item.getType() != 0) {
            if (item.getFiles() != null) {
                switch (item.getFiles().size()) {
                    case 3:
                        return 207;
                    case 2:
                        return 206;
                    default:
                        return 205;
                }
            } else {
                // A null file list is treated like a single picture.
                return 205;
            }
        } else {
            return defaultType;
        }
    }

    @Override
    public String getItemKey(QueryQuestionDetailResponse item) {
        return item.getId();
    }

    public int getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }
}
