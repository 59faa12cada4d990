/*
 * Shows a list of image addresses, loading each one with Glide into the rounded image view of
 * item_question_pic.
 */
package subscribe;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.subscribe.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class QuestionPicAdapter extends BaseQuickAdapter<String, BaseViewHolderKt> {

    public QuestionPicAdapter(List<String> mData) {
        super(R.layout.item_question_pic, mData);
    }

    @Override
    public void convert(BaseViewHolderKt baseViewHolder, String item) {
        RCImageView imageView = baseViewHolder.getView(R.id.iv_pic);
        // The same drawable is used while loading and when loading fails, so a failed picture
        // looks like one still loading.
        Glide.with((getContext()))
                .load(item)
                .placeholder(R.drawable.vc_default_image_1_1)
                .error(R.drawable.vc_default_image_1_1)
                .into(imageView);
    }
}
