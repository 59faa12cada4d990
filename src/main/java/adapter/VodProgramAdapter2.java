/*
 * Shows on-demand programs in a layout chosen by the caller and marks selected ones with a red
 * title and a visible check mark. A full bind sets the title, the cover image sized to 16:9, the
 * colour and the check mark from the item's select flag. A partial bind with integer payloads
 * updates only the check mark or the colour, so selection can change without reloading the cover.
 */
package adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import java.util.List;

import app.ui.ImageLayoutHelper;

/**
 * des： 点播节目列表
 */
public class VodProgramAdapter2 extends BaseQuickAdapter<VodProgramBean, XYBaseViewHolder> {

    /**
     * The layout comes from the caller, so any layout passed must contain tv_name, iv_img and
     * select_iv.
     */
    public VodProgramAdapter2(int backLayoutResId) {
        super(backLayoutResId);
    }

    @Override
    public void convert(XYBaseViewHolder baseViewHolder, VodProgramBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getTitle());
        // Selected items get the theme red, and all others get the common title colour.
        baseViewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), item.isSelect() ? R.color.color_theme_red : R.color.common_title));
        baseViewHolder.setImgView(R.id.iv_img,item.getCoverImg());

        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        // Resizes the cover view to a 16:9 ratio through the shared layout helper.
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(baseViewHolder.getContext(), imageView, 2, "16:9", 75);

        // A full bind shows the check mark for a selected item and hides it for the others.
        if(!item.isSelect()){
            baseViewHolder.setVisibility(R.id.select_iv,false);
        } else {
            baseViewHolder.setVisibility(R.id.select_iv,true);
        }
    }


    @Override
    public void convert(XYBaseViewHolder helper, VodProgramBean item, List<?> payloads) {
        super.convert(helper, item, payloads);

        // Payloads are handled in order, so a list such as [1, 0] first shows the check mark and
        // then recolours the title from the item's current flag.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Payloads that are not Integers, and integers other than 0, 1 and 2, are skipped.
                if (payload instanceof Integer) {
                    int value = (int) payload;
                    // Values 1 and 2 set the check mark without reading isSelect, so the caller
                    // must send the value that matches the item's flag; only value 0 reads the
                    // flag itself.
                    if (value == 1) {
                        //显示选中
                        helper.setVisibility(R.id.select_iv,true);
                    } else if (value == 2) {
                        //取消选中
                        helper.setVisibility(R.id.select_iv,false);
                    } else if (value == 0) {
                        //刷新下颜色
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), item.isSelect() ? R.color.color_theme_red : R.color.common_title));
                    }
                }
            }
        }
    }
}
